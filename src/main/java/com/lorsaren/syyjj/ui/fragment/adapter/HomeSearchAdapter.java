/*
 * Binds each search result group as a titled block whose body is a nested vertical RecyclerView,
 * and the group's item type picks which inner adapter fills it and which click handlers are wired.
 * Most actions first read the "ticket" string from SPUtils; when it is empty they post a
 * LoginEvent(100) on the default EventBus instead of acting. Collect toggles change the row's
 * local flag and repaint it before calling docCollect or cancelCollect, whose callbacks only show
 * a toast. A follow, by contrast, changes the flag only once the server reports success.
 * Navigation builds an explicit Intent with an id extra and starts the detail screen from the
 * adapter's context.
 */
package com.lorsaren.syyjj.ui.fragment.adapter;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.entity.FollowDoEntity;
import com.lorsaren.syyjj.entity.HomeDetailEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.event.LoginEvent;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.actual_project.ActualProjectDetailAc;
import com.lorsaren.syyjj.ui.activity.business_arena.AllCommentAc;
import com.lorsaren.syyjj.ui.activity.business_arena.ArenaDetailAc;
import com.lorsaren.syyjj.ui.activity.business_arena.adapter.BusinessArenaAdapter;
import com.lorsaren.syyjj.ui.activity.business_intelligence.NewReportDetailAc;
import com.lorsaren.syyjj.ui.activity.business_intelligence.adapter.RightReportAdapter;
import com.lorsaren.syyjj.ui.activity.mine.PersonCenterAc;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Every group is inflated from one row layout, and the look of each type comes from the inner
 * adapter chosen in convert rather than from separate item layouts.
 */
