/*
 * Lists posts from postMineList page by page in a pull-to-refresh list and handles taps on each
 * row and its buttons. initData wires the adapter and the refresh and load-more listeners, then
 * loads page 1 unless the stored ticket is empty. pageIndex is shared state: the listeners change
 * it before calling postMineList, and the response handlers read it again to choose between
 * replacing and appending rows and to undo a failed page step. Collect and uncollect reload the
 * list from page 1 on success, while a like updates the row at once and is sent alongside.
 */
package com.lorsaren.syyjj.ui.activity.business_arena;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.fragment.BaseFragment;
import com.lorsaren.syyjj.databinding.FragmentHomeChildBinding;
import com.lorsaren.syyjj.entity.BusinessArenaEntity;
import com.lorsaren.syyjj.entity.ResultEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.event.LoginEvent;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.business_arena.adapter.BusinessArenaAdapter;
import com.lorsaren.syyjj.ui.activity.mine.PersonCenterAc;

import org.greenrobot.eventbus.EventBus;

public class MyPushFragment extends BaseFragment<ViewModel, FragmentHomeChildBinding> {
    private BusinessArenaAdapter businessArenaAdapter;

    private LoginHelper loginHelper;

    private int type;

    /**
     * Page number of the last request, starting at 1; refresh resets it to 1, and load more adds 1
     * before each call.
     */
    private int pageIndex = 1;
    /**
     * Page size sent with every request, and also the threshold below which load more is turned
     * off.
     */
    private int pageSize = 10;

    /**
     * Keeps type in the arguments bundle, which the framework restores when the fragment is
     * recreated; initData reads it back with 0 as the default.
     */
    public static MyPushFragment newInstance(int type) {
        MyPushFragment fragment = new MyPushFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_child;
    }

    @Override
    protected void bindViewModel() {
        loginHelper = new LoginHelper();
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
        }

        // Starts with no data; rows come only from postMineList responses.
        businessArenaAdapter = new BusinessArenaAdapter(null);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.setAdapter(businessArenaAdapter);

