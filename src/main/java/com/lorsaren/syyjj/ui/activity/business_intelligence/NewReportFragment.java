/*
 * Shows a paged list of reports for one tab, with optional year and industry filters. The tab
 * index from newInstance is read back from the arguments and sent as the list type on every
 * request; index 1 hides the filter bar. The click handlers, the refresh listener and the network
 * callbacks share the filters, pageIndex and the industry options. A filter change or
 * pull-to-refresh resets to page 1 and load-more advances the page; the response callback uses
 * pageIndex to decide whether to replace or append rows. Tapping a row opens NewReportDetailAc, or
 * posts a login request when no ticket is stored.
 */
package com.lorsaren.syyjj.ui.activity.business_intelligence;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.fragment.BaseFragment;
import com.lorsaren.syyjj.databinding.FragmentCollectBinding;
import com.lorsaren.syyjj.entity.IndustryDetailEntity;
import com.lorsaren.syyjj.entity.ReportInfoEntity;
import com.lorsaren.syyjj.entity.ResultEntity;
import com.lorsaren.syyjj.entity.ResultListBean;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.event.LoginEvent;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.business_intelligence.adapter.NewReportAdapter;
import com.lorsaren.syyjj.ui.activity.dharma_house.SelectTimePopup;
import com.lorsaren.syyjj.ui.activity.mine.SelectIndustryPopup;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName NewReportFragment
 * @Description 新增报告fragment
 */
public class NewReportFragment extends BaseFragment<ViewModel, FragmentCollectBinding> {

    private LoginHelper loginHelper;
    private NewReportAdapter newReportAdapter;
    /**
     * Industry id chosen in SelectIndustryPopup; null until a choice is made.
     */
    private String industry;
    /**
     * One-based page number. When it is 1, the next response replaces the list instead of
     * appending to it.
     */
    private int pageIndex = 1;
    /**
     * Rows requested per page. Separately, the response callback turns load-more off when fewer
     * than 10 rows come back.
     */
    private int pageSize = 10;
    /**
     * Year filter as a four-digit string from the time popup; null until a time is chosen.
     */
    private String year;
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
    /**
     * Industry options for the filter popup. It starts empty and is replaced by the server's list
     * when industryList succeeds.
     */
    private List<IndustryDetailEntity>industryDetailEntities = new ArrayList<>();

    /**
     * Stores the tab index under "position"; initData reads it back to decide on the filter bar
     * and the request type.
     */
    public static NewReportFragment newInstance(int position) {
        NewReportFragment fragment = new NewReportFragment();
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
    protected int getLayoutId() {
        return R.layout.fragment_collect;
    }

    @Override
    protected void initData() {

        // Loaded once at the start so the industry popup has options to show.
        industryList();

        newReportAdapter = new NewReportAdapter(null);
        newReportAdapter.setOnItemClickListener((adapter, view, position) -> {
            if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                EventBus.getDefault().post(new LoginEvent(100));
            }else {
                Bundle bundle = new Bundle();
                // The tapped row's id becomes the detail screen's informationId extra.
                bundle.putString("informationId",newReportAdapter.getData().get(position).getId());
                readyGo(NewReportDetailAc.class,bundle);
            }
        });
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.setAdapter(newReportAdapter);

        // Position 1 shows no year or industry filter bar.
        if (getArguments().getInt("position", 0) == 1){
            binding.llSelectReport.setVisibility(View.GONE);
        }else {
            binding.llSelectReport.setVisibility(View.VISIBLE);
        }

        binding.tvSelectTime.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .asCustom(new SelectTimePopup(mContext, (time, milliseconds) -> {
                        binding.tvSelectTime.setText(time);
                        // Only the year, formatted as four digits from the chosen milliseconds,
                        // reaches the request.
                        year = simpleDateFormat.format(milliseconds);
                        // A filter change starts again at page 1.
                        pageIndex = 1;
                        informationPageList(pageIndex,pageSize,industry,year,getArguments().getInt("position", 0));
                    })).show();
        });

        binding.tvSelectIndustry.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .asCustom(new SelectIndustryPopup(mContext, industryDetailEntities, (id, name) -> {
                        // The year filter is kept as it is, so both filters apply together.
                        industry = id;
                        binding.tvSelectIndustry.setText(name);
                        pageIndex = 1;
                        informationPageList(pageIndex,pageSize,industry,year,getArguments().getInt("position", 0));
                    })).show();
        });

        // The first load asks for page 1 with no filters set.
        informationPageList(pageIndex,pageSize,industry,year,getArguments().getInt("position", 0));

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The shared page advances before the request, so the callback treats the response
                // as rows to append.
                pageIndex = pageIndex + 1;
                informationPageList(pageIndex,pageSize,industry,year,getArguments().getInt("position", 0));
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                informationPageList(pageIndex,pageSize,industry,year,getArguments().getInt("position", 0));
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean isLoading() {
        return false;
    }

    private void industryList() {
        loginHelper.industryList(new RetrofitSubscriber<>(new RetrofitInterface<ResultListBean<IndustryDetailEntity>>() {
            @Override
            public void onNext(ResultListBean<IndustryDetailEntity> resultBean) {
                if (resultBean.isSuccess()) {
                    industryDetailEntities = resultBean.getResult();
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
     * The callback reads the pageIndex field, not pageNum. That field decides whether to finish
     * refresh or load-more and whether to call setNewData or addData. A page of 7 rows after page
     * 2 is appended and load-more is switched off; a page of exactly 10 leaves load-more on.
     */
    private void informationPageList(int pageNum,int pageSize, String industry,String year,int type) {
        loginHelper.informationPageList(pageNum,pageSize,industry,year,type, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<ResultEntity<ReportInfoEntity>>>() {
            @Override
            public void onNext(ResultObBean<ResultEntity<ReportInfoEntity>> t) {
                if (pageIndex==1){
                    binding.smartRefreshLayout.finishRefresh();
                }else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                if (t.isSuccess()) {
                    if (pageIndex==1){
                        newReportAdapter.setNewData(t.getResult().getDataList());
                    }else {
                        newReportAdapter.addData(t.getResult().getDataList());
                    }
                    if (t.getResult().getDataList().size() < 10) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                    // The empty view is set after every answer, successful or not, so an empty
                    // list shows the default placeholder.
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                    newReportAdapter.setEmptyView(view);
                } else {
                    ToastUtils.show(t.getMessage());
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                    newReportAdapter.setEmptyView(view);
                }
            }

            // Errors show a toast and finish the refresh or load-more spinner.
            @Override
            public void onError(int code, String message) {
                if (pageIndex==1){
                    binding.smartRefreshLayout.finishRefresh();
                }else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                ToastUtils.show(message);
            }
        }, getActivity()));
    }

}
