/*
 * Shows the result of the user's certification review, fetched from the server each time the
 * screen opens. initEventAndData calls authInfo, which uses the LoginHelper made in bindViewModel,
 * so that helper must exist first. The audit status in the reply picks the icon, the status text,
 * and whether the remarks and the resubmit button are visible. Resubmitting opens
 * CertificationInformationAc for a result and hands it the last fetched detail; a successful
 * return closes this screen too.
 */
package com.lorsaren.syyjj.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.activity.BaseActivityWithHeader;
import com.lorsaren.syyjj.databinding.AcCertificationStatusBinding;
import com.lorsaren.syyjj.entity.CertificationDetailEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;

//认证资料状态
public class CertificationStatusAc extends BaseActivityWithHeader<ViewModel, AcCertificationStatusBinding> {

    /**
     * Created in bindViewModel and used only for the auth-info request.
     */
    private LoginHelper loginHelper;
    /**
     * Read from the launching intent, 0 when the extra is absent; the views are set from the
     * server's status instead.
     */
    private int auditStatus;
    /**
     * Null until authInfo gets a successful reply; the resubmit click forwards whatever it holds
     * at that moment.
     */
    private CertificationDetailEntity certificationDetailEntity;

    @Override
    protected void bindViewModel(AcCertificationStatusBinding binding, ViewModel viewModel) {
        loginHelper = new LoginHelper();
    }

    @Override
    protected void initEventAndData() {
        setTitle("认证资料");
        //10-审核中，20-审核成功，30-审核失败
        if(getIntent()!=null){
            auditStatus=getIntent().getIntExtra("auditStatus",0);
        }

        authInfo();

        binding.tvSubmitCertification.setOnClickListener(v -> {
            Bundle bundle=new Bundle();
            bundle.putSerializable("detail",certificationDetailEntity);
            // Request code 100 must match the check in onActivityResult.
            readyGoForResult(CertificationInformationAc.class,100,bundle);
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so this screen closes only when the information screen reports
        // success; any other result leaves it open and unchanged.
        if(requestCode==100&&resultCode==-1){
            finish();
        }
    }

    private void authInfo() {
        loginHelper.authInfo(new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<CertificationDetailEntity>>() {
            @Override
            public void onNext(ResultObBean<CertificationDetailEntity> resultObBean) {

                // On a failed reply only the server message is toasted and every view keeps its
                // layout state.
                if (resultObBean.isSuccess()){
                    certificationDetailEntity=resultObBean.getResult();
                    // A status other than 10, 20 or 30 matches no case and leaves the layout
                    // defaults in place.
                    switch (resultObBean.getResult().getAuditStatus()){
                        // A failed review shows the server's remarks as the content text and lets
                        // the user submit again.
                        case 30:
                            binding.ivCertificationStatus.setBackgroundResource(R.mipmap.certification_faile);
                            binding.tvCertificationContent.setText(resultObBean.getResult().getAuditRemarks());
                            binding.tvSubmitCertification.setVisibility(View.VISIBLE);
                            binding.tvCertificationContent.setVisibility(View.VISIBLE);
                            binding.tvStatus.setText("认证失败");
                            break; case 20:
                            binding.ivCertificationStatus.setBackgroundResource(R.mipmap.certification_success);

                            binding.tvSubmitCertification.setVisibility(View.GONE);
                            binding.tvCertificationContent.setVisibility(View.GONE);
                            binding.tvStatus.setText("认证成功");

                            break;
                        // While under review the content view is visible but its text is not set
                        // here, so it shows whatever the layout holds.
                        case 10:
                            binding.ivCertificationStatus.setBackgroundResource(R.mipmap.certification_ing);
                            binding.tvSubmitCertification.setVisibility(View.GONE);
                            binding.tvCertificationContent.setVisibility(View.VISIBLE);
                            binding.tvStatus.setText("认证中");
                            break;
                    }
                }else {
                    ToastUtils.show(resultObBean.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                // Transport errors only toast the message; the status views stay as laid out.
                ToastUtils.show(msg);
            }
        },this));
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_certification_status;
    }
}
