/*
 * Shows the user's collected posts in a paged list with pull-to-refresh and load-more. pageIndex
 * is the shared paging state: refresh resets it to 1, load-more increments it, and collectPost's
 * callback branches on its own pageIndex argument. Page 1 replaces the adapter data and ends the
 * refresh; later pages append and end the load-more. A page with fewer than 10 items turns
 * load-more off.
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
import com.lorsaren.syyjj.entity.BusinessArenaEntity;
import com.lorsaren.syyjj.entity.ResultEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.business_arena.adapter.BusinessArenaAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class RiverLakesFragment extends BaseFragment<ViewModel, FragmentCollectBinding> {
    private BusinessArenaAdapter businessArenaAdapter;
    /**
     * One-based page number. Inside collectPost, the parameter with the same name shadows this
     * field.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private LoginHelper loginHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect;
    }

    @Override
    protected boolean isLoading() {
        return false;
    }

    /**
     * Puts the position into the arguments bundle under the key "position".
     */
    public static RiverLakesFragment newInstance(int position) {
        RiverLakesFragment fragment = new RiverLakesFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void bindViewModel() {
        loginHelper = new LoginHelper();
    }

    @Override
    protected void initData() {
        // The adapter starts with no data and is filled by the first response.
        businessArenaAdapter = new BusinessArenaAdapter(null);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.setAdapter(businessArenaAdapter);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The field is incremented before the request, so the request asks for the next
                // page.
                pageIndex++;
                collectPost(pageIndex, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                collectPost(pageIndex, pageSize);
            }
        });

    }

    @Override
    protected void initListener() {
        // The first load asks for page 1 with pageSize 10.
        collectPost(pageIndex, pageSize);
    }

    private void collectPost(int pageIndex, int pageSize) {
        loginHelper.collectPost(pageIndex, pageSize, new RetrofitSubscriber<ResultObBean<ResultEntity<BusinessArenaEntity>>>(new RetrofitInterface<ResultObBean<ResultEntity<BusinessArenaEntity>>>() {
            @Override
            public void onNext(ResultObBean<ResultEntity<BusinessArenaEntity>> resultEntityResultObBean) {
                // Branches on the requested page, not the current field value, so the indicator
                // that finishes matches the kind of request.
                if (pageIndex == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                if (resultEntityResultObBean.isSuccess()) {
                    if (pageIndex == 1) {
                        businessArenaAdapter.setNewData(resultEntityResultObBean.getResult().getDataList());
                    } else {
                        businessArenaAdapter.addData(resultEntityResultObBean.getResult().getDataList());
                    }
                    // The threshold of 10 equals pageSize. For example, a page of 7 items disables
                    // load-more, while a full page of 10 keeps it on. A refresh that returns a
                    // full page turns it back on.
                    if (resultEntityResultObBean.getResult().getDataList().size() < 10) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                    // A fresh empty-state view is set after every response, so it shows whenever
                    // the adapter's list is empty.
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                    businessArenaAdapter.setEmptyView(view);
                } else {
                    ToastUtils.showShort(resultEntityResultObBean.getMessage());
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                    businessArenaAdapter.setEmptyView(view);
                }
            }

            @Override
            public void onError(int code, String message) {
                // On failure only the indicator stops and a toast shows; the list data stays as it
                // was.
                if (pageIndex == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                ToastUtils.showShort(message);
            }
        }, getActivity()));
    }

}
