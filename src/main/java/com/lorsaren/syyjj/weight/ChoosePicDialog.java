/*
 * Bottom popup from XPopup for picking a picture source. The first button reports 0 and the second
 * reports 1 to OnChooseBackListener, each then closing the popup; cancel closes it with no
 * callback. picType 1 relabels the two buttons with upload wording, and any other value keeps the
 * layout's text.
 */
package com.lorsaren.syyjj.weight;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsaren.syyjj.R;
import com.lxj.xpopup.core.BottomPopupView;

public class ChoosePicDialog extends BottomPopupView {
    private TextView tv_take_phono;
    private TextView tv_picture;
    private OnChooseBackListener onChooseBackListener;
    /**
     * Stays 0 when the two-argument constructor is used, so the layout's labels are kept.
     */
    private int picType;
    public ChoosePicDialog(@NonNull Context context, OnChooseBackListener onChooseBackListener) {
        super(context);
        this.onChooseBackListener=onChooseBackListener;
    }

    public ChoosePicDialog(@NonNull Context context,int picType, OnChooseBackListener onChooseBackListener) {
        super(context);
        this.onChooseBackListener=onChooseBackListener;
        this.picType=picType;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_circle_choose;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_take_phono=findViewById(R.id.tv_take_phono);
        tv_picture=findViewById(R.id.tv_picture);
        if(picType==1){
            tv_take_phono.setText("拍照上传");
            tv_picture.setText("本地上传");
        }
        // The listener runs before dismiss, so it gets the choice while the popup is still open.
        findViewById(R.id.tv_take_phono).setOnClickListener(view -> {
            onChooseBackListener.onChooseType(0);
            dismiss();
        });
        findViewById(R.id.tv_picture).setOnClickListener(view -> {
            onChooseBackListener.onChooseType(1);
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dismiss();
        });
    }

    public interface OnChooseBackListener {
        void onChooseType(int chooseType);
    }
}
