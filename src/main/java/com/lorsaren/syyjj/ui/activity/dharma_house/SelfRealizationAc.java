/*
 * Shows a paged list of SelfRealizationDetailEntity rows from DamoHelper.inspirationList, filtered
 * by a year and a user id. Refresh, load-more, a year chosen in SelectTimePopup, and an OK result
 * from PushSelfRealizationAc all go through inspirationList. These triggers share the page and
 * year fields. Responses replace the rows for page 1 and append later pages, and a short page
 * turns load-more off. Tapping a row opens SelfRealizationDetailAc with only that row's id.
 */
package com.lorsaren.syyjj.ui.activity.dharma_house;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.DamoHelper;
import com.lorsaren.syyjj.base.activity.BaseActivityWithHeader;
import com.lorsaren.syyjj.databinding.AcSelfRealizationBinding;
import com.lorsaren.syyjj.entity.ResultEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.entity.SelfRealizationDetailEntity;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.dharma_house.adapter.SelfRealizationAdapter;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.Date;

//自我领悟
public class SelfRealizationAc extends BaseActivityWithHeader<ViewModel, AcSelfRealizationBinding> {
    private int page = 1;
    private int pageSize = 20;
    private DamoHelper damoHelper;
    /**
     * Four-digit year filter sent with every request; it starts as the current year and changes
     * only through the time popup.
     */
    private String year;
    private SelfRealizationAdapter selfRealizationAdapter;
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
    /**
     * Passed as the userId argument of every inspirationList call.
     */
    private String tUserId;


    @Override
    protected int getLayoutId() {
        return R.layout.ac_self_realization;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void bindViewModel(AcSelfRealizationBinding binding, ViewModel viewModel) {
        damoHelper = new DamoHelper();
    }

    @Override
    protected void initEventAndData() {
        baseWithHeaderBinding.headerView.ivRight.setVisibility(View.VISIBLE);
        baseWithHeaderBinding.headerView.ivRight.setBackgroundResource(R.mipmap.shizhan_add_p);
        baseWithHeaderBinding.headerView.ivRight.setOnClickListener(v -> {
            // Request code 1000 is the one onActivityResult checks before reloading.
            readyGoForResult(PushSelfRealizationAc.class,1000,null);

        });
        binding.tvSelectTime.setOnClickListener(v -> {
            // The popup returns a label and a millisecond value; only the year is kept, because
            // DateFormat.format treats the number as epoch millis. Example: millis for January 1
            // of Y give "Y". The list then restarts at page 1.
            new XPopup.Builder(this).asCustom(new SelectTimePopup(this, (selectStrTime, selectStartSecond) -> {
                binding.tvSelectTime.setText(selectStrTime);
                year = simpleDateFormat.format(selectStartSecond);
                page = 1;
                inspirationList(page, pageSize, tUserId, year);
            })).show();
        });
        setTitle("自我领悟");
        year = simpleDateFormat.format(new Date());

        selfRealizationAdapter = new SelfRealizationAdapter(null);


        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));

        DividerItemDecoration divider = new DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
        );
//        设置自定义RecyclerView分割样式
        divider.setDrawable(getResources().getDrawable(R.drawable.drive));
        //给RecyclerView添加分割线
        binding.recycleView.addItemDecoration(divider);
        binding.recycleView.setAdapter(selfRealizationAdapter);
        // The detail screen gets only the row's id, under "id".
        selfRealizationAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", selfRealizationAdapter.getData().get(position).getId());
            readyGo(SelfRealizationDetailAc.class, bundle);
        });


        // Refresh resets to page 1; load-more advances page before the request, and onError undoes
        // that on failure.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                inspirationList(page, pageSize, tUserId, year);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                inspirationList(page, pageSize, tUserId, year);

            }
        });
        page = 1;
        inspirationList(page, pageSize, tUserId, year);
    }


    /**
     * position is the page this request was made for; the callbacks compare against it instead of
     * the page field, which may have moved before the response arrives.
     */
    private void inspirationList(int position, int pageSize, String userId, String sampleDataStr) {
        damoHelper.inspirationList(position, pageSize, userId, sampleDataStr, new RetrofitSubscriber<ResultObBean<ResultEntity<SelfRealizationDetailEntity>>>(new RetrofitInterface<ResultObBean<ResultEntity<SelfRealizationDetailEntity>>>() {

            @Override
            public void onNext(ResultObBean<ResultEntity<SelfRealizationDetailEntity>> resultEntity) {

                if (position == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                binding.smartRefreshLayout.finishRefresh();

                if (resultEntity.isSuccess()) {
                    // Page 1 replaces the rows, so a refresh or a year change drops the old list,
                    // and later pages append.
                    if (position == 1) {
                        selfRealizationAdapter.setNewData(resultEntity.getResult().getDataList());
                    } else {
                        selfRealizationAdapter.addData(resultEntity.getResult().getDataList());
                    }

                    // Fewer than 20 rows, the pageSize, disables load-more, and a full page
                    // re-enables it. Example: 20 rows and then 3 rows, so the second response
                    // turns load-more off.
                    if (resultEntity.getResult().getDataList().size() < 20) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }

                    // The empty view shows only when the adapter has no rows after this response.
                    if (selfRealizationAdapter.getData() == null ||
                            selfRealizationAdapter.getData().isEmpty()) {
                        binding.llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        binding.llEmpty.setVisibility(View.GONE);
                    }

                } else {
                    // A non-success result shows the message and keeps the rows already loaded.
                    ToastUtils.show(resultEntity.getMessage());

                    if (selfRealizationAdapter.getData() == null ||
                            selfRealizationAdapter.getData().isEmpty()) {
                        binding.llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        binding.llEmpty.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Errors show a toast, finish the active indicator and roll back a failed
                // load-more page.
                ToastUtils.show(msg);
                if (position == 1) {
                    binding.smartRefreshLayout.finishRefresh(false);
                } else {
                    binding.smartRefreshLayout.finishLoadMore(false);
                    // page is decremented only if nothing has moved it since this request.
                    // Example: a failed page 3 sets page back to 2, but if a refresh has already
                    // reset it to 1, it stays at 1.
                    if (page == position) {
                        page--;
                    }
                }
            }
        }, mContext));

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result from the add screen reloads page 1 for the same year.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            page = 1;
            inspirationList(page, pageSize, tUserId, year);
        }
    }
}
