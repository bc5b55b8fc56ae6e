/*
 * Settings screen that links to account actions, help and legal pages. On each resume it fetches
 * the wallet balance into accountFee, which the cancel-account button reads to decide between a
 * warning dialog and a confirmation that starts cancellation. Logout sends a server request and a
 * chat logout, then calls exit(), which blanks the stored login preferences and relaunches
 * MainActivity. Cancellation calls exit() only after the server reports success. The other buttons
 * open the about screen, a customer-service phone dialog, the web pages for the agreement and the
 * privacy policy, and the change-phone flow behind a confirm dialog.
 */
package com.lorsaren.syyjj.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;

import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.ToastUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lorsaren.syyjj.MainActivity;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.activity.BaseActivityWithHeader;
import com.lorsaren.syyjj.databinding.AcSettingBinding;
import com.lorsaren.syyjj.entity.ClientEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.entity.WalletDetailEntity;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.EasyWebActivity;
import com.lorsaren.syyjj.ui.activity.login.ChangePhoneAc;
import com.lorsaren.syyjj.weight.CallPhoneDialog;
import com.lxj.xpopup.XPopup;

public class SettingAc extends BaseActivityWithHeader<ViewModel, AcSettingBinding> {

    /**
     * Last balance reported by the server. It starts at 0, so a tap before the first response
     * arrives, or after a failed request, takes the zero-balance branch.
     */
    private double accountFee;

    /**
     * walletInfo dereferences this, so it must be created before the first onResume.
     */
    private LoginHelper loginHelper;

    @Override
    protected void bindViewModel(AcSettingBinding binding, ViewModel viewModel) {
        loginHelper = new LoginHelper();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume keeps the balance current when the user comes back from
        // another screen.
        walletInfo();
    }

