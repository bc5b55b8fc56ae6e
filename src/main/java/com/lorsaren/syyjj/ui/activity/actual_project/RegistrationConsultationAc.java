package com.lorsaren.syyjj.ui.activity.actual_project;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.DamoHelper;
import com.lorsaren.syyjj.base.activity.BaseActivityWithHeader;
import com.lorsaren.syyjj.databinding.AcRegistrationConsultationBinding;
import com.lorsaren.syyjj.entity.ProjectApplyEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//报名咨询
public class RegistrationConsultationAc extends BaseActivityWithHeader<ViewModel, AcRegistrationConsultationBinding> {

    private DamoHelper damoHelper;
    private String projectId;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_registration_consultation;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void bindViewModel(AcRegistrationConsultationBinding binding, ViewModel viewModel) {
        damoHelper = new DamoHelper();
    }

    @Override
    protected void initEventAndData() {
        setTitle("报名咨询");
        // Null when the extra is missing. The request then goes out without projectId, since Gson
        // skips null fields.
        projectId = getIntent().getStringExtra("projectId");

        // Name and phone are required. The content field is optional.
        binding.tvSubmit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.etName.getText().toString())) {
                ToastUtils.show("请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                ToastUtils.show("请输入手机号");
                return;
            }
            projectSubmit();
        });
    }

    //提交报名
    private void projectSubmit() {
        ProjectApplyEntity entity = new ProjectApplyEntity();
        entity.setProjectId(projectId);
        entity.setName(binding.etName.getText().toString());
        entity.setMobile(binding.etPhone.getText().toString());
        entity.setContent(binding.etContent.getText().toString());
        // Sent as a JSON body built from the entity. Only project, name, mobile and content are
        // set.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(entity));
        damoHelper.projectSubmit(body, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.isSuccess()) {
                    ToastUtils.show("报名成功");
                    // Leaves only after a successful reply. A failure keeps the form filled for
                    // another try.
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
}
