/*
 * Shows a paged list of team entries for the level passed in the fragment arguments, with
 * pull-to-refresh and load-more. newInstance stores the level, and initData reads it, sets up the
 * list, registers the refresh and load-more listener, and loads page 1. teamList's callback uses
 * the page number it was called with to decide which indicator to finish, whether to replace or
 * append data, and whether to roll back the page field on failure. Load-more is turned off once a
 * page comes back with fewer than pageSize items.
 */
package com.lorsaren.syyjj.ui.activity.dharma_house;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.DamoHelper;
import com.lorsaren.syyjj.base.fragment.BaseFragment;
import com.lorsaren.syyjj.databinding.FragmentHomeChildBinding;
import com.lorsaren.syyjj.entity.ResultEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.entity.SelfRealizationEntity;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.dharma_house.adapter.TeamChildAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class TeamChildFragment extends BaseFragment<ViewModel, FragmentHomeChildBinding> {
    private DamoHelper damoHelper;
    private TeamChildAdapter teamChildAdapter;
    /**
     * Read from the "level" argument and sent unchanged with every request.
     */
    private String level;
    /**
     * One-based page number: load-more advances it, refresh resets it to 1, and a failed load-more
     * rolls it back.
     */
    private   int page = 1;
    /**
     * Also the end-of-list threshold: with 10, a page of 7 items turns load-more off, while a full
     * page of 10 keeps it on.
     */
    private   int pageSize = 10;

    public static TeamChildFragment newInstance(String level) {
        // Keeping the level in the argument bundle lets the fragment's arguments carry it when the
        // fragment is re-created.
        TeamChildFragment fragment = new TeamChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("level",level);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void bindViewModel() {
        damoHelper = new DamoHelper();
    }

    @Override
    protected void initData() {
        // getArguments must not be null here, which holds for fragments created through
        // newInstance.
        level = getArguments().getString("level");
        teamChildAdapter = new TeamChildAdapter(null);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.setAdapter(teamChildAdapter);

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page counter advances before the request and is rolled back when it
                // fails, so a retry after an error asks for that page again.
                page++;
                teamList(level,page,pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the callback replace the list instead of appending to
                // it.
                page = 1;
                teamList(level,page,pageSize);
            }
        });
        page = 1;
        teamList(level,page,pageSize);
    }
    /**
     * The parameters shadow the fields, so the callback reads the page value captured when the
     * request was made, not later changes to the field.
     */
    private void teamList(String level,int page,int pageSize) {
        damoHelper.teamList(level, page, pageSize,new RetrofitSubscriber(new RetrofitInterface<ResultObBean<ResultEntity<SelfRealizationEntity>>>() {
            @Override
            public void onNext(ResultObBean<ResultEntity<SelfRealizationEntity>> objResultObBean) {
                // The matching indicator is finished before success is checked, so it stops on a
                // server-reported failure too.
                if(page==1){
                    binding.smartRefreshLayout.finishRefresh();
                }else{
                    binding.smartRefreshLayout.finishLoadMore();
                }
                if(objResultObBean.isSuccess()){
                    if(page==1) {
                        teamChildAdapter.setNewData(objResultObBean.getResult().getDataList());
                    }else{
                        teamChildAdapter.addData(objResultObBean.getResult().getDataList());
                    }
                    // A page of 0 items also disables load-more, and a later refresh re-evaluates
                    // this check.
                    if(objResultObBean.getResult().getDataList().size()<pageSize){
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }else{
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                    // A fresh empty view is inflated and set after every response; it is shown
                    // only while the adapter has no data.
                    View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_default, null);
                    teamChildAdapter.setEmptyView(emptyView);
                }else{
                    ToastUtils.show(objResultObBean.getMessage());
                    // Only load-more pages are rolled back, so a failed request for page 3 sets
                    // the field back to 2 and the next load-more asks for page 3 again.
                    if(page>1){
                        TeamChildFragment.this.page = page - 1;
                    }
                    View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_default, null);
                    teamChildAdapter.setEmptyView(emptyView);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if(page==1){
                    binding.smartRefreshLayout.finishRefresh();
                }else{
                    binding.smartRefreshLayout.finishLoadMore();
                    // A request error on page 1 only finishes the refresh, while a later page is
                    // rolled back the same way as on a server-reported failure.
                    TeamChildFragment.this.page = page - 1;
                }
                ToastUtils.show(msg);
            }
        },mContext));
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected boolean isLoading() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_child;
    }
}
