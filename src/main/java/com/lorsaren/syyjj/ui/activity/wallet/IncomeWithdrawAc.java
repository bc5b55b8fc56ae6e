/*
 * Screen for withdrawing earnings to a bound Alipay or WeChat account. On start it sends two
 * requests, one for an Alipay authorization string and one for the wallet details. The wallet
 * response fills in the balance, shows each payout channel and stores the ids of bound channels.
 * Alipay binding runs the SDK authorization on a worker thread and posts the result to mHandler on
 * the main thread; a successful result sends the auth code to the server and reloads the wallet.
 * The channel checkboxes write the selected id into accountWithdrawalsBankId, which the submit
 * button sends with the typed amount.
 */
package com.lorsaren.syyjj.ui.activity.wallet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModel;

import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.activity.BaseActivityWithHeader;
import com.lorsaren.syyjj.databinding.AcIncomeWithdrawBinding;
import com.lorsaren.syyjj.entity.AlipaySignEntity;
import com.lorsaren.syyjj.entity.BankListEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.entity.WalletDetailEntity;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.utils.AuthResult;

import java.util.List;
import java.util.Map;

public class IncomeWithdrawAc extends BaseActivityWithHeader<ViewModel, AcIncomeWithdrawBinding> {
    private LoginHelper loginHelper;
    /**
     * Signed authorization string from alipaySign. It stays null until that request succeeds, and
     * until then the bind button does nothing.
     */
    private String authInfo;
    /**
     * what value that tags authorization results, so mHandler can tell them apart from other
     * messages.
     */
    private static final int SDK_AUTH_FLAG = 1;
    private List<BankListEntity> bankList;
    /**
     * Id of the bound Alipay channel. It stays null when the channel is missing or unbound, and
     * checking the Alipay box then selects null, which submit rejects as empty.
     */
    private String aliId;
    /**
     * Id of the bound WeChat channel. Like aliId, it is null unless the wallet lists a bound
     * channel of type 20.
     */
    private String wechatId;
    /**
     * Channel id sent on submit, where null or empty means none is chosen. Both checkbox listeners
     * write it, so the box changed last wins, and unchecking either box clears it even if the
     * other box is still checked.
     */
    private String accountWithdrawalsBankId;
    /**
     * Withdrawable balance as text; for example, a fee of 12.5 becomes "12.5". It is null until
     * the wallet loads.
     */
    private String accountFee;



