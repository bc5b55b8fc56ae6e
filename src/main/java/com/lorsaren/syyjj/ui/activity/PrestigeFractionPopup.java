package com.lorsaren.syyjj.ui.activity;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsaren.syyjj.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 声望值弹框：显示新增的声望值
 */
public class PrestigeFractionPopup extends CenterPopupView {

    private String points;

    public PrestigeFractionPopup(@NonNull Context context, String points) {
        super(context);
        this.points = points;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_fraction = findViewById(R.id.tv_fraction);
        // points is shown as given: "5" gives 威望值 +5, and null gives "威望值 +null".
        tv_fraction.setText("威望值 +" + points);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_prestige_fraction;
    }
}
