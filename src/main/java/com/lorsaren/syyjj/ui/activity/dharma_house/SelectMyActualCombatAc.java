/*
 * Shows a paged list of ActualCombatDetailEntity rows fetched through DamoHelper.projectsList, and
 * hands the tapped row back to the caller under the "detail" extra with RESULT_OK.
 * initEventAndData sets up the adapter and the refresh layout, then loads page 1. Pull-to-refresh
 * resets the page field to 1, while load-more increments it before calling projectsList. The
 * callbacks replace the rows for page 1, append later pages, and turn load-more off after a short
 * page. projectsList relies on damoHelper having been created in bindViewModel.
 */
package com.lorsaren.syyjj.ui.activity.dharma_house;

import android.content.Intent;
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

//选择我的实战
public class SelectMyActualCombatAc extends BaseActivityWithHeader<ViewModel, AcMyActualCombatBinding> {
    /**
     * Current 1-based page; onLoadMore advances it before the request, and onError steps it back
     * when a later page fails.
     */
    private int page = 1;
    private int pageSize = 20;
    private DamoHelper damoHelper;
    private MyActualCombatAdapter myActualCombatAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.ac_my_actual_combat;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void bindViewModel(AcMyActualCombatBinding binding, ViewModel viewModel) {

        damoHelper = new DamoHelper();
    }

    @Override
    protected void initEventAndData() {
        setTitle("我的实战");
        // Starts with no rows; the first projectsList response fills it.
        myActualCombatAdapter = new MyActualCombatAdapter(null, 2);

        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(myActualCombatAdapter);

        // The tapped entity travels back in the result intent, so the caller reads it in its own
        // onActivityResult; this screen then closes.
        myActualCombatAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("detail", myActualCombatAdapter.getData().get(position));
            setResult(RESULT_OK, intent);
            finish();

        });


        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                projectsList(page, pageSize);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                projectsList(page, pageSize);

            }
        });
        page = 1;
        projectsList(page, pageSize);
    }

    /**
     * The page parameter shadows the field, so the callbacks test the page this request was made
     * for, not whatever the field holds when the response arrives.
     */
    private void projectsList(int page, int pageSize) {

        damoHelper.projectsList(page, pageSize, new RetrofitSubscriber<ResultObBean<ResultEntity<ActualCombatDetailEntity>>>(new RetrofitInterface<ResultObBean<ResultEntity<ActualCombatDetailEntity>>>() {


            @Override
            public void onNext(ResultObBean<ResultEntity<ActualCombatDetailEntity>> resultEntity) {
                if (page == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                binding.smartRefreshLayout.finishRefresh();
                if (resultEntity.isSuccess()) {

                    // Page 1 replaces the list so a refresh drops old rows, and later pages
                    // append. Example: pages 1 and 2 returning 20 rows each leave 40 rows in the
                    // adapter.
                    if (page == 1) {
                        myActualCombatAdapter.setNewData(resultEntity.getResult().getDataList());
                    } else {
                        myActualCombatAdapter.addData(resultEntity.getResult().getDataList());
                    }

                    // A page with fewer than 20 rows, the pageSize, means nothing is left to load,
                    // so load-more is turned off; a full page keeps it on. Example: 20 rows and
                    // then 7 rows, so the second response disables load-more.
                    if (resultEntity.getResult().getDataList().size() < 20) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }

                    // The empty view shows only when the adapter holds no rows after this
                    // response.
                    if (myActualCombatAdapter.getData() == null ||
                            myActualCombatAdapter.getData().isEmpty()) {
                        binding.llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        binding.llEmpty.setVisibility(View.GONE);
                    }

                } else {
                    // On a non-success result the server message is shown and the rows already
                    // loaded stay in place.
                    ToastUtils.show(resultEntity.getMessage());

                    if (myActualCombatAdapter.getData() == null ||
                            myActualCombatAdapter.getData().isEmpty()) {
                        binding.llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        binding.llEmpty.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On error the indicator this request started is finished, and a failed load
                // more steps page back so the same page is requested again.
                if (page == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                    SelectMyActualCombatAc.this.page = page - 1;
                }
                ToastUtils.show(msg);
            }
        }, mContext));

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for request code 100 reloads the list from the first page.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            page = 1;
            projectsList(page, pageSize);
        }

    }
}