        // Pull to refresh restarts from page 1, and the response handler then replaces every row.
        binding.smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            pageIndex = 1;
            postMineList(pageIndex, pageSize);
        });

        // Load more steps pageIndex before the call; if the call errors, onError steps it back,
        // e.g. 2 becomes 3 and, after the failure, 2 again.
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            pageIndex++;
            postMineList(pageIndex, pageSize);
        });

        // With an empty stored ticket, nothing is requested and the adapter gets the empty layout
        // straight away.
        if ("".equals(SPUtils.getInstance().getString("ticket"))) {
            View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
            businessArenaAdapter.setEmptyView(emptyView);
        } else {
            postMineList(pageIndex, pageSize);
        }

        // A row tap opens ArenaDetailAc with the row's id under businessId and comment_type "20".
        businessArenaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("comment_type", "20");
                bundle.putString("businessId", businessArenaAdapter.getData().get(position).getId());
                readyGo(ArenaDetailAc.class, bundle);
            }
        });

        // Only the views registered here reach the child click listener below.
        businessArenaAdapter.addChildClickViewIds(R.id.iv_head, R.id
                .tv_business_collect, R.id.tv_business_comment, R.id.tv_business_like);

        businessArenaAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_head:
                    Intent intent = new Intent();
                    intent.putExtra("usersId", businessArenaAdapter.getData().get(position).getUserAuthInfo().getId());
                    intent.setClass(mContext, PersonCenterAc.class);
                    startActivity(intent);
                    break;
                case R.id.tv_business_collect:
                    // Collecting also needs a non-empty ticket; a collectStatus of 1 sends
                    // cancelCollect, and any other value sends docCollect.
                    if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                        EventBus.getDefault().post(new LoginEvent(100));
                    } else {
                        if (businessArenaAdapter.getData().get(position).getCollectStatus() == 1) {
                            cancelCollect(businessArenaAdapter.getData().get(position).getId(), "20");
                        } else {
                            docCollect(businessArenaAdapter.getData().get(position).getId(), "20");
                        }
                    }
                    break;
                // Opens AllCommentAc with the same two keys the row tap uses; unlike collect and
                // like, this needs no ticket check.
                case R.id.tv_business_comment:
                    Bundle comments = new Bundle();
                    comments.putString("comment_type", "20");
                    comments.putString("businessId", businessArenaAdapter.getData().get(position).getId());
                    readyGo(AllCommentAc.class, comments);
                    break;
                case R.id.tv_business_like:
                    if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                        EventBus.getDefault().post(new LoginEvent(100));
                    } else {
                        postDetailThumb(businessArenaAdapter.getData().get(position).getId());

                        // The like count and thumb status change in the list right away, before
                        // the server replies: a tap on a liked post takes the like back, as the
                        // server does. Nothing rolls them back if postDetailThumb fails.
                        int liked = businessArenaAdapter.getData().get(position).getThumbStatus();
                        // E.g. goodCount 5 with thumbStatus 1 becomes 4 with status 0, and 5 with
                        // status 0 becomes 6 with status 1.
                        int goodCount = businessArenaAdapter.getData().get(position).getGoodCount() + (liked == 1 ? -1 : 1);
                        businessArenaAdapter.getData().get(position).setGoodCount(goodCount);
                        businessArenaAdapter.getData().get(position).setThumbStatus(liked == 1 ? 0 : 1);
                        businessArenaAdapter.notifyItemChanged(position);
                    }
                    break;
                default:
                    break;
            }

        });
    }

    /**
     * On success the list reloads from page 1, which drops any later pages already loaded and
     * resets load more from the new response.
     */
    private void docCollect(String businessId, String type) {

        loginHelper.docCollect(businessId, type, new RetrofitSubscriber<>(
                new RetrofitInterface<ResultObBean>() {
                    @Override
                    public void onNext(ResultObBean bean) {
                        if (bean.isSuccess()) {
                            ToastUtils.show("收藏成功");
                            pageIndex = 1;
                            postMineList(pageIndex, pageSize);
                        } else {
                            ToastUtils.show(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }
                }, mContext, false, false));

    }

    /**
     * Mirror of docCollect through cancelCollect, with the same reload from page 1 on success.
     */
    private void cancelCollect(String businessId, String type) {
        loginHelper.cancelCollect(businessId, type, new RetrofitSubscriber<>(
                new RetrofitInterface<ResultObBean>() {
                    @Override
                    public void onNext(ResultObBean bean) {
                        if (bean.isSuccess()) {
                            ToastUtils.show("已取消收藏");
                            pageIndex = 1;
                            postMineList(pageIndex, pageSize);
                        } else {
                            ToastUtils.show(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }
                }, mContext, false, false));

    }

    @Override
    protected void initListener() {

    }

    /**
     * Sends the like for the given post id; a successful reply calls integralRemind, and a failed
     * reply or an error only shows a toast.
     */
    private void postDetailThumb(String comment_id) {

        loginHelper.postDetailThumb(comment_id, new RetrofitSubscriber<>(
                new RetrofitInterface<ResultObBean>() {
                    @Override
                    public void onNext(ResultObBean bean) {
                        if (bean.isSuccess()) {
                            integralRemind();
                        } else {
                            ToastUtils.show(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }
                }, mContext, false, false));
    }

    @Override
    protected boolean isLoading() {
        return false;
    }

    /**
     * The parameters shadow the fields, so the handlers read MyPushFragment.this.pageIndex as it
     * is when the reply arrives, and a refresh or load more started in the meantime may have
     * changed it.
     */
    private void postMineList(int pageIndex, int pageSize) {

        loginHelper.postMineList(pageIndex, pageSize, new RetrofitSubscriber<>(
                new RetrofitInterface<ResultObBean<ResultEntity<BusinessArenaEntity>>>() {
                    @Override
                    public void onNext(ResultObBean<ResultEntity<BusinessArenaEntity>> bean) {
                        // Stops whichever spinner the current page step started, before success is
                        // checked, so a failed reply still ends it.
                        if (MyPushFragment.this.pageIndex == 1) {
                            binding.smartRefreshLayout.finishRefresh();
                        } else {
                            binding.smartRefreshLayout.finishLoadMore();
                        }

                        if (bean.isSuccess()) {
                            if (MyPushFragment.this.pageIndex == 1) {
                                //刷新
                                businessArenaAdapter.setNewData(bean.getResult().getDataList());
                            } else {
                                //加载
                                businessArenaAdapter.addData(bean.getResult().getDataList());
                            }

                            // A short page ends paging: 7 rows with pageSize 10 turns load more
                            // off, while exactly 10 keeps it on and the next, empty page turns it
                            // off.
                            if (bean.getResult().getDataList().size() < pageSize) {
                                binding.smartRefreshLayout.setEnableLoadMore(false);
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(true);
                            }

                            // The empty layout is set on both outcomes; the adapter shows it only
                            // while it holds no rows.
                            View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                            businessArenaAdapter.setEmptyView(emptyView);
                        } else {
                            ToastUtils.show(bean.getMessage());

                            View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                            businessArenaAdapter.setEmptyView(emptyView);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        ToastUtils.show(errorMsg);
                        // After a failed refresh pageIndex stays 1; after a failed load more it
                        // steps back, so the next load more asks for the same page again.
                        if (MyPushFragment.this.pageIndex == 1) {
                            binding.smartRefreshLayout.finishRefresh();
                        } else {
                            binding.smartRefreshLayout.finishLoadMore();
                            MyPushFragment.this.pageIndex--;
                        }
                    }
                }, getActivity()));
    }
}
