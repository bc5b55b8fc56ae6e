/*
 * Logs the user in by phone number and verification code. The login button is enabled only while
 * both fields hold text, the same check runs again on click, and login also requires the agreement
 * checkbox. If the box is unticked, a confirm popup offers to tick it and log in. A successful
 * login saves the returned user fields to SPUtils' default store and opens MainActivity.
 * Requesting a code starts a 60-tick countdown that keeps the code label disabled until it ends.
 * Two links open the user agreement and the privacy policy in EasyWebActivity.
 */
package com.lorsaren.syyjj.ui.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.MainActivity;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.activity.BaseActivity;
import com.lorsaren.syyjj.databinding.AcLoginBinding;
import com.lorsaren.syyjj.entity.LoginSuccessEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.EasyWebActivity;
import com.lxj.xpopup.XPopup;

public class LoginActivity extends BaseActivity<ViewModel, AcLoginBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.ac_login;
    }

    /**
     * Created in getViewModel rather than where it is declared, so login and sendCode both depend
     * on getViewModel having run before any click.
     */
    private LoginHelper loginHelper;

    @Override
    protected ViewModel getViewModel() {
        // The helper is built here as a side effect, and the method returns null.
        loginHelper = new LoginHelper();
        return null;
    }

    @Override
    protected void bindViewModel(AcLoginBinding binding, ViewModel model) {
        // Switches the status bar to dark text and icons through ImmersionBar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }


    @Override
    protected void initEventAndData() {
        // The close button and the toolbar navigation icon both just finish this screen.
        binding.ibClose.setOnClickListener(v -> finish());

        binding.toolbar.setNavigationOnClickListener(v -> finish());

        binding.toolbarRight.setOnClickListener(v -> startActivity(new Intent().setClass(this, RecommendAc.class)));

        binding.rlLogin.setOnClickListener(v -> {
            // The empty-field checks are repeated on click, so a toast explains what is missing
            // even though the watchers normally keep the button disabled.
            if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                ToastUtils.show("请输入手机号码");
                return;
            }
            if (TextUtils.isEmpty(binding.etGetCode.getText().toString())) {
                ToastUtils.show("请输入验证码");
                return;
            }
            // Login proceeds directly only when the agreement box is already ticked, and any other
            // case goes through the confirm popup.
            if (binding.cbReason.isChecked()) {
                login(binding.etPhone.getText().toString(), binding.etGetCode.getText().toString());
            } else {
                // The asConfirm arguments are the title, the content, the cancel and confirm
                // labels, the confirm action, a null cancel action (so declining only dismisses),
                // false to keep the cancel button visible, and a custom layout.
                new XPopup.Builder(this)
                        .asConfirm("用户协议和隐私政策等指引", "已阅读并同意用户协议、隐私政策",
                                "不同意", "同意并登录", () -> {
                                    binding.cbReason.setChecked(true);
                                    // Login runs 300 ms after the box is ticked and reads both
                                    // fields at that moment, not when the popup was opened.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            login(binding.etPhone.getText().toString(), binding.etGetCode.getText().toString());
                                        }
                                    }, 300);
                                }, null, false, R.layout.xpopup_login_confirm)
                        .show();
            }
        });

        // The button starts disabled until both watchers have seen text in both fields.
        binding.rlLogin.setEnabled(false);

        binding.tvGetCode.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                ToastUtils.show("请输入手机号");
            } else {
                sendCode(binding.etPhone.getText().toString());
            }
        });

        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This mirrors the code-field watcher below and uses mipmap backgrounds for the
                // enabled and disabled looks. With the phone filled and the code empty, the button
                // uses login_bg and stays disabled.
                if (!TextUtils.isEmpty(binding.etGetCode.getText().toString()) && !TextUtils.isEmpty(s.toString())) {
                    binding.rlLogin.setBackgroundResource(R.mipmap.login_select_s);
                    binding.rlLogin.setEnabled(true);
                } else {
                    binding.rlLogin.setBackgroundResource(R.mipmap.login_bg);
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
                    binding.rlLogin.setBackgroundResource(R.mipmap.login_select_s);
                    binding.rlLogin.setEnabled(true);
                } else {
                    binding.rlLogin.setBackgroundResource(R.mipmap.login_bg);
                    binding.rlLogin.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Both protocol links open EasyWebActivity with "url" and "title" extras that differ only
        // in their values.
        binding.tvUserAgreement.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("url", "https://wap.protocol.example/#/protocol?w=user-agreement");
            intent.putExtra("title", "用户协议");
            intent.setClass(LoginActivity.this, EasyWebActivity.class);
            startActivity(intent);
        });
        binding.tvPrivacyPolicy.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("url", "https://wap.protocol.example/#/protocol?w=privacy");
            intent.putExtra("title", "隐私政策");
            intent.setClass(LoginActivity.this, EasyWebActivity.class);
            startActivity(intent);
        });
    }

    /**
     * This is also the action behind the popup's delayed confirm, so it takes the field values as
     * arguments instead of reading the views itself.
     */
    final void login(String mobile, String code) {
        RetrofitSubscriber<ResultObBean<LoginSuccessEntity>> loginSubscriber = new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<LoginSuccessEntity>>() {
            @Override
            public void onNext(ResultObBean<LoginSuccessEntity> loginSuccessEntityResultObBean) {
                // The server message is logged at error level for every response, successful or
                // not.
                LogUtils.e(loginSuccessEntityResultObBean.getMessage());
                if (loginSuccessEntityResultObBean.isSuccess()) {
                    ToastUtils.show("登录成功");
                    // Nine result fields are each written to the default SPUtils store under their
                    // own key, and all of these writes finish before MainActivity is started.
                    // getResult() is called once per field.
                    SPUtils.getInstance().put("usersId", loginSuccessEntityResultObBean.getResult().getId());
                    SPUtils.getInstance().put("ticket", loginSuccessEntityResultObBean.getResult().getTicket());
                    SPUtils.getInstance().put("loginName", loginSuccessEntityResultObBean.getResult().getLoginName());
                    SPUtils.getInstance().put("nickname", loginSuccessEntityResultObBean.getResult().getNickname());
                    SPUtils.getInstance().put("mobile", loginSuccessEntityResultObBean.getResult().getMobile());
                    SPUtils.getInstance().put("headimgurl", loginSuccessEntityResultObBean.getResult().getHeadimgurl());
                    SPUtils.getInstance().put("inviteCode", loginSuccessEntityResultObBean.getResult().getInviteCode());
                    SPUtils.getInstance().put("memberType", loginSuccessEntityResultObBean.getResult().getMemberType());
                    SPUtils.getInstance().put("isDharmaUser", loginSuccessEntityResultObBean.getResult().getIsDharmaUser());
                    // MainActivity is started without finishing this activity.
                    startActivity(new Intent().setClass(LoginActivity.this, MainActivity.class));
                } else {
                    ToastUtils.show(loginSuccessEntityResultObBean.getMessage());
                }
            }

            @Override
            public void onError(int retCode, String msg) {
                ToastUtils.show(msg);
            }
        }, this);
        loginHelper.login(mobile, code, loginSubscriber);
    }

    //获取验证码
    private void sendCode(String mobile) {
        // A success result starts the countdown and shows a toast, while a failure or error only
        // shows the message.
        RetrofitSubscriber<ResultObBean> sendCodeSubscriber = new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.isSuccess()) {
                    //每隔一秒执行一次
                    handlerMess.post(runnableMess);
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

    /**
     * The countdown state is shared between ticks of runnableMess. It starts at 60 and is reset
     * after reaching 0.
     */
    private int times = 60;

    Handler handlerMess = new Handler();
    /**
     * Each tick disables the code label, so no new request can start mid-count. The label shows
     * the remaining seconds, from "59秒" down to "0秒" over 60 runs, and is then re-enabled with its
     * original text.
     */
    Runnable runnableMess = new Runnable() {
        @Override
        public void run() {
            times--;
            binding.tvGetCode.setEnabled(false);
            binding.tvGetCode.setText(times + "秒");
            // Stopping the reposts at zero is what ends the loop, and the label is restored in the
            // same step.
            if (times != 0) {
                //每隔一秒执行一次
                handlerMess.postDelayed(this, 1000);
            } else {
                binding.tvGetCode.setEnabled(true);
                binding.tvGetCode.setText("获取验证码");
                times = 60;
            }
        }
    };
}
