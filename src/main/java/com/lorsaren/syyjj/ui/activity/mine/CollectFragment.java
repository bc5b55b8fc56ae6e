/*
 * Shows the user's collected projects in a paged list with pull-to-refresh and load-more. The
 * pageIndex field holds the page state: refresh sets it to 1, load-more raises it, and a failed
 * load-more lowers it again. mineProject either replaces or appends the list and turns load-more
 * off after a short page. Tapping a row opens the project detail. Tapping its collect button first
 * checks the stored login ticket and member type, then adds or removes the collection by the row's
 * current status. After a successful change the list reloads from page 1.
 */
package com.lorsaren.syyjj.ui.activity.mine;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.fragment.BaseFragment;
import com.lorsaren.syyjj.databinding.BaseFragmentCollectBinding;
import com.lorsaren.syyjj.entity.ProjectInfoEntity;
import com.lorsaren.syyjj.entity.ResultEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.event.LoginEvent;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.actual_project.ActualProjectDetailAc;
import com.lorsaren.syyjj.ui.activity.member.MemberCenterAc;
import com.lorsaren.syyjj.ui.activity.mine.adapter.CollectAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的收藏
 */
public class CollectFragment extends BaseFragment<ViewModel, BaseFragmentCollectBinding> {

    /**
     * One-based page number; load-more raises it before the request, and onError lowers it again
     * if that request fails.
     */
    private int pageIndex = 1;
    /**
     * The last-page check in mineProject compares against the literal 10 rather than this field,
     * so both must change together.
     */
    private int pageSize = 10;
    private LoginHelper loginHelper;
    private CollectAdapter collectAdapter;

    /**
     * Stores the given position in the fragment arguments under "position".
     */
    public static CollectFragment newInstance(int position) {
        CollectFragment collectFragment = new CollectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        collectFragment.setArguments(bundle);
        return collectFragment;
    }

    @Override
    protected void bindViewModel() {
        loginHelper = new LoginHelper();

    }

    @Override
    protected void initData() {

        // Starts with no data; mineProject supplies the rows.
        collectAdapter = new CollectAdapter(null);

        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.setAdapter(collectAdapter);

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, from page 2 this requests page 3; if that fails, onError sets the
                // field back to 2.
                pageIndex = pageIndex + 1;
                mineProject(pageIndex, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                mineProject(pageIndex, pageSize);
            }
        });

        // The detail screen receives the row's id under "projectId".
        collectAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("projectId", collectAdapter.getData().get(position).getId());
            readyGo(ActualProjectDetailAc.class, bundle);
        });
        // Without registering tv_collect here, the child-click listener below would never fire for
        // it.
        collectAdapter.addChildClickViewIds(R.id.tv_collect);
        collectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_collect) {
                     // With an empty stored ticket a LoginEvent(100) is posted on the EventBus for
                     // another component to handle, and no request is made.
                     if("".equals(SPUtils.getInstance().getString("ticket"))){
                         EventBus.getDefault().post(new LoginEvent(100));
                     }else {
                         if(isMember()){
                             // collectStatus 1 means the row is collected, so the tap cancels it;
                             // any other value collects it. businessType is sent as its string
                             // form.
                             if(collectAdapter.getData().get(position).getCollectStatus()==1){
                                 cancelCollect(collectAdapter.getData().get(position).getId(),collectAdapter.getData().get(position).getBusinessType()+"");

                             }else {
                                 docCollect(collectAdapter.getData().get(position).getId(),collectAdapter.getData().get(position).getBusinessType()+"");
                             }
                         }
                     }

                }
            }
        });
    }

    /**
     * Any stored memberType other than 10 or 20 opens a confirm popup that can't be dismissed by
     * touching outside, and the method returns false. Its confirm button opens MemberCenterAc with
     * type 1.
     */
    private boolean isMember() {
        if(SPUtils.getInstance().getInt("memberType")!=20&&SPUtils.getInstance().getInt("memberType")!=10){
            ConfirmPopupView memberPop=new XPopup.Builder(mContext).dismissOnTouchOutside(false).hasNavigationBar(false)
                    .asConfirm("", "升级永久会员查看全部内容！",
                            "取消", Html.fromHtml("<font color=\"#B08F78\">立即升级</font>"),
                            () -> {
                                Bundle bundle=new Bundle();
                                bundle.putInt("type",1);
                                readyGo(MemberCenterAc.class,bundle);
                            }
                            ,
                            null, false, R.layout.xpopup_center_confirm);
            memberPop.show();
        }else {
            return true;
        }
        return false;
    }

    private void docCollect(String id, String businessType) {
        loginHelper.docCollect(id, businessType, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if(resultObBean.isSuccess()){
                    ToastUtils.show("收藏成功");
                    // After a successful change the list reloads from page 1, so setNewData
                    // replaces every row with fresh collect states.
                    pageIndex = 1;
                    mineProject(pageIndex, pageSize);
                }else {
                    ToastUtils.show(resultObBean.getMessage());
                }

            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.show(msg);
            }
        },mContext,false,false));
    }

    private void cancelCollect(String projectId,String businessType) {
        loginHelper.cancelCollect(projectId, businessType, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if(resultObBean.isSuccess()){
                    ToastUtils.show("已取消收藏");
                    pageIndex = 1;
                    mineProject(pageIndex, pageSize);
                }else {
                    ToastUtils.show(resultObBean.getMessage());
                }
            }
            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.show(msg);
            }
        },mContext,false,false));
    }


    @Override
    protected void initListener() {
        // The first page is loaded here rather than in initData.
        mineProject(pageIndex, pageSize);
    }

    /**
     * The parameters shadow the fields, so the callbacks test the page that was actually
     * requested, even if the field changes before the reply arrives.
     */
    private void mineProject(int pageIndex, int pageSize) {
        loginHelper.mineProject(pageIndex, pageSize, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<ResultEntity<ProjectInfoEntity>>>() {
            @Override
            public void onNext(ResultObBean<ResultEntity<ProjectInfoEntity>> resultObBean) {
                // Ends whichever animation started this request: refresh for page 1, load-more
                // otherwise.
                if (pageIndex == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                if (resultObBean.isSuccess()) {
                    if (pageIndex == 1) {
                        // Page 1 replaces the rows, and a later page appends to them.
                        collectAdapter.setNewData(resultObBean.getResult().getDataList());
                    } else {
                        collectAdapter.addData(resultObBean.getResult().getDataList());
                    }
                    // A page of fewer than 10 rows is taken as the last and turns load-more off. A
                    // full page of exactly 10 keeps it on, so the next load may come back empty
                    // and then turn it off.
                    if(resultObBean.getResult().getDataList().size()<10){
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                    // A new empty view is inflated on every reply; the adapter shows it only when
                    // it has no rows.
                    View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                    collectAdapter.setEmptyView(emptyView);
                } else {
                    ToastUtils.show(resultObBean.getMessage());
                    View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                    collectAdapter.setEmptyView(emptyView);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (pageIndex == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                    // CollectFragment.this reaches the field past the shadowing parameter. A
                    // failed page 3 leaves the field at 2, so the next load-more asks for page 3
                    // again.
                    CollectFragment.this.pageIndex = pageIndex - 1;
                }
                ToastUtils.show(msg);
            }
        }, getActivity()));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_fragment_collect;
    }

    @Override
    protected boolean isLoading() {
        // Returns false for this fragment.
        return false;
    }


}
