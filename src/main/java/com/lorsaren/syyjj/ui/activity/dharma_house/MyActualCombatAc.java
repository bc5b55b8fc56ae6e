/*
 * Lists the user's own projects page by page, with pull to refresh and load more on a
 * SmartRefreshLayout. The page field is shared state: the first load and onRefresh set it to 1,
 * and onLoadMore raises it. projectsList replaces the list for page 1 and appends for later pages.
 * The header's right icon opens CreateActualCombatAc empty, and a row's edit view opens it with
 * the project id. Both use request code 100, and a successful return reloads from page 1.
 */
package com.lorsaren.syyjj.ui.activity.dharma_house;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.DamoHelper;
import com.lorsaren.syyjj.base.activity.BaseActivityWithHeader;
import com.lorsaren.syyjj.databinding.AcMyActualCombatBinding;
import com.lorsaren.syyjj.entity.ActualCombatDetailEntity;
import com.lorsaren.syyjj.entity.ResultEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.dharma_house.adapter.MyActualCombatAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 我的实战
 */
public class MyActualCombatAc extends BaseActivityWithHeader<ViewModel, AcMyActualCombatBinding> {

    private MyActualCombatAdapter myActualCombatAdapter;
    private DamoHelper damoHelper;

    @Override
    protected void initEventAndData() {
        setTitle("我的实战");
        baseWithHeaderBinding.headerView.ivRight.setVisibility(View.VISIBLE);
        baseWithHeaderBinding.headerView.ivRight.setBackgroundResource(R.mipmap.shizhan_add_p);
        baseWithHeaderBinding.headerView.ivRight.setOnClickListener(v -> {
            readyGoForResult(CreateActualCombatAc.class, 100, null);
        });
        myActualCombatAdapter = new MyActualCombatAdapter(null, 1);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(myActualCombatAdapter);
        // Tapping anywhere else on a row opens the project's details by its id.
        myActualCombatAdapter.setOnItemClickListener((adapter, view, position) -> {
            //实战项目详情
            Bundle bundle = new Bundle();
            bundle.putString("projectId", myActualCombatAdapter.getData().get(position).getId());
            readyGo(ProjectDetailsAc.class, bundle);
        });

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page counter advances before the request, and it is rolled back if the
                // request fails.
                page++;
                projectsList(page, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                projectsList(page, pageSize);
            }
        });

        myActualCombatAdapter.addChildClickViewIds(R.id.tv_edit);
        myActualCombatAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_edit) {
                Bundle bundle = new Bundle();
                bundle.putString("projectId", myActualCombatAdapter.getData().get(position).getId());
                readyGoForResult(CreateActualCombatAc.class, 100, bundle);
            }
        });

        // Initial load of the first page, using the same path as a pull to refresh.
        page = 1;
        projectsList(page, pageSize);
    }

    /**
     * 1-based index of the last page requested; pageSize is how many rows each request asks for.
     */
    private int page = 1;
    private int pageSize = 20;

    /**
     * 我的项目列表
     */
    private void projectsList(int page, int pageSize) {
        // The page and pageSize parameters shadow the fields, so the checks inside the callback
        // use the page this request was sent for, even if the field has changed since.
        damoHelper.projectsList(page, pageSize, new RetrofitSubscriber<ResultObBean<ResultEntity<ActualCombatDetailEntity>>>(new RetrofitInterface<ResultObBean<ResultEntity<ActualCombatDetailEntity>>>() {
            @Override
            public void onNext(ResultObBean<ResultEntity<ActualCombatDetailEntity>> entity) {
                if (page == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                binding.smartRefreshLayout.finishRefresh();
                if (entity.isSuccess()) {

                    if (page == 1) {
                        myActualCombatAdapter.setNewData(entity.getResult().getDataList());
                    } else {
                        myActualCombatAdapter.addData(entity.getResult().getDataList());
                    }

                    // A short page marks the end of the list: 7 rows turns load more off, while a
                    // full 20 keeps it on.
                    if (entity.getResult().getDataList().size() < 20) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }


                } else {
                    if (page > 1) {
                        // MyActualCombatAc.this is needed to reach the field, because the
                        // parameter named page hides it; a failed first page is not rolled back.
                        MyActualCombatAc.this.page--;
                    }
                    ToastUtils.show(entity.getMessage());
                }
                // 历史集合为空时显示nodataview
                if (myActualCombatAdapter.getData() == null || myActualCombatAdapter.getData().isEmpty()) {
                    // This runs after both successful and failed results, so the empty view always
                    // matches what the adapter holds at that point.
                    binding.llEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.llEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On error the spinner is stopped and a toast is shown. The list stays as it was,
                // and a failed load-more rolls the page counter back.
                if (page == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                    MyActualCombatAc.this.page--;
                }
                ToastUtils.show(errorMsg);
            }
        }, mContext));
    }

    @Nullable
    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void bindViewModel(AcMyActualCombatBinding acMyActualCombatBinding, ViewModel viewModel) {
        // Created here and used by every projectsList call.
        damoHelper = new DamoHelper();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_my_actual_combat;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 is shared by the add icon and the edit action, so a successful return from
        // either replaces the list with a fresh first page.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            page = 1;
            projectsList(page, pageSize);
        }
    }
}