    @Override
    protected void initEventAndData() {
        setTitle("设置");
        binding.tvExit.setOnClickListener(view -> {
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asConfirm("", "是否退出登录", "取消",
                            Html.fromHtml("<font color=\"#333333\">退出</font>"),
                            () -> {
                                // loginout only starts asynchronous requests, so exit() clears
                                // local state right away without waiting for their results.
                                loginout();
                                exit();
                            },
                            null, false).show();
        });
        binding.tvAboutUs.setOnClickListener(view -> {
            readyGo(AboutUsAc.class);
        });
        binding.tvCancelAccount.setOnClickListener(view -> {
            // A remaining wallet balance blocks account cancellation
            if (accountFee > 0) {
                // The confirm action is empty, so both buttons only close this warning and nothing
                // is cancelled.
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .asConfirm("提示", getResources().getString(R.string.wallet_tips), "取消",
                                Html.fromHtml("<font color=\"#926000\">我已了解</font>"),
                                () -> {
                                },
                                null,
                                true)
                        .show();
            } else {
                // Only this branch reaches cancelAccount, and it uses a custom layout for the
                // confirm dialog.
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .asConfirm("提示", getResources().getString(R.string.logout_tips), "取消",
                                Html.fromHtml("<font color=\"#F83B3C\">注销</font>"),
                                () -> {
                                    cancelAccount();
                                },
                                null,
                                false, R.layout.xpopup_base_center_confirm)
                        .show();
            }
        });
        binding.tvFeedback.setOnClickListener(view -> {
            CallPhoneDialog phoneDialog = new CallPhoneDialog(mContext, "400-00000000");
            phoneDialog.show();
            phoneDialog.setTitle("客服电话");
        });
        binding.tvUserAgreement.setOnClickListener(view -> {
            // EasyWebActivity reads the page from the "url" key and its heading from the "title"
            // key.
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://wap.app.example/#/protocol?w=user-agreement");
            bundle.putString("title", "用户协议");
            readyGo(EasyWebActivity.class, bundle);
        });
        binding.tvPrivacyPolicy.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://wap.app.example/#/protocol?w=privacy");
            bundle.putString("title", "隐私政策");
            readyGo(EasyWebActivity.class, bundle);
        });
        binding.tvChangePhone.setOnClickListener(view -> {
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asConfirm("", "是否更换手机号码", "取消",
                            Html.fromHtml("<font color=\"#B08F78\">更换</font>"),
                            () -> {
                                readyGo(ChangePhoneAc.class);
                            },
                            null, false).show();
        });
    }

    /**
     * On success, stores the balance; on a failed result or a network error it shows a toast and
     * leaves accountFee at its previous value.
     */
    private void walletInfo() {
        loginHelper.walletInfo(new RetrofitSubscriber<ResultObBean<WalletDetailEntity>>(new RetrofitInterface<ResultObBean<WalletDetailEntity>>() {
            @Override
            public void onNext(ResultObBean<WalletDetailEntity> object) {
                if (object.isSuccess()) {
                    accountFee = object.getResult().getAccountFee();
                } else {
                    ToastUtils.show(object.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        }, this));
    }


    /**
     * Overwrites each stored login key with an empty string, or 0 for the two numeric keys, rather
     * than removing it. Then it starts MainActivity with CLEAR_TOP and NEW_TASK, so if
     * MainActivity is already in the task, the activities above it, this one included, are
     * finished.
     */
    private void exit() {
        SPUtils.getInstance().put("usersId", "");
        SPUtils.getInstance().put("ticket", "");
        SPUtils.getInstance().put("loginName", "");
        SPUtils.getInstance().put("nickname", "");
        SPUtils.getInstance().put("mobile", "");
        SPUtils.getInstance().put("headimgurl", "");
        SPUtils.getInstance().put("inviteCode", "");
        SPUtils.getInstance().put("memberType", 0);
        SPUtils.getInstance().put("isDharmaUser", 0);
        SPUtils.getInstance().put("areaCode", "");
        SPUtils.getInstance().put("areaCode_name", "");
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Registers the given client id with the server and, on success, stores the returned id under
     * the "id" preference key. Errors show a toast.
     */
    private void clientRegister(String clientId) {
        loginHelper.clientRegister(clientId, new RetrofitSubscriber<ResultObBean<ClientEntity>>(new RetrofitInterface<ResultObBean<ClientEntity>>() {
            @Override
            public void onNext(ResultObBean<ClientEntity> object) {
                if (object.isSuccess()) {
                    SPUtils.getInstance().put("id", object.getResult().getId());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        }, this));
    }

    /**
     * Asks the server to cancel the account. Only on success does it log out of the chat client
     * and run exit(); a failed result or an error shows a toast and leaves the user on this
     * screen.
     */
    private void cancelAccount() {
        loginHelper.cancelAccount(new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean object) {
                if (object.isSuccess()) {
                    EMClient.getInstance().logout(true, new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            LogUtils.e("EMClient logout");
                        }

                        @Override
                        public void onError(int i, String s) {
                            LogUtils.e("EMClient logout" + i + "..." + s);
                        }

                        @Override
                        public void onProgress(int i, String s) {
                        }
                    });
                    // Runs right after the chat logout starts, not in its onSuccess, so local
                    // cleanup does not depend on the chat logout finishing; the logout result is
                    // only logged.
                    exit();
                } else {
                    ToastUtils.show(object.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        }, this));
    }

    /**
     * Starts the server logout and the chat client logout in parallel, and the caller does not
     * wait for either. A server error shows a toast, and the chat result is only logged.
     */
    private void loginout() {
        loginHelper.loginout(new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean object) {
                object.isSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        }, this));
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                LogUtils.e("EMClient logout");
            }

            @Override
            public void onError(int i, String s) {
                LogUtils.e("EMClient logout" + i + "..." + s);
            }

            @Override
            public void onProgress(int i, String s) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_setting;
    }

    @Override
    protected ViewModel getViewModel() {
        // Returns no view model; this screen works through the binding and loginHelper.
        return null;
    }
}
