/*
 * Shows one report's rich-text content and lets the user collect or uncollect it. The report id
 * arrives as the "informationId" extra. informationDetail loads the content and the collect
 * status, and the collect button reads that status. A successful collect or cancel call reloads
 * the detail, so the icon and collectStatus follow the server. A user whose stored memberType is
 * neither 10 nor 20 gets a dialog that closes the screen whichever button is pressed.
 */
package com.lorsaren.syyjj.ui.activity.business_intelligence;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.activity.BaseActivityWithHeader;
import com.lorsaren.syyjj.databinding.AcNewReportDetailBinding;
import com.lorsaren.syyjj.entity.NewReportEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.event.LoginEvent;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.member.MemberCenterAc;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zzhoujay.richtext.RichText;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName NewReportDetailAc
 * @Description 最新报告详情
 */
public class NewReportDetailAc extends BaseActivityWithHeader<ViewModel, AcNewReportDetailBinding> {

    /**
     * 1 means collected, as set by the last detail response; any other value makes a click call
     * docCollect.
     */
    private int collectStatus;
    /**
     * Created in bindViewModel. Every network call here goes through it, so it must exist before
     * initEventAndData runs them.
     */
    private LoginHelper loginHelper;
    /**
     * Kept so the reloads after collect and cancel can ask for the same report.
     */
    private String informationId;

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void bindViewModel(AcNewReportDetailBinding binding, ViewModel viewModel) {
        loginHelper = new LoginHelper();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_new_report_detail;
    }

    @Override
    protected void initEventAndData() {

        setTitle("情报详情");
        // The detail load and the membership check start together, so the dialog can appear while
        // content is still loading.
        if (getIntent() != null){
            informationId = getIntent().getStringExtra("informationId");
            informationDetail(informationId);
            isMember();
        }

        // With no login ticket stored, a LoginEvent(100) is posted instead of a collect call; "40"
        // is the collect type sent for this screen's items.
        binding.ivCollect.setOnClickListener(view -> {
            if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                EventBus.getDefault().post(new LoginEvent(100));
            } else {
                if (collectStatus == 1) {
                    cancelCollect(informationId,"40");
                } else {
                    docCollect(informationId,"40");
                }
            }
        });
    }

    /**
     * Returns true for memberType 10 or 20. Any other value shows a confirm dialog that cannot be
     * dismissed by tapping outside and returns false at once, without waiting for an answer.
     * Confirm opens MemberCenterAc with type 1 and finishes this screen; cancel only finishes it.
     */
    private boolean isMember (){
        if (SPUtils.getInstance().getInt("memberType") == 10||SPUtils.getInstance().getInt("memberType") ==20){
            return true;
        }else {
            new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(false)
                    .asConfirm("", "升级永久会员查看全部内容！", "取消", Html.fromHtml("<font color=\"#B08F78\">立即升级</font>"), new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            //立即升级
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            readyGo(MemberCenterAc.class, bundle);
                            finish();
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            //取消
                            finish();
                        }
                    },false, R.layout.xpopup_center_confirm).show();
            return false;
        }
    }

    /**
     * Content is rendered only when it is not empty. The collect status is copied into
     * collectStatus, and the icon shows the selected or normal image accordingly. A failed result
     * or an error only shows a toast and leaves collectStatus as it was.
     */
    private void informationDetail(String informationId) {
        loginHelper.informationDetail(informationId, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<NewReportEntity>>() {
            @Override
            public void onNext(ResultObBean<NewReportEntity> resultBean) {
                if (resultBean.isSuccess()) {
                    if (!TextUtils.isEmpty(resultBean.getResult().getContent())) {
                        // The RichText cache directory is set up before each render.
                        RichText.initCacheDir(NewReportDetailAc.this);
                        RichText.fromHtml(resultBean.getResult().getContent()).
                                into(binding.shopDetail);
                    }
                    collectStatus = resultBean.getResult().getCollectStatus();
                    if (resultBean.getResult().getCollectStatus() == 1){
                        binding.ivCollect.setBackgroundResource(R.mipmap.collect_s_icon);
                    }else {
                        binding.ivCollect.setBackgroundResource(R.mipmap.collect_n_icon);
                    }
                } else {
                    ToastUtils.show(resultBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        }, mContext));
    }


    /**
     * On success a toast shows and the detail reloads. collectStatus becomes 1 only through the
     * server's answer, never locally.
     */
    private void docCollect(String id,String collectType) {
        loginHelper.docCollect(id,collectType, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean t) {
                if (t.isSuccess()) {
                    ToastUtils.show("收藏成功");
                    informationDetail(informationId);
                } else {
                    ToastUtils.show(t.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        }, mContext,false,false));
    }

    /**
     * Mirrors docCollect for removal; the reload after success resets the icon and collectStatus.
     */
    private void cancelCollect(String id,String collectType) {
        loginHelper.cancelCollect(id,collectType, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean t) {
                if (t.isSuccess()) {
                    ToastUtils.show("已取消收藏");
                    informationDetail(informationId);
                } else {
                    ToastUtils.show(t.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        }, mContext,false,false));
    }
}
