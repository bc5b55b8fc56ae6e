/*
 * Shows another user's posts in a paged, pull-to-refresh list and lets the viewer open, like,
 * comment on or collect each post. initData sets up the adapter and the refresh and click
 * listeners, and initListener asks for the first page. postOtherList sends the user id stored by
 * newInstance and reads the shared pageIndex field to decide whether the returned rows replace or
 * extend the list. Like and collect taps change the tapped item and redraw it before their
 * requests return, and the replies only show toasts.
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
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.fragment.BaseFragment;
import com.lorsaren.syyjj.databinding.FragmentDynamicBinding;
import com.lorsaren.syyjj.entity.BusinessArenaEntity;
import com.lorsaren.syyjj.entity.ResultEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.business_arena.AllCommentAc;
import com.lorsaren.syyjj.ui.activity.business_arena.ArenaDetailAc;
import com.lorsaren.syyjj.ui.activity.business_arena.adapter.BusinessArenaAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 查看其他人的动态
 */
public class OtherDynamicFragment extends BaseFragment<ViewModel, FragmentDynamicBinding> {
    /**
     * Holds the list rows. Its getData() supplies the id and status values read on every tap.
     */
    private BusinessArenaAdapter businessArenaAdapter;
    /**
     * Assigned in bindViewModel. Every request method goes through it, so it must be set before
     * any of them runs.
     */
    private LoginHelper loginHelper;
    /**
     * Position of the most recent child-view tap, recorded at the start of onItemChildClick.
     */
    private int poi;

    /**
     * Page number, starting at 1. The request callbacks read this field, not their index argument,
     * to tell a refresh from a load-more.
     */
    private int pageIndex = 1;
    /**
     * A page returning fewer rows than this turns load-more off.
     */
    private int pageSize = 10;

    public int getPoi() {
        return poi;
    }

    public void setPoi(int poi) {
        this.poi = poi;
    }