public class HomeSearchAdapter extends BaseQuickAdapter<HomeDetailEntity, BaseViewHolder> {
    public HomeSearchAdapter(@Nullable List<HomeDetailEntity> data) {
        super(R.layout.item_home_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDetailEntity item) {
        // The section header comes from getBusinessTypeStr and is set for every type, including
        // types that get no inner adapter below.
        helper.setText(R.id.tv_title_name, item.getBusinessTypeStr());
        RecyclerView recyclerView = helper.getView(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Clearing the adapter first matters because holders are recycled. An item whose type
        // matches no case below, for example 50, would otherwise keep showing the previous group's
        // rows. The inner adapters are rebuilt on every bind, so their listeners always capture
        // the current item's lists.
        recyclerView.setAdapter(null);
        switch (item.getItemType()) {
            case 10:
                ActualProjectSearchAdapter actualProjectSearchAdapter = new ActualProjectSearchAdapter(item.getProjectListVOList());
                recyclerView.setAdapter(actualProjectSearchAdapter);
                // Opening a project needs a non-empty ticket. The id is read from the inner
                // adapter's data at the clicked position and sent as "projectId".
                actualProjectSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                        EventBus.getDefault().post(new LoginEvent(100));
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("projectId", actualProjectSearchAdapter.getData().get(position).getId());
                        intent.setClass(getContext(), ActualProjectDetailAc.class);
                        getContext().startActivity(intent);
                    }
                });
                // Only view ids registered here reach the child click listener below, so a new
                // clickable view in the row layout must also be listed.
                actualProjectSearchAdapter.addChildClickViewIds(R.id.tv_collect);//收藏
                actualProjectSearchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    switch (view.getId()) {
                        case R.id.tv_collect:
                            if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                                EventBus.getDefault().post(new LoginEvent(100));
                            } else {
                                // Collect status 1 is treated as collected. A tap on such a row
                                // sets it to 0 and calls cancelCollect, while any other value
                                // becomes 1 and calls docCollect. The business type "10" is the
                                // same value as this group's item type.
                                if (actualProjectSearchAdapter.getData().get(position).getCollectStatus() == 1) {
                                    actualProjectSearchAdapter.getData().get(position).setCollectStatus(0);
                                    cancelCollect(actualProjectSearchAdapter.getData().get(position).getId(), "10");
                                } else {
                                    actualProjectSearchAdapter.getData().get(position).setCollectStatus(1);
                                    docCollect(actualProjectSearchAdapter.getData().get(position).getId(), "10");
                                }
                                // The flag has already changed, so this repaint shows the new
                                // state at once. The request callbacks only toast and do not touch
                                // the flag, so the row keeps the toggled state whatever the server
                                // answers.
                                actualProjectSearchAdapter.notifyItemChanged(position);
                            }
                            break;
                        default:
                    }
                });
                break;
            case 20:
            case 21:
                // Types 20 and 21 share one inner adapter and row layout. Both send "20" as the
                // comment type and as the collect business type below.
                BusinessArenaAdapter adapter = new BusinessArenaAdapter(R.layout.item_business_arena_dynamic_1, item.getDocPostVOList());
                recyclerView.setAdapter(adapter);
                // Opening a post's detail has no ticket check, unlike the child actions below.
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    Intent intent = new Intent();
                    intent.putExtra("comment_type", "20");
                    intent.putExtra("businessId", adapter.getData().get(position).getId());
                    intent.setClass(getContext(), ArenaDetailAc.class);
                    getContext().startActivity(intent);
                });
                // These four views are the only ones routed to the switch below, and each case
                // checks the ticket on its own.
                adapter.addChildClickViewIds(R.id.rl_head, R.id.tv_business_like, R.id.tv_business_comment, R.id.tv_business_collect);
                adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                    switch (view.getId()) {
                        case R.id.tv_business_like:// --点赞
                            if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                                EventBus.getDefault().post(new LoginEvent(100));
                            } else {
                                // The like is applied locally before the request. For example, a
                                // row at goodCount 4 shows 5 with thumbStatus 1 immediately, and
                                // the callbacks only show a toast on a failed result or an error.
                                int thumbNum = adapter.getData().get(position).getGoodCount() + 1;
                                adapter.getData().get(position).setGoodCount(thumbNum);
                                adapter.getData().get(position).setThumbStatus(1);
                                adapter.notifyItemChanged(position);
                                LoginHelper loginHelper = new LoginHelper();
                                loginHelper.postDetailThumb(adapter.getData().get(position).getId(), new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
                                    @Override
                                    public void onNext(ResultObBean resultObBean) {
                                        if (!resultObBean.isSuccess()) {
                                            ToastUtils.showShort(resultObBean.getMessage());
                                        }
                                    }

                                    @Override
                                    public void onError(int code, String msg) {
                                        ToastUtils.showShort(msg);
                                    }
                                }, getContext(), false, false));
                            }
                            break;
                        case R.id.tv_business_comment:// --评论
                            if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                                EventBus.getDefault().post(new LoginEvent(100));
                            } else {
                                // Comments open in AllCommentAc with the same "20" comment type
                                // and post id that the detail screen receives.
                                Intent intent = new Intent();
                                intent.putExtra("comment_type", "20");
                                intent.putExtra("businessId", adapter.getData().get(position).getId());
                                intent.setClass(getContext(), AllCommentAc.class);
                                getContext().startActivity(intent);
                            }
                            break;
                        case R.id.rl_head:// --点击头像
                            if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                                EventBus.getDefault().post(new LoginEvent(100));
                            } else {
                                Intent intent = new Intent();
                                // The profile opened belongs to the post's author, taken from
                                // getUserAuthInfo, so that object must be present on the row's
                                // data.
                                intent.putExtra("usersId", adapter.getData().get(position).getUserAuthInfo().getId());
                                intent.setClass(getContext(), PersonCenterAc.class);
                                getContext().startActivity(intent);
                            }
                            break;
                        case R.id.tv_business_collect:// --收藏
                            if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                                EventBus.getDefault().post(new LoginEvent(100));
                            } else {
                                // This is the same toggle as the project list, using business type
                                // "20" for both the 20 and 21 groups.
                                if (adapter.getData().get(position).getCollectStatus() == 1) {
                                    adapter.getData().get(position).setCollectStatus(0);
                                    cancelCollect(adapter.getData().get(position).getId(), "20");
                                } else {
                                    adapter.getData().get(position).setCollectStatus(1);
                                    docCollect(adapter.getData().get(position).getId(), "20");
                                }
                                adapter.notifyItemChanged(position);
                            }
                            break;
                        default:

                    }
                });
                break;
            case 40:
                // Reports open without a ticket check, and the report id is sent as
                // "informationId".
                RightReportAdapter reportAdapter = new RightReportAdapter(item.getInformationList());
                recyclerView.setAdapter(reportAdapter);
                reportAdapter.setOnItemClickListener((adapter1, view, position) -> {
                    Intent intent = new Intent();
                    intent.putExtra("informationId", reportAdapter.getData().get(position).getId());
                    intent.setClass(getContext(), NewReportDetailAc.class);
                    getContext().startActivity(intent);
                });
                break;
            case 60:
                FindPeopleAdapter findPeopleAdapter = new FindPeopleAdapter(item.getUsersEsAppListVOList());
                recyclerView.setAdapter(findPeopleAdapter);
                findPeopleAdapter.setOnItemClickListener((adapter1, view, position) -> {
                    if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                        EventBus.getDefault().post(new LoginEvent(100));
                    } else {
                        Intent intent = new Intent();
                        // The profile screen receives an int extra "type" of 2 here, which the
                        // post-author path above does not send.
                        intent.putExtra("type", 2);
                        intent.putExtra("usersId", findPeopleAdapter.getData().get(position).getId());
                        intent.setClass(getContext(), PersonCenterAc.class);
                        getContext().startActivity(intent);
                    }
                });
                findPeopleAdapter.addChildClickViewIds(R.id.tv_follow_mine);
                findPeopleAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
                    switch (view.getId()) {
                        case R.id.tv_follow_mine:
                            if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                                EventBus.getDefault().post(new LoginEvent(100));
                            } else {
                                LoginHelper loginHelper = new LoginHelper();
                                // Here the flag changes only inside onNext when isSuccess is true,
                                // so a failed follow leaves the button unchanged. On success,
                                // isFollow 1 becomes 0 and any other value becomes 1, for the
                                // position captured at tap time.
                                loginHelper.followDo(findPeopleAdapter.getData().get(position).getId(), new RetrofitSubscriber<ResultObBean<FollowDoEntity>>(new RetrofitInterface<ResultObBean<FollowDoEntity>>() {
                                    @Override
                                    public void onNext(ResultObBean<FollowDoEntity> followResult) {
                                        if (followResult.isSuccess()) {
                                            if (findPeopleAdapter.getData().get(position).getIsFollow() == 1) {
                                                findPeopleAdapter.getData().get(position).setIsFollow(0);
                                                findPeopleAdapter.notifyItemChanged(position);
                                            } else {
                                                findPeopleAdapter.getData().get(position).setIsFollow(1);
                                                findPeopleAdapter.notifyItemChanged(position);
                                            }
                                        } else {
                                            ToastUtils.showShort(followResult.getMessage());
                                        }
                                    }

                                    @Override
                                    public void onError(int code, String msg) {
                                        ToastUtils.showShort(msg);
                                    }
                                }, getContext(), false, false));
                            }
                            break;
                        default:
                    }
                });
                break;
        }

    }

    //收藏
    private void docCollect(String businessId, String businessType) {
        // Sends the collect request for the given id and type. A success shows a fixed
        // confirmation toast and a failed result shows the server message. It reads and writes no
        // row state, so callers must set the flag and repaint the row themselves.
        LoginHelper loginHelper = new LoginHelper();
        loginHelper.docCollect(businessId, businessType, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.isSuccess()) {
                    ToastUtils.showShort("收藏成功");
                } else {
                    ToastUtils.showShort(resultObBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        }, getContext(), false, false));
    }

    //取消收藏
    private void cancelCollect(String businessId, String businessType) {
        // Mirrors docCollect for removing a collect and has its own success toast. Callers set the
        // row's flag to 0 before calling it.
        LoginHelper loginHelper = new LoginHelper();
        loginHelper.cancelCollect(businessId, businessType, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.isSuccess()) {
                    ToastUtils.showShort("已取消收藏");
                } else {
                    ToastUtils.showShort(resultObBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        }, getContext(), false, false));
    }
}
