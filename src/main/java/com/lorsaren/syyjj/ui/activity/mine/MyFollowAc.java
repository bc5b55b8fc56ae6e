package com.lorsaren.syyjj.ui.activity.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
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
import com.lorsaren.syyjj.ui.activity.mine.adapter.MyFollowAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 我的关注页  - 我关注的人
 */
public class MyFollowAc extends BaseActivityWithHeader<ViewModel, AcMyFollowBinding> {
    private LoginHelper loginHelper;
    private MyFollowAdapter myFollowAdapter;
    /**
     * page is 1-based; page 1 means refresh and replaces the list, any later page appends.
     */
    private int page = 1;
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
        setTitle("我的关注");

        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        myFollowAdapter = new MyFollowAdapter(null);
        binding.recycleView.setAdapter(myFollowAdapter);

        followList(page,pageSize);

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request and not lowered if it fails, so the next load
                // skips the failed page.
                page++;
                followList(page,pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the adapter data rather than append to
                // it.
                page = 1;
                followList(page,pageSize);
            }
        });

        //跳转他人个人中心
        myFollowAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type",2);
            // type 2 together with the followed user's usersId opens another user's profile.
            bundle.putString("usersId",myFollowAdapter.getData().get(position).getUsersId());
            readyGo(PersonCenterAc.class,bundle);
        });

        myFollowAdapter.addChildClickViewIds(R.id.tv_follow_mine);
        myFollowAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_follow_mine){
                    // Toggles follow on the user; the response status tells which way it went.
                    followDo(myFollowAdapter.getData().get(position).getUsersId());
                }
            }
        });
    }



    private void followDo(String userId){
        loginHelper.followDo(userId,new RetrofitSubscriber<ResultObBean<FollowDoEntity>>(new RetrofitInterface<ResultObBean<FollowDoEntity>>() {
            @Override
            public void onNext(ResultObBean<FollowDoEntity> model) {
                if (model.isSuccess()){
                    // Status 1 means now following; any other value is treated as unfollowed.
                    if (model.getResult().getFollowStatus() == 1){
                        integralRemind();
                        ToastUtils.show("关注成功");
                    }else {
                        ToastUtils.show("已取消关注");
                    }
                    // After a toggle the list reloads from page 1 so follow states refresh; loaded
                    // later pages are dropped.
                    page = 1;
                    followList(page,pageSize);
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




    //获取关注列表
    private void followList(int page,int pageSize){
        // The page parameter shadows the field, so the refresh or load-more choice uses the value
        // this request was sent with.
        loginHelper.followList(page,pageSize, new RetrofitSubscriber<ResultObBean<ResultEntity<FollowDetailEntity>>>(new RetrofitInterface<ResultObBean<ResultEntity<FollowDetailEntity>>>() {
            @Override
            public void onNext(ResultObBean<ResultEntity<FollowDetailEntity>> result) {
                // The matching refresh or load-more animation is stopped before the success check,
                // so it also stops on a failed result.
                if (page == 1){
                    binding.smartRefreshLayout.finishRefresh();
                }else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                if (result.isSuccess()){
                    if (page == 1){
                        myFollowAdapter.setNewData(result.getResult().getDataList());
                    }else {
                        myFollowAdapter.addData(result.getResult().getDataList());
                    }
                    // A page shorter than pageSize is taken as the last one, e.g. 7 items with
                    // pageSize 10 turns load-more off. An exact multiple of 10 needs one more
                    // empty page to stop.
                    if (result.getResult().getDataList().size() < pageSize){
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                    // The empty view is set again after each response and is shown only while the
                    // adapter has no rows.
                    View defaultView = LayoutInflater.from(MyFollowAc.this).inflate(R.layout.empty_default,null);
                    myFollowAdapter.setEmptyView(defaultView);
                }else {
                    ToastUtils.show(result.getMessage());
                    View defaultView = LayoutInflater.from(MyFollowAc.this).inflate(R.layout.empty_default,null);
                    myFollowAdapter.setEmptyView(defaultView);
                }
            }

            @Override
            public void onError(int e, String message) {
                // Errors stop the same indicator the request started, so the layout does not stay
                // in refresh or load state.
                if (page == 1){
                    binding.smartRefreshLayout.finishRefresh();
                }else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                ToastUtils.show(message);
            }
        },this));
    }


}
