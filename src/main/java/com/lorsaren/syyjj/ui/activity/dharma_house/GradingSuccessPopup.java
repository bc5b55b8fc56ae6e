/*
 * A centred dialog that shows the promotion message for the level name passed to its constructor,
 * with a close button that dismisses it.
 */
package com.lorsaren.syyjj.ui.activity.dharma_house;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsaren.syyjj.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 晋升成功
 */
public class GradingSuccessPopup extends CenterPopupView {
    private TextView tv_grading_success_content;
    private ImageButton ib_close;
    private String name;


    /**
     * The name is only stored here and is put into the text when onCreate builds the view.
     */
    public GradingSuccessPopup(@NonNull Context context, String name) {
        super(context);
        this.name = name;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_grading_success_content = findViewById(R.id.tv_grading_success_content);
        ib_close = findViewById(R.id.ib_close);
        ib_close.setOnClickListener(v -> {
            dismiss();
        });
        // The level name sits inside the quotation marks of the fixed congratulation sentence.
        tv_grading_success_content.setText("恭喜您，晋升“"+name+"”等级");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_grading_success;
    }

}
