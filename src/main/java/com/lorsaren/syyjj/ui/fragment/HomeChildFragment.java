/*
 * Shows one home-feed list, filtered by a business type passed in the fragment arguments, and
 * handles taps on its rows. The list loads from the server in pages of ten through LoginHelper.
 * initData registers with EventBus, builds the adapter, wires paging and the item and child click
 * listeners, and requests page 1. refreshHomeData lets other screens force a reload of page 1. The
 * pageIndex field is shared by the paging listener, the event handler, the follow callback and the
 * list callbacks, which read it when a response arrives to decide between replacing and appending
 * rows.
 */
package com.lorsaren.syyjj.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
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
import com.lorsaren.syyjj.event.RefreshHomeDataEvent;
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

/**
 * Describe:首页子列表对应类型
 */
public class HomeChildFragment extends BaseFragment<ViewModel, FragmentHomeChildBinding> {
    /**
     * pageIndex is the last page requested and starts at 1. pageSize is sent to the server, but
     * the end-of-list check in homeTypeList compares against a literal 10.
     */
    private int pageIndex = 1, pageSize = 10;
    private LoginHelper loginHelper;
    /**
     * Only businessType is assigned in this class, from the fragment arguments; all four values
     * are passed unchanged to every list request.
     */
    private String keyword, businessType, industry , area;
    /**
     * Created in initData; the click handlers index its data list by the adapter position, so that
     * position must match the data currently held.
     */
    private HomeAdapter homeAdapter;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment HomeChildFragment.
     */
    public static HomeChildFragment newInstance(String param1) {
        // The argument is stored under the "businessType" key, which initData reads back to choose
        // which list type this fragment requests.
        HomeChildFragment fragment = new HomeChildFragment();
        Bundle args = new Bundle();
        args.putString("businessType", param1);
        fragment.setArguments(args);
        return fragment;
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
    protected void bindViewModel() {
         // Every server call in this class goes through loginHelper, so it has to exist before
         // initData issues the first list request.
         loginHelper=new LoginHelper();
    }

    /**
     * 刷新首页列表（1002 延迟刷新）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHomeData(RefreshHomeDataEvent event) {
        // Type 1001 reloads page 1 at once, 1002 does the same after 500 ms, and any other type is
        // ignored.
        if (event.getType() == 1001) {
            pageIndex = 1;
            homeTypeList(pageIndex, pageSize, keyword, businessType,industry,area);
        } else if (event.getType() == 1002) {
            // The subscriber runs in ThreadMode.MAIN, so this Handler is bound to the main
            // thread's looper and the delayed reload also runs there.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pageIndex = 1;
                    homeTypeList(pageIndex, pageSize, keyword, businessType, industry,area);
                }
            }, 500);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initData, so the fragment stops receiving refresh events
        // once destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void initData() {
        // Registration here is paired with the unregistration in onDestroy rather than with
        // onResume.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            // Without arguments, businessType stays null and is passed on as null to the list
            // request.
            businessType = getArguments().getString("businessType");
        }
        // The adapter starts with no rows; the first successful response fills it through
        // setNewData.
        homeAdapter = new HomeAdapter(null);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.setAdapter(homeAdapter);
        //下拉刷新 上拉加载
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request and is rolled back on error, so
                // after a failed load-more the next pull asks for the same page again.
                pageIndex += 1;
                homeTypeList(pageIndex, pageSize, keyword, businessType, industry,area);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                homeTypeList(pageIndex, pageSize, keyword, businessType,industry,area);
            }
        });
        // Pull-to-refresh is turned off, so page 1 is reloaded only by the first call below, by
        // refresh events or after a follow; load-more stays on until a short page arrives.
        binding.smartRefreshLayout.setEnableRefresh(false);

        homeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row's view type picks the target: 10 opens a project detail, 20 and 21 an arena
            // detail with comment type "20", 40 a report detail, 50 a JinYuliangyan detail, 60 a
            // person center; other types do nothing.
            switch (homeAdapter.getItemViewType(position)) {
                case 10:  //实操项目
                    Bundle args = new Bundle();
                    args.putString("projectId", homeAdapter.getData().get(position).getProjectListVO().getId());
                    readyGo(ActualProjectDetailAc.class, args);
                    break;
                case 20:  //商战
                case 21: //商战 单图
                    Bundle arguments = new Bundle();
                    arguments.putString("comment_type", "20");
                    arguments.putString("businessId", homeAdapter.getData().get(position).getDocPostListVO().getId());
                    readyGo(ArenaDetailAc.class, arguments);
                    break;
                case 40:  //情报资讯正文
                    // Type 40 needs a login and membership. An empty ticket posts LoginEvent(100),
                    // and a non-member sees the upgrade dialog from isMember and is not navigated
                    // anywhere.
                    if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                        EventBus.getDefault().post(new LoginEvent(100));
                    } else if (isMember()){
                        Bundle informationArgs = new Bundle();
                        informationArgs.putString("informationId", homeAdapter.getData().get(position).getInformationListVO().getId());
                        readyGo(NewReportDetailAc.class, informationArgs);
                    }
                    break;
                case 50:  //今日诤言
                    Bundle postArgs = new Bundle();
                    postArgs.putString("postId", homeAdapter.getData().get(position).getDocPostListVO().getId());
                    readyGo(JinYuliangyanDetailAc.class, postArgs);
                    break;
                case 60: //关注人员
                    // Builds an Intent with the int extra "type" = 2, the same extras the avatar
                    // click passes through a Bundle and readyGo.
                    Intent intent = new Intent();
                    intent.putExtra("type", 2);
                    intent.putExtra("usersId", homeAdapter.getData().get(position).getUsersEsAppListVO().getId());
                    intent.setClass(mContext, PersonCenterAc.class);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        });
        //先调一次
        pageIndex = 1;
        // Page 1 is requested once during setup; the response arrives asynchronously and fills the
        // adapter.
        homeTypeList(pageIndex, pageSize, keyword, businessType,industry,area);

        //通用点击事件
        homeAdapter.addChildClickViewIds(R.id.tv_collect, R.id.rl_head_person, R.id.ll_person_center,
                R.id.tv_follow_mine, R.id.tv_business_like, R.id.tv_business_comment, R.id.tv_business_collect);
        // Every non-default branch first checks the stored ticket and, when it is empty, posts
        // LoginEvent(100) instead of acting.
        homeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.rl_head_person:
                case R.id.ll_person_center:
                    if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                        EventBus.getDefault().post(new LoginEvent(100));
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 2);
                        // The avatar and name areas read the author from getDocPostListVO, so they
                        // rely on the row carrying a post.
                        bundle.putString("usersId", homeAdapter.getData().get(position).getDocPostListVO().getUserAuthInfo().getId());
                        readyGo(PersonCenterAc.class, bundle);
                    }
                    break;
                case R.id.tv_follow_mine:  //关注
                    if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                        EventBus.getDefault().post(new LoginEvent(100));
                    } else {
                        // The id comes from getUsersEsAppListVO. On success followDo reloads the
                        // list from page 1, so the follow state is redrawn from server data.
                        followDo(homeAdapter.getData().get(position).getUsersEsAppListVO().getId());
                    }
                    break;
                case R.id.tv_business_like: //商战赞
                    if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                        EventBus.getDefault().post(new LoginEvent(100));
                    } else {
                        postDetailThumb(homeAdapter.getData().get(position).getDocPostListVO().getId());
                        // The like count and thumb status are updated locally right after the
                        // request is sent, without waiting for the result. If the server call
                        // fails, the list keeps showing the change. Tapping a liked post takes
                        // the like back, as the server does.
                        int liked = homeAdapter.getData().get(position).getDocPostListVO().getThumbStatus();
                        int g = homeAdapter.getData().get(position).getDocPostListVO().getGoodCount();
                        // Worked example: with goodCount 5 and thumbStatus 1 the row shows 4 and
                        // status 0; with status 0 it shows 6 and status 1.
                        g = g + (liked == 1 ? -1 : 1);
                        homeAdapter.getData().get(position).getDocPostListVO().setThumbStatus(liked == 1 ? 0 : 1);
                        homeAdapter.getData().get(position).getDocPostListVO().setGoodCount(g);
                        homeAdapter.notifyItemChanged(position);
                    }
                    break;
                case R.id.tv_business_comment: //商战评论
                    if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                        EventBus.getDefault().post(new LoginEvent(100));
                    } else {
                        Intent intent1 = new Intent();
                        // The comment type sent is the row's own businessType as a string, while
                        // the item click above always sends "20".
                        intent1.putExtra("comment_type", "" + homeAdapter.getData().get(position).getBusinessType());
                        intent1.putExtra("businessId", homeAdapter.getData().get(position).getDocPostListVO().getId());
                        intent1.setClass(mContext, AllCommentAc.class);
                        startActivity(intent1);
                    }
                    break;
                case R.id.tv_business_collect://商战收藏
                    if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                        EventBus.getDefault().post(new LoginEvent(100));
                    } else {
                        // The collect status is flipped locally before the request. A status of 1
                        // becomes 0 and calls cancelCollect; any other value becomes 1 and calls
                        // docCollect. A failed request leaves the flipped state on screen.
                        if (homeAdapter.getData().get(position).getDocPostListVO().getCollectStatus() == 1) {
                            homeAdapter.getData().get(position).getDocPostListVO().setCollectStatus(0);
                            cancelCollect(homeAdapter.getData().get(position).getDocPostListVO().getId(), "" + homeAdapter.getData().get(position).getBusinessType());
                        } else {
                            homeAdapter.getData().get(position).getDocPostListVO().setCollectStatus(1);
                            docCollect(homeAdapter.getData().get(position).getDocPostListVO().getId(), "" + homeAdapter.getData().get(position).getBusinessType());
                        }
                        homeAdapter.notifyItemChanged(position);
                    }
                    break;
                case R.id.tv_collect: //实操项目收藏
                    if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                        EventBus.getDefault().post(new LoginEvent(100));
                    } else {
                        // Project collecting also requires membership; for a non-member isMember
                        // shows the upgrade dialog and the row is left unchanged.
                        if (isMember()) {
                            if (homeAdapter.getData().get(position).getProjectListVO().getCollectStatus() == 1) {
                                homeAdapter.getData().get(position).getProjectListVO().setCollectStatus(0);
                                cancelCollect(homeAdapter.getData().get(position).getProjectListVO().getId(), "" + homeAdapter.getData().get(position).getBusinessType());
                            } else {
                                homeAdapter.getData().get(position).getProjectListVO().setCollectStatus(1);
                                docCollect(homeAdapter.getData().get(position).getProjectListVO().getId(), "" + homeAdapter.getData().get(position).getBusinessType());
                            }
                            homeAdapter.notifyItemChanged(position);
                        }
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Member types 10 and 20 count as members. Any other stored value shows the confirm dialog and
     * returns false at once, without waiting for the user's choice.
     */
    private boolean isMember() {
        boolean b = true;
        if (SPUtils.getInstance().getInt("memberType") != 10 && SPUtils.getInstance().getInt("memberType") != 20) {
            b = false;
            new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(false)
                    .hasNavigationBar(false)
                    .asConfirm("", "升级永久会员查看全部内容！", "取消", Html.fromHtml("<font color=\"#B08F78\">立即升级</font>"),
                            () -> {
                                // Confirming opens the member center with type 1; the cancel
                                // button has no action.
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 1);
                                readyGo(MemberCenterAc.class, bundle);
                            }, null, false, R.layout.xpopup_center_confirm)
                    .show();
        }
        return b;
    }

