/*
 * Bottom-sheet popup that offers up to three share choices and reports the one tapped through
 * PayClick. onCreate finds the rows in popup_share_base, and each row dismisses the sheet before
 * calling onClick with 1 for ll_share_wx, 2 for ll_share_friend or 3 for ll_share_generate_poster.
 * The poster row is shown only when the constructor's isShow is true, so choice 3 cannot occur
 * otherwise.
 */
package com.lorsaren.syyjj.ui.activity.mine;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsaren.syyjj.R;
import com.lxj.xpopup.core.BottomPopupView;

public class BaseSharePopup extends BottomPopupView {
    private TextView tv_go_pay;
    private LinearLayout ll_share_wx;
    private LinearLayout ll_share_friend;
    private LinearLayout ll_share_generate_poster;
    private int payType = 1;
    private PayClick payClick;
    private Context context;
    /**
     * Read once in onCreate, where it sets the poster row to VISIBLE or GONE.
     */
    private boolean isShow;

    public BaseSharePopup(@NonNull Context context, PayClick payClick, boolean isShow) {
        super(context);
        this.payClick = payClick;
        this.context = context;
        this.isShow = isShow;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_go_pay = findViewById(R.id.tv_go_pay);
        ll_share_wx = findViewById(R.id.ll_share_wx);
        ll_share_friend = findViewById(R.id.ll_share_friend);
        ll_share_generate_poster = findViewById(R.id.ll_share_generate_poster);

        ll_share_wx.setOnClickListener(view -> {
            // Each row closes the sheet first and then reports its number, so the callback runs
            // with the popup already dismissing.
            dismiss();
            payClick.onClick(1);
        });

        ll_share_friend.setOnClickListener(view -> {
            dismiss();
            payClick.onClick(2);
        });

        ll_share_generate_poster.setOnClickListener(view -> {
            dismiss();
            payClick.onClick(3);
        });

        if (isShow) {
            ll_share_generate_poster.setVisibility(View.VISIBLE);
        } else {
            ll_share_generate_poster.setVisibility(View.GONE);
        }

        // tv_go_pay only closes the sheet, and no choice is reported to PayClick.
        tv_go_pay.setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_share_base;
    }

    public interface PayClick {
        void onClick(int type);
    }
}
