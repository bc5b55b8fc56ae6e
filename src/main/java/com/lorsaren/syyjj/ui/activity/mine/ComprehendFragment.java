/*
 * Shows one user's self-realization entries as a paged list, for the user named by the "usersId"
 * argument that newInstance stores. bindViewModel creates the DamoHelper, initData sets up the
 * adapter and the refresh layout, and initListener loads page 1. Pull-to-refresh and load more
 * move the pageIndex field and call inspirationList. Its reply replaces or extends the list and
 * decides whether more pages may be loaded.
 */
package com.lorsaren.syyjj.ui.activity.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.DamoHelper;
import com.lorsaren.syyjj.base.fragment.BaseFragment;
import com.lorsaren.syyjj.databinding.FragmentDynamicBinding;
import com.lorsaren.syyjj.entity.ResultEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.entity.SelfRealizationDetailEntity;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.dharma_house.adapter.SelfRealizationAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class ComprehendFragment extends BaseFragment<ViewModel, FragmentDynamicBinding> {
    private DamoHelper damoHelper;
    private SelfRealizationAdapter selfRealizationAdapter;
    /**
     * 1-based page cursor and page size. pageSize is also the threshold used to spot the last
     * page.
     */
    private int pageIndex = 1,
            pageSize = 10;



    /**
     * Sets the arguments the loaders below read "usersId" from. If getArguments returned null
     * there, those calls would throw NullPointerException.
     */
    public static ComprehendFragment newInstance(String usersId){
        ComprehendFragment fragment = new ComprehendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("usersId",usersId);
        fragment.setArguments(bundle);

        return fragment;
    }




    @Override
    protected boolean isLoading() {
        return false;
    }

    @Override
    protected void bindViewModel() {
        damoHelper = new DamoHelper();

    }


    @Override
    protected void initData() {
        selfRealizationAdapter = new SelfRealizationAdapter(null);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.setAdapter(selfRealizationAdapter);

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request, so after pages 1 and 2 the next pull asks for page
                // 3.
                pageIndex++;
                inspirationList(pageIndex, pageSize, getArguments().getString("usersId"),"");

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                inspirationList(pageIndex, pageSize, getArguments().getString("usersId"),"");

            }
        });


    }

    @Override
    protected void initListener() {
        // First load, for the user named in the arguments, at page 1 and with an empty year.
        inspirationList(pageIndex, pageSize, getArguments().getString("usersId"),"");

    }

    private void inspirationList(int page, int pageSize, String usersId,String year) {
        damoHelper.inspirationList(page, pageSize, usersId,year, new RetrofitSubscriber<ResultObBean<ResultEntity<SelfRealizationDetailEntity>>>(new RetrofitInterface<ResultObBean<ResultEntity<SelfRealizationDetailEntity>>>() {
            @Override
            public void onNext(ResultObBean<ResultEntity<SelfRealizationDetailEntity>> resultObBean) {
                // The page parameter, captured by the callback, picks which spinner to stop for
                // this reply.
                if (page == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                binding.smartRefreshLayout.finishRefresh();
                if (resultObBean.isSuccess()) {
                    // Page 1 replaces the rows; other pages are appended.
                    if (page == 1) {
                        selfRealizationAdapter.setNewData(resultObBean.getResult().getDataList());
                    } else {
                        selfRealizationAdapter.addData(resultObBean.getResult().getDataList());
                    }
                    // Compared with pageSize: with a pageSize of 10, a reply of 6 rows turns load
                    // more off, while a full 10 keeps it on.
                    if (resultObBean.getResult().getDataList().size() < pageSize) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);

                    }

                    // Attached after every reply, so the empty layout shows once an answer is in
                    // and the list has no rows.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.empty_default, null);
                    selfRealizationAdapter.setEmptyView(view);

                } else {
                    ToastUtils.show(resultObBean.getMessage());
                    View view = LayoutInflater.from(mContext).inflate(R.layout.empty_default, null);
                    selfRealizationAdapter.setEmptyView(view);
                }


            }

            @Override
            public void onError(int code, String msg) {
                // On a transport failure the spinner for the requested page is stopped and the
                // message is toasted; the rows stay as they were.
                if (page == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                ToastUtils.show(msg);
            }
        }, mContext));

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

}
