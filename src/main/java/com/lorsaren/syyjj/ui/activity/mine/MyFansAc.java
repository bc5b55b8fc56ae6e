/*
 * Follower list with pull-to-refresh and load-more paging. The page field tracks the last
 * requested page, and followFans requests it through the overridable list hook. The reply either
 * replaces the rows (page 1) or is appended to them. Tapping a row opens that user's profile, and
 * the follow button in a row toggles following and then reloads from page 1. The adapter and the
 * request come from newAdapter and list, so a subclass can reuse the paging and follow logic with
 * another data source.
 */
package com.lorsaren.syyjj.ui.activity.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.activity.BaseActivityWithHeader;
import com.lorsaren.syyjj.databinding.AcMyFollowBinding;
import com.lorsaren.syyjj.entity.FollowDetailEntity;
import com.lorsaren.syyjj.entity.FollowDoEntity;
import com.lorsaren.syyjj.entity.ResultEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.mine.adapter.MyFansAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 我的粉丝页  - 关注我的人
 */
public class MyFansAc extends BaseActivityWithHeader<ViewModel, AcMyFollowBinding> {
    private LoginHelper loginHelper;
    private BaseQuickAdapter<FollowDetailEntity, BaseViewHolder> myFansAdapter;
    /**
     * 1-based number of the most recently requested page. Refreshing and follow changes reset it
     * to 1.
     */
    private int page = 1;
    /**
     * Rows asked for per request. A reply shorter than this is treated as the last page.
     */
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_my_follow;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void bindViewModel(AcMyFollowBinding binding, ViewModel viewModel) {
        loginHelper = new LoginHelper();
    }

    @Override
    protected void initEventAndData() {
        setTitle("我的粉丝");

        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        myFansAdapter = newAdapter();
        binding.recycleView.setAdapter(myFansAdapter);

        // Loads page 1 before the refresh and load-more listeners are attached.
        followFans(page,pageSize);

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request and lowered again if it fails, so the next
                // load asks for the failed page again.
                page++;
                followFans(page,pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always starts again from page 1, which makes followFans replace
                // the rows instead of appending them.
                page = 1;
                followFans(page,pageSize);
            }
        });

        //跳转他人个人中心
        myFansAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The profile screen is opened with type 2 and the tapped row's usersId as extras.
            bundle.putInt("type",2);
            bundle.putString("usersId",myFansAdapter.getData().get(position).getUsersId());
            readyGo(PersonCenterAc.class,bundle);
        });

        // The follow button has to be registered as a child click view, otherwise the child-click
        // listener below never fires for it.
        myFansAdapter.addChildClickViewIds(R.id.tv_follow_mine);
        myFansAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_follow_mine){
                    // Toggles following for this row's user. The returned status decides which
                    // toast is shown.
                    followDo(myFansAdapter.getData().get(position).getUsersId());
                }
            }
        });
    }



    /**
     * Protected hooks: a subclass can override newAdapter and list to show another row type or
     * call another endpoint while keeping the paging code.
     */
    protected BaseQuickAdapter<FollowDetailEntity, BaseViewHolder> newAdapter() {
        return new MyFansAdapter(null);
    }

    protected void list(int page, int pageSize, RetrofitSubscriber<ResultObBean<ResultEntity<FollowDetailEntity>>> subscriber) {
        loginHelper.followFans(page, pageSize, subscriber);
    }

    private void followDo(String userId){
        loginHelper.followDo(userId,new RetrofitSubscriber<ResultObBean<FollowDoEntity>>(new RetrofitInterface<ResultObBean<FollowDoEntity>>() {
            @Override
            public void onNext(ResultObBean<FollowDoEntity> model) {
                if (model.isSuccess()){
                    // A followStatus of 1 means the user is now followed, which also calls
                    // integralRemind. Any other value is reported as an unfollow.
                    if (model.getResult().getFollowStatus() == 1){
                        integralRemind();
                        ToastUtils.show("关注成功");
                    }else {
                        ToastUtils.show("已取消关注");
                    }
                    // Reloads from the first page so each row shows the new follow state. The
                    // pages loaded earlier are replaced, not appended to.
                    page = 1;
                    followFans(page,pageSize);
                }else {
                    ToastUtils.show(model.getMessage());
                }
            }

            @Override
            public void onError(int e, String message) {
                ToastUtils.show(message);
            }
        },mContext,false,false));
    }




    //获取粉丝列表
    private void followFans(int page,int pageSize){
        list(page,pageSize, new RetrofitSubscriber<ResultObBean<ResultEntity<FollowDetailEntity>>>(new RetrofitInterface<ResultObBean<ResultEntity<FollowDetailEntity>>>() {
            @Override
            public void onNext(ResultObBean<ResultEntity<FollowDetailEntity>> result) {
                // This page is the value the request was made with, so the matching refresh or
                // load-more indicator is stopped even if the field has changed since.
                if (page == 1){
                    binding.smartRefreshLayout.finishRefresh();
                }else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                if (result.isSuccess()){
                    if (page == 1){
                        myFansAdapter.setNewData(result.getResult().getDataList());
                    }else {
                        myFansAdapter.addData(result.getResult().getDataList());
                    }
                    // For example, with pageSize 10 a reply of 7 rows turns load-more off, while
                    // exactly 10 rows keeps it on. An empty first page also turns it off.
                    if (result.getResult().getDataList().size() < pageSize){
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                    // The empty placeholder is only set once a reply has arrived, so it does not
                    // show while the first request is still pending.
                    View defaultView = LayoutInflater.from(MyFansAc.this).inflate(R.layout.empty_default,null);
                    myFansAdapter.setEmptyView(defaultView);
                }else {
                    ToastUtils.show(result.getMessage());
                    View defaultView = LayoutInflater.from(MyFansAc.this).inflate(R.layout.empty_default,null);
                    myFansAdapter.setEmptyView(defaultView);
                }
            }

            @Override
            public void onError(int e, String message) {
                if (page == 1){
                    binding.smartRefreshLayout.finishRefresh();
                }else {
                    binding.smartRefreshLayout.finishLoadMore();
                    // Only load-more failures roll back. A failed refresh needs no rollback
                    // because page is already 1.
                    MyFansAc.this.page = page - 1;
                }
                ToastUtils.show(message);
            }
        },this));
    }


}
