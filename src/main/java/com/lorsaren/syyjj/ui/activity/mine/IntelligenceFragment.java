/*
 * Shows a paged list of reports from collectInformation in a NewReportAdapter, with
 * pull-to-refresh and load-more. Page 1 replaces the list and later pages append to it. A page
 * with fewer than 10 items turns load-more off. The field pageIndex tracks the last requested page
 * and is rolled back when a later page's request fails.
 */
package com.lorsaren.syyjj.ui.activity.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.fragment.BaseFragment;
import com.lorsaren.syyjj.databinding.FragmentCollectBinding;
import com.lorsaren.syyjj.entity.ReportInfoEntity;
import com.lorsaren.syyjj.entity.ResultEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.business_intelligence.adapter.NewReportAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * @Describe 商业情报
 */

public class IntelligenceFragment extends BaseFragment<ViewModel, FragmentCollectBinding> {
    private LoginHelper loginHelper;
    /**
     * One-based page counter shared by the refresh listeners and the failure rollback in
     * collectInformation.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private NewReportAdapter newReportAdapter;

    /**
     * Stores the position in the fragment arguments under the key "position".
     */
    public static IntelligenceFragment newInstance(int position) {
        IntelligenceFragment myCollectionAcFragment = new IntelligenceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        myCollectionAcFragment.setArguments(bundle);
        return myCollectionAcFragment;
    }

    @Override
    protected void bindViewModel() {
        loginHelper = new LoginHelper();
    }

    @Override
    protected void initData() {
        // The adapter starts with no data and is filled by the first response.
        newReportAdapter = new NewReportAdapter(null);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.setAdapter(newReportAdapter);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request and is rolled back if the request fails.
                pageIndex++;
                collectInformation(pageIndex, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                collectInformation(pageIndex, pageSize);
            }
        });

    }

    @Override
    protected void initListener() {
        // The first page load starts here, before any pull gesture.
        collectInformation(pageIndex, pageSize);
    }

    /**
     * The parameter pageIndex shadows the field. Callbacks use the requested page to choose the
     * indicator, and compare it with the field so that only a page that is still current gets
     * rolled back.
     */
    private void collectInformation(int pageIndex, int pageSize) {
        loginHelper.collectInformation(pageIndex, pageSize, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<ResultEntity<ReportInfoEntity>>>() {
            @Override
            public void onNext(ResultObBean<ResultEntity<ReportInfoEntity>> resultObBean) {
                if (pageIndex == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                if (resultObBean.isSuccess()) {
                    if (pageIndex == 1) {
                        newReportAdapter.setNewData(resultObBean.getResult().getDataList());
                    } else {
                        newReportAdapter.addData(resultObBean.getResult().getDataList());
                    }
                    // The threshold 10 is a literal that matches pageSize. Example: with 23 items,
                    // pages return 10, 10 and 3, so load-more turns off after the third page. A
                    // last full page of 10 leaves it on until the next request returns fewer.
                    if (resultObBean.getResult().getDataList().size() < 10) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                    // The empty-state view is set again after every response so the list has one
                    // whether data arrived or not.
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                    newReportAdapter.setEmptyView(view);
                } else {
                    // Example: load-more moves the field to 3 and page 3 fails, so the field goes
                    // back to 2. If a refresh has meanwhile reset it to 1, it no longer equals 3
                    // and is left alone.
                    if (pageIndex > 1 && IntelligenceFragment.this.pageIndex == pageIndex) {
                        IntelligenceFragment.this.pageIndex = pageIndex - 1;
                    }
                    ToastUtils.showShort(resultObBean.getMessage());
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                    newReportAdapter.setEmptyView(view);
                }

            }

            // A network error closes the refresh or load-more indicator for the requested page.
            @Override
            public void onError(int code, String msg) {
                // A page 1 failure needs no rollback, because refresh always requests page 1.
                if (pageIndex == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                    if (IntelligenceFragment.this.pageIndex == pageIndex) {
                        IntelligenceFragment.this.pageIndex = pageIndex - 1;
                    }
                }
                ToastUtils.showShort(msg);
            }
        }, getActivity()));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect;
    }


    /**
     * Returns false for the base class's isLoading hook.
     */
    @Override
    protected boolean isLoading() {
        return false;
    }
}
