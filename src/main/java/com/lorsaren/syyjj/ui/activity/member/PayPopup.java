/*
 * Bottom popup that shows a price text and lets the user pick WeChat or Alipay with a radio group.
 * Pressing pay passes the choice, 1 or 2, to the PayClick callback and then dismisses the popup.
 * The WeChat choice is passed on only when the WeChat app is installed; otherwise a toast is shown
 * and the popup stays open.
 */
package com.lorsaren.syyjj.ui.activity.member;

import android.content.Context;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.utils.PackageUtils;
import com.lxj.xpopup.core.BottomPopupView;

/**
 *       充值选择弹窗.
 */
public class PayPopup extends BottomPopupView {

    private Context context;
    private RadioGroup radio_group;
    private TextView tv_go_pay;
    /**
     * Starts at 1, so pressing pay without touching the radio group takes the WeChat path.
     */
    private int payType = 1;
    private PayClick payClick;
    private TextView tv_pay_money;
    private String money;

    public PayPopup(@NonNull Context context, String money, PayClick payClick) {
        super(context);
        this.payClick = payClick;
        this.context = context;
        this.money = money;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_pay_money = findViewById(R.id.tv_pay_money);
        // The money string is shown as given, with no formatting.
        tv_pay_money.setText(money);
        tv_go_pay = findViewById(R.id.tv_go_pay);
        radio_group = (RadioGroup) findViewById(R.id.radio_group);
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioId) {
                // Only the two known button ids change payType; any other id keeps the last
                // choice.
                switch (radioId) {
                    case R.id.btn_weixin:
                        payType = 1;
                        break;
                    case R.id.btn_ali_pay:
                        payType = 2;
                        break;
                }
            }
        });

        tv_go_pay.setOnClickListener(view -> {
            switch (payType) {
                case 1:   //  微信支付.
                     if (PackageUtils.isInstallAvilible(context, "com.tencent.mm")){
                        payClick.onClick(payType);
                        dismiss();
                    }else {
                        ToastUtils.showShort("请先安装微信客户端");
                    }
                    break;
                case 2:    //  阿里支付.
                    // Alipay is reported without any install check.
                    payClick.onClick(payType);
                    dismiss();
                    break;
            }

        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_choosepay;
    }

    /**
     * Receives the chosen pay type, 1 for WeChat and 2 for Alipay. It is package-private, so only
     * classes in this package can implement it.
     */
    interface PayClick{
        void onClick(int position);
    }

}
