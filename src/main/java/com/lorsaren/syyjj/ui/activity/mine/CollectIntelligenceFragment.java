/*
 * Shows the user's collected reports as a paged list and opens a report's detail screen on tap.
 * bindViewModel creates the LoginHelper, initData wires the adapter, the refresh layout and the
 * tap handler, and initListener asks for page 1. collectInformation needs all three to have run.
 * The pageIndex field is the page cursor: pull-to-refresh sets it back to 1 and pulling up
 * advances it by one. Each reply then replaces or extends the list and decides whether more pages
 * may be loaded.
 */
package com.lorsaren.syyjj.ui.activity.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.fragment.BaseFragment;
import com.lorsaren.syyjj.databinding.BaseFragmentCollectBinding;
import com.lorsaren.syyjj.entity.ReportInfoEntity;
import com.lorsaren.syyjj.entity.ResultEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.business_intelligence.NewReportDetailAc;
import com.lorsaren.syyjj.ui.activity.business_intelligence.adapter.NewReportAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class CollectIntelligenceFragment extends BaseFragment<ViewModel, BaseFragmentCollectBinding> {
    /**
     * Page cursor shared by both refresh-layout callbacks. It is 1-based, and page 1 means the
     * list is replaced rather than extended.
     */
    private int pageIndex = 1;
    /**
     * Rows asked for per request; the end-of-list check in collectInformation uses the same count,
     * 10.
     */
    private int pageSize = 10;
    private LoginHelper loginHelper;
    private NewReportAdapter newReportAdapter;

    public static CollectIntelligenceFragment newInstance(int position) {
        CollectIntelligenceFragment collectFragment = new CollectIntelligenceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        collectFragment.setArguments(bundle);

        return collectFragment;
    }

    @Override
    protected boolean isLoading() {
        return false;
    }

    @Override
    protected void bindViewModel() {
        loginHelper = new LoginHelper();

    }

    @Override
    protected void initData() {

        // Built with no rows; the first reply supplies them.
        newReportAdapter = new NewReportAdapter(null);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.setAdapter(newReportAdapter);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The field is advanced before the request, so the call asks for the next page:
                // after pages 1 and 2 are loaded, the next pull requests page 3.
                pageIndex++;
                collectInformation(pageIndex, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                collectInformation(pageIndex, pageSize);
            }
        });

        newReportAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // Reads the row by adapter position from the adapter's current data, so the id
                // passed on belongs to the row on screen when it was tapped.
                bundle.putString("informationId", newReportAdapter.getData().get(position).getId());
                readyGo(NewReportDetailAc.class, bundle);
            }
        });
    }



    @Override
    protected void initListener() {
       // First load, using the field's starting value of 1.
       collectInformation(pageIndex,pageSize);
    }

    /**
     * The parameters shadow the fields of the same names. The callbacks below therefore test the
     * page this request was made with, not whatever the field holds when the reply arrives.
     */
    private void collectInformation(int pageIndex, int pageSize){
        loginHelper.collectInformation(pageIndex, pageSize, new RetrofitSubscriber<ResultObBean<ResultEntity<ReportInfoEntity>>>(new RetrofitInterface<ResultObBean<ResultEntity<ReportInfoEntity>>>() {
            @Override
            public void onNext(ResultObBean<ResultEntity<ReportInfoEntity>> resultObBean) {
                // Stops the header spinner for page 1 and the footer spinner otherwise. This runs
                // before the success flag is checked, so the animation ends even when the server
                // reports failure.
                if (pageIndex == 1){
                    binding.smartRefreshLayout.finishRefresh();
                }else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                if (resultObBean.isSuccess()){
                    // Page 1 replaces the whole list, so a refresh drops rows from earlier pages;
                    // later pages are appended.
                    if (pageIndex == 1){
                        newReportAdapter.setNewData(resultObBean.getResult().getDataList());
                    }else {
                        newReportAdapter.addData(resultObBean.getResult().getDataList());
                    }
                    // Fewer than 10 rows marks the last page. A reply of 7 rows turns load more
                    // off, while a reply of 10 keeps it on and the next pull asks for the
                    // following page.
                    if (resultObBean.getResult().getDataList().size()<10){
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                    // The empty layout is attached after each reply, so it can appear only once an
                    // answer has come back and the list holds no rows.
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                    newReportAdapter.setEmptyView(view);
                }else {
                    // On a server-side failure the message is toasted and the list keeps its
                    // previous rows.
                    ToastUtils.show(resultObBean.getMessage());
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                    newReportAdapter.setEmptyView(view);
                }

            }

            @Override
            public void onError(int code, String msg) {
                // Transport errors toast and stop the header or footer animation for this page.
                if (pageIndex == 1){
                    binding.smartRefreshLayout.finishRefresh();
                }else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                ToastUtils.show(msg);

            }
        },getActivity()));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.base_fragment_collect;
    }
}