    /**
     * The user id is kept in the arguments, and postOtherList reads it back on each request. A
     * fragment built without this method has no arguments, so getArguments() would be null there.
     */
    public static OtherDynamicFragment newInstance(String usersId) {
        Bundle args = new Bundle();
        OtherDynamicFragment fragment = new OtherDynamicFragment();
        args.putString("usersId", usersId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void bindViewModel() {
        loginHelper = new LoginHelper();
    }

    @Override
    protected void initData() {
        // Starts with no data. The first successful page fills it through setNewData.
        businessArenaAdapter = new BusinessArenaAdapter(null);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.setAdapter(businessArenaAdapter);


        // Load-more advances pageIndex before requesting. Refresh resets it to 1, which makes the
        // callback replace the list instead of appending.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex = pageIndex + 1;
                postOtherList(pageIndex,pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                postOtherList(pageIndex,pageSize);
            }
        });

        // A row tap opens the detail screen with comment type "20" and the post id.
        businessArenaAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("comment_type", "20");
            bundle.putString("businessId", businessArenaAdapter.getData().get(position).getId());
            readyGo(ArenaDetailAc.class, bundle);
        });


        // Only these three child views report child clicks. A tap anywhere else on the row goes to
        // the row listener above.
        businessArenaAdapter.addChildClickViewIds(R.id.tv_business_like, R.id.rl_comment, R.id.rl_collect);
        businessArenaAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                setPoi(position);
                switch (view.getId()) {
                    case R.id.tv_business_like:
                        //点赞
                        postDetailThumb(businessArenaAdapter.getData().get(position).getId());
                        //更新点赞数量 (a liked post's like is taken back)
                        int liked = businessArenaAdapter.getData().get(position).getThumbStatus();
                        // The count is changed locally, without waiting for the server. For
                        // example, goodCount 5 with thumbStatus 1 becomes 4 with status 0, and
                        // goodCount 5 with status 0 becomes 6 with status 1.
                        int count = businessArenaAdapter.getData().get(position).getGoodCount() + (liked == 1 ? -1 : 1);
                        businessArenaAdapter.getData().get(position).setGoodCount(count);
                        businessArenaAdapter.getData().get(position).setThumbStatus(liked == 1 ? 0 : 1);
                        // Redraws just this row so the new count and like state appear at once.
                        businessArenaAdapter.notifyItemChanged(position);
                        break;
                    case R.id.rl_comment:
                        //评论
                        Bundle bundle = new Bundle();
                        // Same comment type and id as the detail screen, sent to the full comment
                        // list instead.
                        bundle.putString("comment_type", "20");
                        bundle.putString("businessId", businessArenaAdapter.getData().get(position).getId());
                        readyGo(AllCommentAc.class, bundle);
                        break;
                    case R.id.rl_collect:
                        //动态收藏
                        if (businessArenaAdapter.getData().get(position).getCollectStatus() == 1) {
                            //取消收藏
                            businessArenaAdapter.getData().get(position).setCollectStatus(0);
                            // The status is flipped to 0 before the request is sent. A failure
                            // reply only shows a toast and does not restore it.
                            cancelCollect(businessArenaAdapter.getData().get(position).getId(), "20");

                        } else {
                            //收藏
                            businessArenaAdapter.getData().get(position).setCollectStatus(1);
                            // The status is set to 1 ahead of the reply, the same way as
                            // cancelling.
                            docCollect(businessArenaAdapter.getData().get(position).getId(), "20");
                        }
                        // One redraw covers both branches, so the collect icon follows the flipped
                        // status.
                        businessArenaAdapter.notifyItemChanged(position);
                        break;
                }
            }
        });
    }




    //收藏动作
    private void docCollect(String id, String commentType) {
        // A success reply shows a fixed toast. Otherwise the server message or the error text is
        // shown, and the item is left unchanged.
        loginHelper.docCollect(id, commentType, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean result) {
                if (result.isSuccess()) {
                    ToastUtils.show("收藏成功");
                } else {
                    ToastUtils.show(result.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, mContext, false, false));
    }

    //取消收藏
    private void cancelCollect(String id, String commentType) {
        // Mirrors docCollect with the cancel request, using its own success toast.
        loginHelper.cancelCollect(id, commentType, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean result) {
                if (result.isSuccess()) {
                    ToastUtils.show("已取消收藏");
                } else {
                    ToastUtils.show(result.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, mContext, false, false));
    }

    //点赞动作
    private void postDetailThumb(String id) {
        // On success it calls integralRemind. On failure it only shows the message, so the count
        // already changed in the click handler stays as it is.
        loginHelper.postDetailThumb(id, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean result) {
                if (result.isSuccess()) {
                    integralRemind();
                } else {
                    ToastUtils.show(result.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, mContext, false, false));
    }

    //删除动态
    private void postDetailDelete(String id) {
        loginHelper.postDetailDelete(id, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean result) {
                if (result.isSuccess()) {
                    businessArenaAdapter.remove(getPoi());
                    businessArenaAdapter.notifyItemChanged(getPoi());
                } else {
                    ToastUtils.show(result.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, mContext, false, false));
    }

    @Override
    protected void initListener() {
        // Loads the first page when listeners are set up. At this point pageIndex is still 1, so
        // the reply replaces the list.
        postOtherList(pageIndex,pageSize);
    }

    //他人动态
    private void postOtherList(int index, int pageSize) {
        // The usersId argument picks whose posts are fetched. index and pageSize become the paging
        // parameters.
        loginHelper.postOtherList(getArguments().getString("usersId"), index, pageSize, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<ResultEntity<BusinessArenaEntity>>>() {
            @Override
            public void onNext(ResultObBean<ResultEntity<BusinessArenaEntity>> result) {

                // Stops whichever spinner the current pageIndex implies. This runs before the
                // success check so a failure reply still ends the animation.
                if (pageIndex == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                if (result.isSuccess()) {
                    // Page 1 replaces the rows, so a refresh drops stale posts. Later pages are
                    // appended.
                    if( pageIndex == 1){
                        businessArenaAdapter.setNewData(result.getResult().getDataList());
                    }else{
                        businessArenaAdapter.addData(result.getResult().getDataList());
                    }

                    // Here pageSize is this method's parameter. For example, 7 rows against 10
                    // turns load-more off. Exactly 10 leaves it on, and a later short or empty
                    // page turns it off.
                    if (result.getResult().getDataList().size() < pageSize) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }

                    // The empty view is set after the data and is displayed only while the adapter
                    // has no rows.
                    View customView = LayoutInflater.from(mContext).inflate(R.layout.empty_default, null);
                    businessArenaAdapter.setEmptyView(customView);
                } else {
                    ToastUtils.show(result.getMessage());
                    // A failure reply also installs the empty view, so a list that never loaded
                    // shows the placeholder instead of a blank area.
                    View customView = LayoutInflater.from(mContext).inflate(R.layout.empty_default, null);
                    businessArenaAdapter.setEmptyView(customView);
                }
            }

            // On a network error the spinner matching pageIndex is stopped, and pageIndex
            // keeps the value already advanced by onLoadMore.
            @Override
            public void onError(int code, String msg) {
                // Uses the same page test as onNext, so the refresh or load-more indicator still
                // stops when the request fails.
                if (pageIndex == 1) {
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
        // Inflates the same layout used for the list of dynamics.
        return R.layout.fragment_dynamic;
    }

    @Override
    protected boolean isLoading() {
        // Returns false for the base class's isLoading check.
        return false;
    }
}
