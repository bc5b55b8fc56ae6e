package com.lorsaren.syyjj.ui.activity.actual_project;

import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.DamoHelper;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.activity.BaseActivityWithHeader;
import com.lorsaren.syyjj.databinding.AcGoodProjectBinding;
import com.lorsaren.syyjj.entity.IndustryDetailEntity;
import com.lorsaren.syyjj.entity.ProjectApplyEntity;
import com.lorsaren.syyjj.entity.ResultListBean;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.mine.SelectIndustryPopup;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//好项目申请
public class GoodProjectApplicationAc extends BaseActivityWithHeader<ViewModel, AcGoodProjectBinding> {

    private LoginHelper loginHelper;
    private DamoHelper damoHelper;
    /**
     * Starts empty so the industry popup can open before industryList() answers. It then shows no
     * choices.
     */
    private List<IndustryDetailEntity> industryDetailEntities = new ArrayList<>();
    /**
     * Stays null until an industry is picked. Submitting does not require one.
     */
    private String industryId;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_good_project;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void bindViewModel(AcGoodProjectBinding binding, ViewModel viewModel) {
        loginHelper = new LoginHelper();
        damoHelper = new DamoHelper();
    }

    @Override
    protected void initEventAndData() {
        setTitle("项目申请");
        // Loaded up front so the list is ready when the industry field is tapped.
        industryList();

        // Only an empty phone number is caught before the code is requested.
        binding.tvGetCode.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.etDetailPhoto.getText().toString())) {
                ToastUtils.show("请输入手机号");
            } else {
                sendCode(binding.etDetailPhoto.getText().toString());
            }
        });

        binding.tvDetailIndustry.setOnClickListener(v -> new XPopup.Builder(this)
                .asCustom(new SelectIndustryPopup(this, industryDetailEntities, (id, name) -> {
                    industryId = id;
                    binding.tvDetailIndustry.setText(name);
                }))
                .show());

        // Name, phone and code are required, checked in that order. Industry and detail text may
        // be empty.
        binding.tvRegisterNow.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.etDetailName.getText().toString())) {
                ToastUtils.show("请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(binding.etDetailPhoto.getText().toString())) {
                ToastUtils.show("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(binding.etDetailCode.getText().toString())) {
                ToastUtils.show("请输入验证码");
                return;
            }
            goodProjectSubmit();
        });
    }

    private void industryList() {
        loginHelper.industryList(new RetrofitSubscriber<>(new RetrofitInterface<ResultListBean<IndustryDetailEntity>>() {
            @Override
            public void onNext(ResultListBean<IndustryDetailEntity> data) {
                if (data.isSuccess()) {
                    // Replaces the list rather than filling it, so a popup opened earlier keeps
                    // the old one.
                    industryDetailEntities = data.getResult();
                } else {
                    ToastUtils.show(data.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this));
    }

    //获取验证码
    private void sendCode(String mobile) {
        loginHelper.sendCode(mobile, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                // The countdown starts only after the server accepts the send, so a failed send
                // leaves the button usable.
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
        }, this));
    }

    //提交申请
    private void goodProjectSubmit() {
        ProjectApplyEntity entity = new ProjectApplyEntity();
        entity.setName(binding.etDetailName.getText().toString());
        entity.setMobile(binding.etDetailPhoto.getText().toString());
        entity.setCode(binding.etDetailCode.getText().toString());
        entity.setIndustryId(industryId);
        entity.setContent(binding.etDetail.getText().toString());
        // Sent as a JSON body. Gson omits fields left null, such as industryId when none was
        // picked.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(entity));
        damoHelper.goodProjectSubmit(body, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.isSuccess()) {
                    ToastUtils.show("提交成功");
                    // Closes only on success. On failure the form stays filled so the user can try
                    // again.
                    finish();
                } else {
                    ToastUtils.show(resultObBean.getMessage());
                }
            }

            @Override
            public void onError(int retCode, String msg) {
                ToastUtils.show(msg);
            }
        }, this));
    }

    /**
     * Seconds left. Reset to 60 when the countdown ends so the next send starts fresh.
     */
    private int times = 60;
    /**
     * Created along with the activity on the main thread, so the runnable it runs may touch the
     * views.
     */
    Handler handlerMess = new Handler();
    //倒计时，结束前不能重新获取
    Runnable runnableMess = new Runnable() {
        @Override
        public void run() {
            // Decrements before display. The first tick shows 59秒, and the button is enabled again
            // 59 seconds later, at the tick that reaches 0, so 0秒 is never shown.
            times--;
            // Disabled on every tick so no new code request, and no second countdown, starts while
            // this one runs.
            binding.tvGetCode.setEnabled(false);
            binding.tvGetCode.setText(times + "秒");
            // Starting at 60 and dropping by one each tick, times always hits exactly 0.
            if (times != 0) {
                handlerMess.postDelayed(this, 1000);
            } else {
                binding.tvGetCode.setEnabled(true);
                binding.tvGetCode.setText("获取验证码");
                times = 60;
            }
        }
    };
}