    @Override
    protected void bindViewModel(AcIncomeWithdrawBinding binding, ViewModel viewModel) {
        loginHelper = new LoginHelper();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_income_withdraw;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        setTitle("收益提现");
        // Both requests are asynchronous, so binding and submitting only work after their
        // responses have filled authInfo and the channel ids.
        alipaySign();
        walletInfo();
        //支付宝授权绑定
        binding.tvAlipayBind.setOnClickListener(v -> {
            if (TextUtils.isEmpty(authInfo)) {
                return;
            }
            openAuthScheme(authInfo);
        });
        //提交提现
        binding.tvSubmit.setOnClickListener(v -> {
            // Only emptiness is checked here; the amount is sent exactly as typed, with no format
            // or range check in this screen.
            if (TextUtils.isEmpty(binding.etMoney.getText().toString())) {
                ToastUtils.showShort("请输入提现金额");
                return;
            }
            if (TextUtils.isEmpty(accountWithdrawalsBankId)) {
                ToastUtils.showShort("请选择提现渠道");
                return;
            }
            submitWithdrawal(accountWithdrawalsBankId, binding.etMoney.getText().toString());
        });
        //支付宝选择
        binding.cbAliReason.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Selects the Alipay channel id; the WeChat checkbox listener below writes the
                // same field.
                if (isChecked) {
                    accountWithdrawalsBankId = aliId;
                } else {
                    accountWithdrawalsBankId = "";
                }
            }
        });
        // Copies the whole withdrawable balance into the amount field.
        binding.tvWithdrawPrice.setOnClickListener(v -> binding.etMoney.setText(accountFee));
        //微信是否选择
        binding.cbReason.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    accountWithdrawalsBankId = wechatId;
                } else {
                    accountWithdrawalsBankId = "";

                }

            }
        });
    }


    /**
     * Loads wallet details and updates the screen, and runs again after a successful Alipay
     * binding. For each listed channel, type 20 shows the WeChat row and type 30 shows the Alipay
     * row; any other type is skipped. A channel whose bindingStatus is 1 stores its id and shows
     * its nickname. An unbound Alipay channel shows the bind button and hides its checkbox, while
     * an unbound WeChat row stays visible with no id.
     */
    private void walletInfo() {
        loginHelper.walletInfo(new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<WalletDetailEntity>>() {
            @Override
            public void onNext(ResultObBean<WalletDetailEntity> resultObBean) {
                if (resultObBean.isSuccess()) {
                    bankList = resultObBean.getResult().getBankList();
                    accountFee = resultObBean.getResult().getAccountEffectiveFee() + "";
                    binding.tvAllWithdrawMoney.setText("可提现金额 ¥" + resultObBean.getResult().getAccountEffectiveFee());
                    // A null or empty channel list leaves both rows as the layout defines them,
                    // and neither id is set.
                    if (resultObBean.getResult().getBankList()!=null&&!resultObBean.getResult().getBankList().isEmpty()) {
                        for (int i = 0; i < resultObBean.getResult().getBankList().size(); i++) {
                            switch (resultObBean.getResult().getBankList().get(i).getBankType()) {
                                case 20:
                                    binding.rlBindWechat.setVisibility(View.VISIBLE);
                                    if (resultObBean.getResult().getBankList().get(i).getBindingStatus() == 1) {
                                        wechatId = resultObBean.getResult().getBankList().get(i).getId();
                                        binding.tvWetChatPhone.setText(resultObBean.getResult().getBankList().get(i).getNickName());

                                    }
                                    break;
                                case 30:
                                    binding.rlAliPay.setVisibility(View.VISIBLE);
                                    if (resultObBean.getResult().getBankList().get(i).getBindingStatus() == 1) {
                                        aliId = resultObBean.getResult().getBankList().get(i).getId();
                                        binding.tvAlipayName.setVisibility(View.VISIBLE);
                                        binding.tvAlipayBind.setVisibility(View.GONE);
                                        binding.cbAliReason.setVisibility(View.VISIBLE);
                                        binding.tvAlipayName.setText(resultObBean.getResult().getBankList().get(i).getNickName());
                                    } else {
                                        binding.tvAlipayName.setVisibility(View.GONE);
                                        binding.tvAlipayBind.setVisibility(View.VISIBLE);
                                        binding.cbAliReason.setVisibility(View.GONE);
                                    }
                                    break;

                            }
                        }
                    }
                } else {
                    ToastUtils.showShort(resultObBean.getMessage());
                }
            }


            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        }, this));
    }


    /**
     * authV2 blocks until the user finishes in Alipay, so it runs on a new thread. The result map
     * is posted to mHandler as an SDK_AUTH_FLAG message, so it is handled on the main thread.
     */
    public void openAuthScheme(String orderInfo) {

        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(IncomeWithdrawAc.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用授权接口
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Formats each entry as key=>value on its own line; for example, a bundle holding a=1 gives
     * "a=>1\n", and a null bundle gives "null".
     */
    private static String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages with any other what value are ignored.
            if (msg.what == SDK_AUTH_FLAG) {
                @SuppressWarnings("unchecked")
                AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                // 判断resultStatus 为“9000”且result_code
                // 为“200”则代表授权成功
                String authResults = authResult.getResult();
                if (TextUtils.equals(authResult.getResultStatus(), "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    alipayBind(authResult.getAuthCode());
                } else {
                    // 其他状态值则为授权失败
                    ToastUtils.showShort("授权失败");
                }
            }
        }
    };


    /**
     * Sends the channel id and amount text. On success it returns RESULT_OK to the calling screen
     * and closes; a rejected response or an error only shows a toast and leaves the screen open.
     */
    private void submitWithdrawal(String accountWithdrawalsBankId, String accountWithdrawalsFee) {
        loginHelper.withdrawalsSubmit(accountWithdrawalsBankId, accountWithdrawalsFee, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.isSuccess()) {
                    ToastUtils.showShort("提现成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.showShort(resultObBean.getMessage());
                }
            }


            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        }, this));
    }


    /**
     * Fetches the signed string that openAuthScheme passes to the Alipay SDK. On failure authInfo
     * stays null, so the bind button stays inert.
     */
    private void alipaySign() {
        loginHelper.alipaySign(new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<AlipaySignEntity>>() {
            @Override
            public void onNext(ResultObBean<AlipaySignEntity> alipaySignEntityResultObBean) {
                if (alipaySignEntityResultObBean.isSuccess()) {
                    authInfo = alipaySignEntityResultObBean.getResult().getAuthInfo();
                } else {
                    ToastUtils.showShort(alipaySignEntityResultObBean.getMessage());
                }
            }


            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        }, this));
    }

    //微信绑定
    private void weixinBind(String code) {
        // Sends a WeChat code for binding. On success nothing on screen changes; on failure a
        // toast shows the message.
        loginHelper.weixinBind(code, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.isSuccess()) {
                } else {
                    ToastUtils.showShort(resultObBean.getMessage());
                }
            }


            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        }, this));
    }

    /**
     * Sends the Alipay auth code to the server. On success it reloads the wallet, so the Alipay
     * row switches from the bind button to the nickname and checkbox, and aliId becomes
     * selectable.
     */
    private void alipayBind(String authCode) {
        loginHelper.alipayBind(authCode, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.isSuccess()) {
                    ToastUtils.showShort("绑定成功");
                    walletInfo();
                } else {
                    ToastUtils.showShort(resultObBean.getMessage());
                }
            }


            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        }, this));
    }
}
