package com.lorsaren.syyjj.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.fragment.BaseFragment;
import com.lorsaren.syyjj.databinding.FragmentHomeSearchAllBinding;
import com.lorsaren.syyjj.entity.HomeDetailEntity;
import com.lorsaren.syyjj.entity.ResultListBean;
import com.lorsaren.syyjj.event.ClickJumpEvent;
import com.lorsaren.syyjj.event.SearchDataEvent;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.fragment.adapter.HomeSearchAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索"全部"：按类型分组的结果，点分组标题跳到该类型的页签
 */
public class SearchAllFragment extends BaseFragment<ViewModel, FragmentHomeSearchAllBinding> {
    private LoginHelper loginHelper;
    private HomeSearchAdapter homeSearchAdapter;

    public static SearchAllFragment newInstance(String businessType) {
        SearchAllFragment fragment = new SearchAllFragment();
        Bundle bundle = new Bundle();
        bundle.putString("businessType", businessType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchData(SearchDataEvent event) {
        appSearch(event.getKeyword());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_search_all;
    }

    @Override
    protected void bindViewModel() {
        loginHelper = new LoginHelper();
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        homeSearchAdapter = new HomeSearchAdapter(null);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.setAdapter(homeSearchAdapter);
        // 分组标题即"更多"：SearchHomeAllAc 切到对应页签
        homeSearchAdapter.addChildClickViewIds(R.id.tv_title_name);
        homeSearchAdapter.setOnItemChildClickListener((adapter, view, position) ->
                EventBus.getDefault().post(new ClickJumpEvent(homeSearchAdapter.getData().get(position).getItemType())));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean isLoading() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 全部搜索
     */
    private void appSearch(String keyword) {
        loginHelper.appSearch(keyword, new RetrofitSubscriber<>(new RetrofitInterface<ResultListBean<HomeDetailEntity>>() {
            @Override
            public void onNext(ResultListBean<HomeDetailEntity> bean) {
                if (bean.isSuccess()) {
                    homeSearchAdapter.setNewData(bean.getResult());
                } else {
                    ToastUtils.show(bean.getMessage());
                }
                homeSearchAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null));
            }

            @Override
            public void onError(int code, String key) {
                ToastUtils.show(key);
            }
        }, getActivity()));
    }
}
