/*
 * Lists business posts of one type in a pull-to-refresh, load-more list and handles taps on each
 * row. The type comes from the fragment arguments written by newInstance and is sent with every
 * page request. Row taps open the author's profile or the post detail. The collect, comment and
 * like buttons first check for a stored login ticket and post a LoginEvent when it is empty.
 * Collecting and un-collecting reload the list from page 1 after success, while a like updates its
 * row in place before the request is sent.
 */
package com.lorsaren.syyjj.ui.activity.business_arena;

import android.content.Intent;
import android.os.Bundle;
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

public class BusinessArenaFragment extends BaseFragment<ViewModel, FragmentHomeChildBinding> {
    /**
     * Page counter shared by the refresh and load-more listeners, the collect callbacks and
     * postPageList's handler. The handler reads it to decide between replacing and appending rows.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private int type;
    private BusinessArenaAdapter businessArenaAdapter;
    private LoginHelper loginHelper;

    /**
     * Creating the fragment through newInstance stores the type in the arguments, where initData
     * reads it. A fragment created without arguments keeps type 0.
     */
    public static BusinessArenaFragment newInstance(int type) {
        BusinessArenaFragment fragment = new BusinessArenaFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void bindViewModel() {
        loginHelper = new LoginHelper();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            // A bundle without the "type" key also yields 0.
            type = getArguments().getInt("type", 0);
        }
        businessArenaAdapter = new BusinessArenaAdapter(null);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.setAdapter(businessArenaAdapter);
        // Refresh sets the counter to 1 so the response replaces the data. Load-more increments
        // first, so it asks for the next page, for example page 2 after the initial load.
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            postPageList(pageIndex, pageSize, type, "", "");
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            postPageList(pageIndex, pageSize, type, "", "");
        });
        // The first page is requested once here, after both listeners are set.
        postPageList(pageIndex, pageSize, type, "", "");
        // Only views registered here reach the child click listener. A tap elsewhere on a row goes
        // to the item click listener below.
        businessArenaAdapter.addChildClickViewIds(R.id.rl_head, R.id.tv_business_collect, R.id.tv_business_comment, R.id.tv_business_like);
        businessArenaAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_head:
                        Intent intent = new Intent();
                        // The profile screen receives the post author's id, taken from the row's
                        // user auth info, under the key usersId.
                        intent.putExtra("usersId", businessArenaAdapter.getData().get(position).getUserAuthInfo().getId());
                        intent.setClass(mContext, PersonCenterAc.class);
                        startActivity(intent);
                        break;
                    case R.id.tv_business_collect:
                        // An empty stored ticket counts as not logged in. LoginEvent(100) is then
                        // posted on the default EventBus for any registered subscriber, and no
                        // request is made.
                        if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                            EventBus.getDefault().post(new LoginEvent(100));
                        } else {
                            // A collect status of 1 marks the post as already collected, so the
                            // tap takes the collect back; any other value adds it. Both calls pass
                            // the same business type string that the comment screen uses.
                            if (businessArenaAdapter.getData().get(position).getCollectStatus() == 1) {
                                cancelCollect(businessArenaAdapter.getData().get(position).getId(), "20");
                            } else {
                                docCollect(businessArenaAdapter.getData().get(position).getId(), "20");
                            }
                        }
                        break;
                    case R.id.tv_business_comment:
                        if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                            EventBus.getDefault().post(new LoginEvent(100));
                        } else {
                            // The comment screen receives the extras it reads in AllCommentAc: the
                            // type as a string and the post id.
                            Bundle bundle =new Bundle();
                            bundle.putString("comment_type","20");
                            bundle.putString("businessId",businessArenaAdapter.getData().get(position).getId());
                            readyGo(AllCommentAc.class,bundle);
                        }
                        break;
                    case R.id.tv_business_like:
                        if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                            EventBus.getDefault().post(new LoginEvent(100));
                        } else {
                            // The like is shown at once: the count goes up by one, or down by one
                            // when the post was liked (the server takes the like back), and the
                            // row is redrawn before the server confirms. A failed request leaves
                            // the changed count in place.
                            int liked = businessArenaAdapter.getData().get(position).getThumbStatus();
                            // For example, goodCount 5 with thumbStatus 1 becomes 4 with status 0,
                            // and goodCount 5 with status 0 becomes 6 with status 1.
                            int count = businessArenaAdapter.getData().get(position).getGoodCount() + (liked == 1 ? -1 : 1);
                            businessArenaAdapter.getData().get(position).setGoodCount(count);
                            businessArenaAdapter.getData().get(position).setThumbStatus(liked == 1 ? 0 : 1);
                            businessArenaAdapter.notifyItemChanged(position);
                            // The request goes out after the row is redrawn, and its reply never
                            // touches the row again.
                            postDetailThumb(businessArenaAdapter.getData().get(position).getId());
                        }
                        break;
                }
            }
        });
        // A tap on the row body opens the detail screen with the same bundle keys as the comment
        // screen.
        businessArenaAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle =new Bundle();
            bundle.putString("comment_type","20");
            bundle.putString("businessId",businessArenaAdapter.getData().get(position).getId());
            readyGo(ArenaDetailAc.class, bundle);
        });
    }

    private void postDetailThumb(String businessId) {
        loginHelper.postDetailThumb(businessId, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.isSuccess()) {
                    // Only a successful reply leads to integralRemind. A failure only shows a
                    // toast, because the row's like state was already changed locally.
                    integralRemind();
                } else {
                    ToastUtils.show(resultObBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);

            }
        }, mContext, false, false));
    }

    private void docCollect(String businessId, String businessType) {
        loginHelper.docCollect(businessId, businessType, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.isSuccess()) {
                    ToastUtils.show("收藏成功");
                    // After a successful collect, the whole list reloads from page 1. This
                    // refreshes the row's collect status from the server and drops any later pages
                    // the user had loaded.
                    pageIndex = 1;
                    postPageList(pageIndex, pageSize, type, "", "");
                } else {
                    ToastUtils.show(resultObBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);

            }
        }, mContext, false, false));
    }

    private void cancelCollect(String businessId, String businessType) {
        loginHelper.cancelCollect(businessId, businessType, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.isSuccess()) {
                    ToastUtils.show("已取消收藏");
                    // The reload is the same as after collecting, so the row's status comes from
                    // the server rather than being flipped locally.
                    pageIndex = 1;
                    postPageList(pageIndex, pageSize, type, "", "");
                } else {
                    ToastUtils.show(resultObBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);

            }
        }, mContext, false, false));
    }

    /**
     * industry and area are always passed as empty strings from this fragment.
     */
    private void postPageList(int pageIndex, int pageSize, int type, String industry, String area) {
        // The callback below works on binding and the adapter, so initData must create the adapter
        // before the first request is made, as it does.
        loginHelper.postPageList(pageIndex, pageSize, type, industry, area, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<ResultEntity<BusinessArenaEntity>>>() {
            @Override
            public void onNext(ResultObBean<ResultEntity<BusinessArenaEntity>> resultObBean) {
                // The field is read rather than the parameter of the same name, so the indicator
                // that gets finished and the replace-or-append choice follow the current page
                // counter.
                if (BusinessArenaFragment.this.pageIndex == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                if (resultObBean.isSuccess()) {

                    if (BusinessArenaFragment.this.pageIndex == 1) {
                        businessArenaAdapter.setNewData(resultObBean.getResult().getDataList());
                    } else {
                        businessArenaAdapter.addData(resultObBean.getResult().getDataList());
                    }
                    // A page shorter than pageSize turns load-more off. With 10 requested and 4
                    // returned, there are no further pages, while a full 10 keeps load-more on.
                    if (resultObBean.getResult().getDataList().size() < pageSize) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                    // The empty view is installed on both paths, so an empty or failed first load
                    // shows the default empty layout.
                    View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                    businessArenaAdapter.setEmptyView(emptyView);
                } else {
                    ToastUtils.show(resultObBean.getMessage());
                    View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                    businessArenaAdapter.setEmptyView(emptyView);
                }
            }

            // Errors show a toast and finish the refresh or load-more indicator.
            @Override
            public void onError(int code, String message) {
                if (BusinessArenaFragment.this.pageIndex == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                ToastUtils.show(message);
            }
        }, getActivity()));
    }

    @Override
    protected boolean isLoading() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_child;
    }

    @Override
    protected void initListener() {

    }

}
