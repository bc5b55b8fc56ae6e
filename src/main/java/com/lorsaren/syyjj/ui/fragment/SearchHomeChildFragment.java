/*
 * Shows one tab of search results as a paged list, fetched through LoginHelper.homeTypeList with
 * the tab's business type and the keyword from the latest SearchDataEvent. initData reads the tab
 * type from the arguments, registers on EventBus, and wires pull-to-refresh, load-more and row
 * clicks; onDestroy unregisters. The pageIndex field is shared state: refresh, a search, or a
 * successful like, follow or collect resets it to 1 and reloads. Load-more increments it, and the
 * list callback reads it to choose between replacing and appending rows. Actions that need an
 * account first check the stored ticket and post a LoginEvent instead when it is empty.
 */
package com.lorsaren.syyjj.ui.fragment;

import android.content.Intent;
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
import com.lorsaren.syyjj.databinding.FragmentHomeChildBinding;
import com.lorsaren.syyjj.entity.FollowDoEntity;
import com.lorsaren.syyjj.entity.HomeDetailEntity;
import com.lorsaren.syyjj.entity.ResultEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.event.LoginEvent;
import com.lorsaren.syyjj.event.SearchDataEvent;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.actual_project.ActualProjectDetailAc;
import com.lorsaren.syyjj.ui.activity.business_arena.AllCommentAc;
import com.lorsaren.syyjj.ui.activity.business_arena.ArenaDetailAc;
import com.lorsaren.syyjj.ui.activity.business_intelligence.NewReportDetailAc;
import com.lorsaren.syyjj.ui.activity.member.MemberCenterAc;
import com.lorsaren.syyjj.ui.activity.mine.JinYuliangyanDetailAc;
import com.lorsaren.syyjj.ui.activity.mine.PersonCenterAc;
import com.lorsaren.syyjj.ui.fragment.adapter.HomeAdapter;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchHomeChildFragment extends BaseFragment<ViewModel, FragmentHomeChildBinding> {
    /**
     * Read from the "businessType" argument in initData and sent unchanged with every list
     * request.
     */
    private String businessType;//tab条件
    private HomeAdapter homeAdapter;
    private LoginHelper loginHelper;
    /**
     * The page number, starting at 1, shared by all reloads. The list callbacks read this field,
     * not their parameter, to decide between replacing and appending rows and whether to roll back
     * after an error.
     */
    private int pageIndex = 1;
    /**
     * Sent as the page size. The end-of-data check in homeTypeList compares against a literal 10,
     * which matches this value.
     */
    private int pageSize = 10;

    /**
     * The latest keyword from SearchDataEvent. It is null until the first search and is reused by
     * refresh, load-more and every reload after an action.
     */
    private String keyword;
    private String area;
    private String industry;

    /**
     * Stores the tab type in the arguments bundle, which Android keeps across fragment recreation;
     * initData reads it back.
     */
    public static SearchHomeChildFragment newInstance(String type) {
        SearchHomeChildFragment fragment = new SearchHomeChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("businessType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Delivered on the main thread, so it may touch the adapter and the refresh layout. It only
     * arrives while the fragment is registered, between initData and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchData(SearchDataEvent event) {
        // Reset before the request so the callback replaces the list instead of appending to the
        // previous search's pages.
        pageIndex = 1;
        keyword = event.getKeyword();

        homeTypeList(pageIndex, pageSize, keyword, businessType, industry, area);

    }

    @Override
    protected void bindViewModel() {
        loginHelper = new LoginHelper();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_child;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData. Without it the bus would keep a reference to
        // the destroyed fragment and keep delivering searches to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            businessType = getArguments().getString("businessType");
        }
        homeAdapter = new HomeAdapter(null);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.setAdapter(homeAdapter);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; if it fails, onError in homeTypeList steps it
                // back so the same page is retried. For example, from page 2 this asks for page 3,
                // a failure returns the field to 2, and the next pull asks for page 3 again.
                pageIndex++;
                homeTypeList(pageIndex, pageSize, keyword, businessType, industry, area);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                homeTypeList(pageIndex, pageSize, keyword, businessType, industry, area);
            }
        });

        homeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter's view type picks the detail screen and which nested object on the row
            // holds the id. View types not listed here do nothing.
            int type = homeAdapter.getItemViewType(position);
            switch (type) {
                case 20:
                case 21://商圈或者市情详情
                    Bundle bundle = new Bundle();
                    // Both view type 20 and view type 21 open the detail screen with comment_type
                    // "20".
                    bundle.putString("comment_type", "20");
                    bundle.putString("businessId", homeAdapter.getData().get(position).getDocPostListVO().getId());
                    readyGo(ArenaDetailAc.class, bundle);
                    break;
                case 10://项目详情
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("projectId", homeAdapter.getData().get(position).getProjectListVO().getId());
                    readyGo(ActualProjectDetailAc.class, bundle1);
                    break;
                case 60://个人详情
                    // An empty stored ticket counts as not logged in, so a LoginEvent is posted
                    // instead of opening the profile. The same check guards every child click
                    // below.
                    if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                        EventBus.getDefault().post(new LoginEvent(100));
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("type", 2);
                        intent.putExtra("usersId", homeAdapter.getData().get(position).getUsersEsAppListVO().getId());
                        intent.setClass(mContext, PersonCenterAc.class);
                        startActivity(intent);
                    }
                    break;
                case 40://情报详情
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("informationId", homeAdapter.getData().get(position).getInformationListVO().getId());
                    readyGo(NewReportDetailAc.class, bundle4);
                    break;
                case 50://金语良言详情
                    Bundle bundle5 = new Bundle();
                    bundle5.putString("postId", homeAdapter.getData().get(position).getDocPostListVO().getId());
                    readyGo(JinYuliangyanDetailAc.class, bundle5);
                    break;
            }
        });

        // Only the views registered here reach onItemChildClick.
        homeAdapter.addChildClickViewIds(R.id.tv_collect, R.id.rl_head_person, R.id.ll_person_center, R.id.tv_follow_mine, R.id.tv_business_like, R.id.tv_business_comment, R.id.tv_business_collect);
        homeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_person_center:
                    case R.id.rl_head_person://个人主页
                        if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                            EventBus.getDefault().post(new LoginEvent(100));
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 2);
                            // The author id comes from the row's DocPostListVO, so these header
                            // views are expected on post-type rows.
                            bundle.putString("usersId",homeAdapter.getData().get(position).getDocPostListVO().getUserAuthInfo().getId());
                            readyGo(PersonCenterAc.class,bundle);
                        }
                        break;
                    case R.id.tv_business_collect:
                        if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                            EventBus.getDefault().post(new LoginEvent(100));
                        } else {
                            // A collect status of 1 means the item is already collected, so the
                            // click toggles: 1 cancels, and any other value collects. Unlike the
                            // project case, the flag is not changed locally; the reload after
                            // success brings the new state.
                            if (homeAdapter.getData().get(position).getDocPostListVO().getCollectStatus() == 1) {
                                cancelCollect(homeAdapter.getData().get(position).getDocPostListVO().getId(), "" + homeAdapter.getData().get(position).getBusinessType());

                            } else {
                                docCollect(homeAdapter.getData().get(position).getDocPostListVO().getId(), "" + homeAdapter.getData().get(position).getBusinessType());
                            }
                        }

                        break;
                    case R.id.tv_business_comment:
                        if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                            EventBus.getDefault().post(new LoginEvent(100));
                        } else {
                            Intent intent = new Intent();
                            // The row's own business type is turned into a string for
                            // comment_type. The row click above always sends "20" instead.
                            intent.putExtra("comment_type", "" + homeAdapter.getData().get(position).getBusinessType());
                            intent.putExtra("businessId", homeAdapter.getData().get(position).getDocPostListVO().getId());
                            intent.setClass(mContext, AllCommentAc.class);
                            startActivity(intent);
                        }

                        break;
                    case R.id.tv_business_like:///点赞
                        if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                            EventBus.getDefault().post(new LoginEvent(100));
                        } else {
                            postDetailThumb(homeAdapter.getData().get(position).getDocPostListVO().getId());
                        }
                        break;
                    case R.id.tv_follow_mine:
                        if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                            EventBus.getDefault().post(new LoginEvent(100));
                        } else {
                            followDo(homeAdapter.getData().get(position).getUsersEsAppListVO().getId());
                        }
                        break;
                    case R.id.tv_collect://项目
                        if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                            EventBus.getDefault().post(new LoginEvent(100));
                        } else if (isMember()) {
                            if (homeAdapter.getData().get(position).getProjectListVO().getCollectStatus() == 1) {
                                // The flag is flipped and the row redrawn at once, before the
                                // request returns. The page-1 reload after success then replaces
                                // the rows with the server's state.
                                homeAdapter.getData().get(position).getProjectListVO().setCollectStatus(0);
                                cancelCollect(homeAdapter.getData().get(position).getProjectListVO().getId(), "" + homeAdapter.getData().get(position).getBusinessType());
                            } else {
                                //收藏项目
                                homeAdapter.getData().get(position).getProjectListVO().setCollectStatus(1);
                                docCollect(homeAdapter.getData().get(position).getProjectListVO().getId(), "" + homeAdapter.getData().get(position).getBusinessType());
                            }
                            homeAdapter.notifyItemChanged(position);
                        }

                        break;
                }
            }
        });
    }

    private boolean isMember() {
        // Only a stored memberType of 10 or 20 passes; any other value shows the upgrade popup.
        if (SPUtils.getInstance().getInt("memberType") == 10 || SPUtils.getInstance().getInt("memberType") == 20) {
            return true;
        }
        // The popup cannot be dismissed by touching outside it. Its confirm action opens
        // MemberCenterAc with type 1, and its cancel action is null.
        new XPopup.Builder(mContext).dismissOnTouchOutside(false).hasNavigationBar(false).asConfirm("", "升级永久会员查看全部内容！", "取消", Html.fromHtml("<font color=" + "\"#B08F78\"" + ">立即升级</font>"), () -> {
            //跳转到会员中心
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            readyGo(MemberCenterAc.class, bundle);
        }, null, false, R.layout.xpopup_center_confirm).show();
        // Returns false at once. The popup is shown asynchronously, and the caller does not wait
        // for the user's choice.
        return false;
    }

    @Override
    protected boolean isLoading() {
        return false;
    }

    @Override
    protected void initListener() {

    }

    private void postDetailThumb(String id) {
        loginHelper.postDetailThumb(id, new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean bean) {
                if (bean.isSuccess()) {
                    //显示积分提醒
                    integralRemind();
                    // A successful like reloads from page 1 so the row shows the new state. This
                    // discards any pages loaded beyond the first.
                    pageIndex = 1;
                    homeTypeList(pageIndex, pageSize, keyword, businessType, industry, area);
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String key) {
                ToastUtils.show(key);
            }
        }, mContext, false, false));
    }

    /***
     * 收藏
     */
    private void docCollect(String id, String businessType) {
        loginHelper.docCollect(id, businessType, new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean bean) {
                if (bean.isSuccess()) {
                    ToastUtils.show("收藏成功");
                    // Reset before reloading so the callback replaces rows instead of appending,
                    // which returns the list to its first page of results.
                    pageIndex = 1;
                    // The reload reads the tab field, not the method parameter of the same name,
                    // so it keeps the tab's filter.
                    homeTypeList(pageIndex, pageSize, keyword, SearchHomeChildFragment.this.businessType, industry, area);
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String key) {
                ToastUtils.show(key);
            }
        }, mContext, false, false));

    }

    /****
     * 关注
     */
    private void followDo(String id) {
        loginHelper.followDo(id, new RetrofitSubscriber<ResultObBean<FollowDoEntity>>(new RetrofitInterface<ResultObBean<FollowDoEntity>>() {
            @Override
            public void onNext(ResultObBean<FollowDoEntity> bean) {
                if (bean.isSuccess()) {
                    // followStatus in the response gives the new state: 1 means the user is now
                    // followed and triggers the integral reminder, and any other value is reported
                    // as unfollowed. The same call therefore toggles.
                    if (bean.getResult().getFollowStatus() == 1) {
                        ToastUtils.show("关注成功");
                        integralRemind();

                    } else {
                        ToastUtils.show("已取消关注");
                    }
                    pageIndex = 1;
                    homeTypeList(pageIndex, pageSize, keyword, businessType, industry, area);

                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String key) {
                ToastUtils.show(key);
            }
        }, mContext, false, false));

    }

    /***
     * 取消收藏
     */
    private void cancelCollect(String id, String businessType) {
        loginHelper.cancelCollect(id, businessType, new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean bean) {
                if (bean.isSuccess()) {
                    ToastUtils.show("已取消收藏");
                    // As in docCollect, the reset makes the reload replace the list, so rows from
                    // later pages disappear after a cancel.
                    pageIndex = 1;
                    homeTypeList(pageIndex, pageSize, keyword, SearchHomeChildFragment.this.businessType, industry, area);
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String key) {
                ToastUtils.show(key);
            }
        }, mContext, false, false));
    }


    /***
     * 首页列表
     */
    private void homeTypeList(int pageIndex, int pageSize, String keyword, String businessType, String industry, String area) {
        // The pageIndex parameter shadows the field. The callbacks below read the field
        // explicitly, which matches the value sent because every caller passes the field.
        loginHelper.homeTypeList(pageIndex, pageSize, keyword, businessType, industry, area, new RetrofitSubscriber<ResultObBean<ResultEntity<HomeDetailEntity>>>(new RetrofitInterface<ResultObBean<ResultEntity<HomeDetailEntity>>>() {
            @Override
            public void onNext(ResultObBean<ResultEntity<HomeDetailEntity>> bean) {
                // Closes whichever indicator started the request: the refresh header for page 1,
                // and the load-more footer otherwise.
                if (SearchHomeChildFragment.this.pageIndex == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                if (bean.isSuccess()) {
                    // Page 1 replaces the adapter data; later pages are appended.
                    if (SearchHomeChildFragment.this.pageIndex == 1) {
                        homeAdapter.setNewData(bean.getResult().getDataList());
                    } else {
                        homeAdapter.addData(bean.getResult().getDataList());
                    }
                    // A page with fewer than 10 rows is treated as the last one, so load-more is
                    // switched off. For example, 7 rows disables it and 10 rows keeps it on; a
                    // full final page leads to one more request, which returns fewer rows.
                    if (bean.getResult().getDataList().size() < 10) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                    // The empty view is inflated and set on every response, so the placeholder
                    // appears whenever the adapter ends up with no rows.
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                    homeAdapter.setEmptyView(view);

                } else {
                    ToastUtils.show(bean.getMessage());
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                    homeAdapter.setEmptyView(view);
                }

            }

            @Override
            public void onError(int code, String key) {
                // Nothing is rolled back on page 1. For later pages the field is decremented so
                // the failed page number is requested again on the next load-more.
                if (SearchHomeChildFragment.this.pageIndex == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                    SearchHomeChildFragment.this.pageIndex--;
                }
                ToastUtils.show(key);
            }
        }, getActivity()));
    }
}