    /*************************************文章点赞********************************************/
    private void postDetailThumb(String postId) {
        // On success integralRemind is called. The local like change made by the click handler is
        // kept whether the call succeeds or fails.
        loginHelper.postDetailThumb(postId, new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {

            @Override
            public void onNext(ResultObBean o) {
                if (o.isSuccess()) {
                  integralRemind();
                } else {
                    ToastUtils.show(o.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, mContext, false, false));
    }

    /*************************************文章收藏********************************************/
    private void docCollect(String postId, String businessType) {
        // The result is only reported by a toast; the caller has already changed the row's collect
        // status.
        loginHelper.docCollect(postId, businessType, new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {

            @Override
            public void onNext(ResultObBean o) {
                if (o.isSuccess()) {
                    ToastUtils.show("收藏成功");
                } else {
                    ToastUtils.show(o.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, mContext, false, false));
    }

    /*************************************关注********************************************/
    private void followDo(String usersId) {
        loginHelper.followDo(usersId, new RetrofitSubscriber<ResultObBean<FollowDoEntity>>(new RetrofitInterface<ResultObBean<FollowDoEntity>>() {

            @Override
            public void onNext(ResultObBean<FollowDoEntity> o) {
                if (o.isSuccess()) {
                    //followStatus  关注状态(1:已关注)
                    if (o.getResult().getFollowStatus() == 1) {
                        ToastUtils.show("关注成功");
                        // integralRemind is called only after a new follow, not after an unfollow.
                        integralRemind();
                    } else {
                        ToastUtils.show("已取消关注");
                    }
                    // Resetting the field to 1 makes the list callback replace rather than append,
                    // so the whole list restarts from the first page.
                    pageIndex = 1;
                    homeTypeList(pageIndex, pageSize, keyword, businessType, industry,area);
                } else {
                    ToastUtils.show(o.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, mContext, false, false));
    }

    /*************************************取消收藏********************************************/
    private void cancelCollect(String id, String businessType) {
        // As with docCollect, only a toast reports the outcome; the row's status was set by the
        // caller.
        loginHelper.cancelCollect(id, businessType, new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {

            @Override
            public void onNext(ResultObBean o) {
                if (o.isSuccess()) {
                    ToastUtils.show("已取消收藏");
                } else {
                    ToastUtils.show(o.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, mContext, false, false));
    }

    /**
     * 首页列表
     */
    private void homeTypeList(int pageIndex, int pageSize, String keyword, String businessType,String industry, String area) {
        // The parameters shadow the fields. The callbacks read HomeChildFragment.this.pageIndex,
        // so whether rows are replaced or appended follows the field's value when the response
        // arrives, not the page that was requested.
        loginHelper.homeTypeList(pageIndex, pageSize, keyword, businessType, industry,area, new RetrofitSubscriber<ResultObBean<ResultEntity<HomeDetailEntity>>>(new RetrofitInterface<ResultObBean<ResultEntity<HomeDetailEntity>>>() {

            @Override
            public void onNext(ResultObBean<ResultEntity<HomeDetailEntity>> data) {
                if (HomeChildFragment.this.pageIndex == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                if (data.isSuccess()) {
                    if (HomeChildFragment.this.pageIndex == 1) {
                        homeAdapter.setNewData(data.getResult().getDataList());
                    } else {
                        homeAdapter.addData(data.getResult().getDataList());
                    }

                    // A page with fewer than 10 items ends paging. For example, page 3 returning 4
                    // items turns load-more off, and a later page 1 with 10 items turns it back
                    // on.
                    if (data.getResult().getDataList().size() < 10) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                    // A new empty view is inflated for every response and set on the adapter to
                    // show when the list has no rows.
                    View empty = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null, false);
                    homeAdapter.setEmptyView(empty);
                } else {
                    // On an unsuccessful response only a toast and the empty view are set; the
                    // rows already shown stay as they are.
                    ToastUtils.show( data.getMessage());
                    View empty = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null, false);
                    homeAdapter.setEmptyView(empty);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
                if (HomeChildFragment.this.pageIndex == 1) {
                    // finishRefresh(false) ends the refresh in its failed state; a page-1 failure
                    // needs no page rollback.
                    binding.smartRefreshLayout.finishRefresh(false);
                } else {
                    binding.smartRefreshLayout.finishLoadMore(false);
                    // The rollback only runs while the field still equals the page this request
                    // asked for. If page 3 fails with the field at 3, the field becomes 2. If a
                    // refresh has meanwhile reset the field to 1, it is left alone.
                    if (HomeChildFragment.this.pageIndex == pageIndex) {
                        HomeChildFragment.this.pageIndex = pageIndex - 1;
                    }
                }
            }
        }, getActivity()));

    }

    /**
     * Empty; all listeners are set up in initData.
     */
    @Override
    protected void initListener() {

    }


}
