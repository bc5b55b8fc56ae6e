/*
 * Second step of changing the bound phone number: it takes the old number from the intent, lets
 * the user request a verification code for a new number, and submits the old number, the new
 * number and the code through LoginHelper. Two mirrored text watchers enable the submit button
 * only while both the phone and code fields are non-empty. A successful code request starts a
 * countdown on the code label. A Handler and a self-reposting Runnable drive that countdown
 * through the shared times field.
 */
package com.lorsaren.syyjj.ui.activity.login;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModel;

import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.activity.BaseActivityWithHeader;
import com.lorsaren.syyjj.databinding.AcChangePhoneNextBinding;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;

public class ChangePhoneNextAc extends BaseActivityWithHeader<ViewModel, AcChangePhoneNextBinding> {

    /**
     * Stays null when the intent is missing or lacks the "phone" extra, and is passed to
     * changeBindMobile unchanged either way.
     */
    private String oldMobile;
    private LoginHelper loginHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_change_phone_next;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void bindViewModel(AcChangePhoneNextBinding binding, ViewModel model) {
        // Both sendCode and changeBindMobile dereference this helper, so it must be created here
        // before either click handler can reach them.
        loginHelper = new LoginHelper();
    }

    @Override
    protected void initEventAndData() {
        if (getIntent() != null) {
            oldMobile = getIntent().getStringExtra("phone");
        }

        binding.tvGetCode.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                ToastUtils.show("请输入手机号");
            } else {
                sendCode(binding.etPhone.getText().toString());
            }
        });

        // The button starts disabled, so only the watchers below can enable it, once both fields
        // hold text.
        binding.rlLogin.setEnabled(false);

        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher checks its own new text together with the other field, and the
                // code-field watcher mirrors it, so the button reflects both fields whichever one
                // was edited last. For example, with the phone "138" and the code empty the button
                // stays disabled, and typing "1" into the code enables it.
                if (!TextUtils.isEmpty(binding.etGetCode.getText().toString()) && !TextUtils.isEmpty(s.toString())) {
                    binding.rlLogin.setBackgroundResource(R.drawable.pay_round);
                    binding.rlLogin.setEnabled(true);
                } else {
                    binding.rlLogin.setBackgroundResource(R.drawable.round_cc_22);
                    binding.rlLogin.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etGetCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(binding.etPhone.getText().toString()) && !TextUtils.isEmpty(s.toString())) {
                    binding.rlLogin.setBackgroundResource(R.drawable.pay_round);
                    binding.rlLogin.setEnabled(true);
                } else {
                    binding.rlLogin.setBackgroundResource(R.drawable.round_cc_22);
                    binding.rlLogin.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.rlLogin.setOnClickListener(v -> {
            // The raw field contents are sent without trimming. An empty value cannot get here
            // while the watchers keep the button disabled.
            changeBindMobile(oldMobile, binding.etPhone.getText().toString(), binding.etGetCode.getText().toString());
        });
    }

    //获取验证码
    private void sendCode(String mobile) {
        // Only a success result starts the countdown and shows the "code sent" toast. A failed
        // result toasts the server message, and onError toasts the error text.
        RetrofitSubscriber<ResultObBean> sendCodeSubscriber = new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.isSuccess()) {
                    //每隔一秒执行一次
                    handlerMess.post(runnableMess);
                    // post runs the first tick immediately, so the label shows "59s" right after a
                    // successful send.
                    ToastUtils.show("验证码发送成功");
                } else {
                    ToastUtils.show(resultObBean.getMessage());
                }
            }

            @Override
            public void onError(int retCode, String msg) {
                ToastUtils.show(msg);
            }
        }, this);
        loginHelper.sendCode(mobile, sendCodeSubscriber);
    }

    // 更换手机号
    private void changeBindMobile(String oldMobile, String mobile, String code) {
        // Each outcome only shows a toast, and the screen stays open on success as well as on
        // failure.
        RetrofitSubscriber<ResultObBean> changeBindMobileSubscriber = new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.isSuccess()) {
                    ToastUtils.show("更换成功");
                } else {
                    ToastUtils.show(resultObBean.getMessage());
                }
            }

            @Override
            public void onError(int retCode, String msg) {
                ToastUtils.show(msg);
            }
        }, this);
        loginHelper.changeBindMobile(oldMobile, mobile, code, changeBindMobileSubscriber);
    }

    /**
     * Shared between ticks of runnableMess: it counts down from 60 and is reset to 60 on reaching
     * 0, so the next successful request starts a full count again.
     */
    private int times = 60;
    Handler handlerMess = new Handler();
    /**
     * Each tick decrements first and then shows the value. From 60 the label therefore reads 59
     * down to 0, over 60 runs spaced 1000 ms apart after the first, and then switches to the retry
     * text.
     */
    Runnable runnableMess = new Runnable() {
        @Override
        public void run() {
            times--;
            binding.tvGetCode.setText(times + "s 后可重新获取");
            // Reposting only while times is non-zero ends the loop. At 0 the label is reset
            // instead of being scheduled again.
            if (times != 0) {
                handlerMess.postDelayed(this, 1000);
            } else {
                binding.tvGetCode.setText("重新获取");
                times = 60;
            }
        }
    };
}
