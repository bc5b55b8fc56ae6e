/*
 * Shows the user's earnings total and a paged list of income records, with pull-to-refresh and
 * load-more. The page field tracks the latest requested page: refresh resets it to 1, and
 * load-more increments it before calling recordList. For page 1 the response replaces the adapter
 * data; for later pages it is appended. A short page turns load-more off. The total comes from a
 * separate wallet request made at start.
 */
package com.lorsaren.syyjj.ui.activity.wallet;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.activity.BaseActivityWithHeader;
import com.lorsaren.syyjj.databinding.AcRecordListBinding;
import com.lorsaren.syyjj.entity.RecordListEntity;
import com.lorsaren.syyjj.entity.ResultEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.entity.WalletDetailEntity;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.wallet.adapter.RecordAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class RecordListAc extends BaseActivityWithHeader<ViewModel, AcRecordListBinding> {
    private LoginHelper loginHelper;
    private RecordAdapter recordAdapter;
    /**
     * 1-based number of the latest requested page. Load-more raises it before the response
     * arrives, so after a failed load-more the next attempt asks for the page after the one that
     * failed.
     */
    private int  page=1;
    /**
     * Requested page size. The end-of-data check in recordList compares against the literal 20, so
     * the two values must change together.
     */
    private int  pageSize=20;
    @Override
    protected void bindViewModel(AcRecordListBinding binding, ViewModel viewModel) {
        loginHelper=new LoginHelper();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_record_list;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        setTitle("收益详情");
        // Starts with no data; the empty view is attached only once the first response arrives.
        recordAdapter=new RecordAdapter(null);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(recordAdapter);
        // Loads the first page before the listener exists, so this initial load goes through the
        // same replace path as a refresh.
        recordList(page,pageSize);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page=page+1;
                recordList(page,pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes recordList replace the list rather than append to it.
                page=1;
                recordList(page,pageSize);
            }
        });
        walletInfo();
    }
    private void walletInfo() {
        loginHelper.walletInfo(new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<WalletDetailEntity>>() {
            @Override
            public void onNext(ResultObBean<WalletDetailEntity> resultObBean) {
                if (resultObBean.isSuccess()) {

                   // Shows the team fee as the total, for example "¥35.0" for a value of 35.0.
                   binding.tvTotalIncom.setText("¥"+resultObBean.getResult().getTeamFee());

                }else{
                    ToastUtils.show(resultObBean.getMessage());
                }
            }


            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this));
    }
    /**
     * The parameters shadow the fields, so the callback sees the page value captured at call time.
     * A page-1 response therefore replaces the list even if more pages were loaded in the
     * meantime.
     */
    private void recordList(int page,int pageSize) {
        loginHelper.recordList(page,pageSize,new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<ResultEntity<RecordListEntity>>>() {
            @Override
            public void onNext(ResultObBean<ResultEntity<RecordListEntity>> resultEntityResultObBean) {
                if (page==1){
                    binding.smartRefreshLayout.finishRefresh();
                }else{
                    binding.smartRefreshLayout.finishLoadMore();
                }
                // Runs whichever branch was taken above, so a load-more response also stops any
                // refresh indicator that is still running.
                binding.smartRefreshLayout.finishRefresh();
                if(resultEntityResultObBean.isSuccess()){
                    if (page==1){
                        recordAdapter.setNewData(resultEntityResultObBean.getResult().getDataList());
                    }else{
                        recordAdapter.addData(resultEntityResultObBean.getResult().getDataList());
                    }
                    // With 20 per page, a response of 13 records marks the end and disables
                    // load-more. Exactly 20 keeps it enabled, so a final full page leads to one
                    // more request that returns fewer.
                    if (resultEntityResultObBean.getResult().getDataList().size()<20){
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }else{
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                    // The empty view is replaced on every response, and the adapter shows it only
                    // while it holds no records.
                    View inflate = LayoutInflater.from(mContext).inflate(R.layout.empty_default, null);
                    recordAdapter.setEmptyView(inflate);
                }else {
                    ToastUtils.show(resultEntityResultObBean.getMessage());
                    View inflate = LayoutInflater.from(mContext).inflate(R.layout.empty_default, null);
                    recordAdapter.setEmptyView(inflate);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Errors show a toast and stop the refresh and load-more indicators.
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
                ToastUtils.show(msg);
            }
        },this));
    }
}
