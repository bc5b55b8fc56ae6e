/*
 * Gives fragments a data-binding view and hands setup to subclass hooks. onAttach keeps the
 * Context. onCreateView then inflates the layout named by getLayoutId and calls bindViewModel,
 * initData and initListener in that order, before the root view is returned. integralRemind asks
 * the server for a points reminder and shows a popup when the count is positive. The readyGo
 * helpers start another activity, with extras when a Bundle is given, and the ThenKill variants
 * also finish the host activity.
 */
package com.lorsaren.syyjj.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lorsaren.syyjj.api.helper.DamoHelper;
import com.lorsaren.syyjj.entity.IntegralRemindEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.PrestigeFractionPopup;
import com.lxj.xpopup.XPopup;

public abstract class BaseFragment<VM extends ViewModel, B extends ViewDataBinding> extends Fragment{

    /**
     * Assigned in onCreateView, so it is null before that callback and in any hook that runs
     * earlier.
     */
    public B binding;
    protected VM viewModel;
    protected Context mContext;
    @Override
    public void onAttach(@NonNull Context context) {
        // Kept so that integralRemind can build both the popup and the subscriber with it.
        mContext = context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot must be false for a fragment, because the fragment manager adds the
        // returned view to container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // All three hooks run after binding is assigned, and they run again each time the view is
        // created.
        bindViewModel();
        initData();
        initListener();
        return binding.getRoot();
    }

    /**
     * 查询积分提醒，有新增积分时弹出声望值弹框
     */
    public void integralRemind(){
        DamoHelper helper = new DamoHelper();
        helper.integralRemind(new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<IntegralRemindEntity>>() {
            @Override
            public void onNext(ResultObBean<IntegralRemindEntity> resultObBean) {
                // A failed response shows the server message in a toast. A successful one with a
                // count of zero or less shows nothing.
                if (resultObBean.isSuccess()){
                    // For example, a count of 5 builds the popup with the text "5". Back press and
                    // outside touches cannot close it, so delayDismiss closes it after 1000 ms.
                    if (resultObBean.getResult().getIntegralRemind() > 0){
                        // 声望值弹框
                        PrestigeFractionPopup popup = (PrestigeFractionPopup) new XPopup.Builder(mContext)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(new PrestigeFractionPopup(mContext, resultObBean.getResult().getIntegralRemind() +""))
                                .show();
                        popup.delayDismiss(1000);
                    }
                }else {
                    ToastUtils.showShort(resultObBean.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // A failure reported to onError only shows errorMsg in a short toast, and no popup
                // appears.
                ToastUtils.showShort(errorMsg);
            }
        },mContext));
    }

    /**
     * 设置LayoutId
     */
    protected abstract int getLayoutId();


    /**
     * databing 设置ViewModel
     */
    protected abstract void bindViewModel();

    /**
     * 初始化界面
     */
    protected abstract void initData();

    /**
     * 初始化监听
     */
    protected abstract void initListener();

    @Override
    public void onDestroy() {
        // The binding is only released when onCreateView ran and set binding; otherwise this step
        // is skipped.
        if (binding!=null&&binding.getRoot()!=null){
            binding.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    protected void readyGo(Class<?> goal) {
        Intent intent = new Intent(getActivity(), goal);
        startActivity(intent);
    }

    /**
     * A null bundle adds no extras. The fragment must be attached, because the host activity is
     * finished after the new one starts.
     */
    protected void readyGoThenKill(Class<?> goal, Bundle bundle) {
        Intent intent = new Intent(getActivity(), goal);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Same as the two-argument form, but it never adds extras.
     */
    protected void readyGoThenKill(Class<?> goal) {
        Intent intent = new Intent(getActivity(), goal);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * A null b starts the activity without extras, and the current activity stays open.
     */
    protected void readyGo(Class<?> goal, Bundle b) {
        Intent intent = new Intent(getActivity(), goal);
        if (b != null) {
            intent.putExtras(b);
        }
        startActivity(intent);
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    protected void reLoad(View v){}

    /**
     * 是否显示失败布局
     */
    protected abstract boolean isLoading();

}
