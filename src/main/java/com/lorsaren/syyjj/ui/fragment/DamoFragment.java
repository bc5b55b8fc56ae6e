/*
 * Runs a home screen whose content comes from DamoHelper requests. On each resume, when a
 * non-empty ticket is stored, and on every pull-to-refresh, it fires dharmaIndex, integralRemind
 * and assessmentList. dharmaIndex picks which view to show from isOpen: the scrollable dashboard
 * (team stats, lists, tasks and a grade banner) or the assessment ViewPager2. It also chains
 * cacheGet, dharmaVersion and addCache so that the grade popup appears only while no cached value
 * is stored. assessmentList fills the shared fragments list read by the inner pager adapter, and
 * EventBus events move that pager or close it.
 */
package com.lorsaren.syyjj.ui.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.DamoHelper;
import com.lorsaren.syyjj.base.fragment.BaseFragment;
import com.lorsaren.syyjj.databinding.FragmentDamoBinding;
import com.lorsaren.syyjj.entity.AssessmentSubmitInfo;
import com.lorsaren.syyjj.entity.BannerDharmaEntity;
import com.lorsaren.syyjj.entity.CacheInfoEntity;
import com.lorsaren.syyjj.entity.DharmaIndexEntity;
import com.lorsaren.syyjj.entity.DharmaVersionEntity;
import com.lorsaren.syyjj.entity.ResultAssessmentEntity;
import com.lorsaren.syyjj.entity.ResultListBean;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.event.MainMessageEvent;
import com.lorsaren.syyjj.event.SubmitCloseEvent;
import com.lorsaren.syyjj.event.SubmitNextEvent;
import com.lorsaren.syyjj.event.SubmitUpEvent;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.business_arena.BusinessArenaHomeAc;
import com.lorsaren.syyjj.ui.activity.dharma_house.AssessmentFragment;
import com.lorsaren.syyjj.ui.activity.dharma_house.FastFinancingAc;
import com.lorsaren.syyjj.ui.activity.dharma_house.GradingSuccessPopup;
import com.lorsaren.syyjj.ui.activity.dharma_house.HomeEveryDailyTasksAdapter;
import com.lorsaren.syyjj.ui.activity.dharma_house.MissionCenterAc;
import com.lorsaren.syyjj.ui.activity.dharma_house.MyActualCombatAc;
import com.lorsaren.syyjj.ui.activity.dharma_house.MyTeamAc;
import com.lorsaren.syyjj.ui.activity.dharma_house.ProfessionalConsultationAc;
import com.lorsaren.syyjj.ui.activity.dharma_house.ProjectDetailsAc;
import com.lorsaren.syyjj.ui.activity.dharma_house.SelfRealizationAc;
import com.lorsaren.syyjj.ui.activity.dharma_house.SelfRealizationDetailAc;
import com.lorsaren.syyjj.ui.activity.dharma_house.adapter.BannerInviteAdapter;
import com.lorsaren.syyjj.ui.activity.dharma_house.adapter.HomeDailyTasksAdapter;
import com.lorsaren.syyjj.ui.activity.dharma_house.adapter.MyActualCombatAdapter;
import com.lorsaren.syyjj.ui.activity.dharma_house.adapter.SelfRealizationAdapter;
import com.lorsaren.syyjj.ui.activity.member.MemberCenterAc;
import com.lorsaren.syyjj.ui.activity.mine.BaseSharePopup;
import com.lorsaren.syyjj.utils.Utils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.listener.OnPageChangeListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：达摩首页界面
 */
public class DamoFragment extends BaseFragment<ViewModel, FragmentDamoBinding> implements View.OnClickListener {

    /**
     * Assigned only in bindViewModel; every request method dereferences it, so they depend on
     * bindViewModel having run before onResume or a refresh.
     */
    private DamoHelper damoHelper;
    /**
     * Shared state: assessmentList clears and refills this list, and FragmentPager2Adapter reads
     * it live for both createFragment and getItemCount.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Created empty in initListener; dharmaIndex later replaces its rows with the inspiration
     * list.
     */
    private SelfRealizationAdapter selfRealizationAdapter;
    /**
     * Not attached in initListener. dharmaIndex attaches it, or the everyday-task adapter, to
     * recycleViewTasks depending on which task lists come back non-empty.
     */
    private HomeDailyTasksAdapter dailyTasksAdapter;
    // 每日任务
    private HomeEveryDailyTasksAdapter homeEveryDailyTasksAdapter;
    private MyActualCombatAdapter myActualCombatAdapter;

    /**
     * Written only in cacheGet's success callback, right before that callback calls dharmaVersion.
     * An empty or null value there means the grade popup should be shown.
     */
    private String info;

    /**
     * Stores index under "position"; no method in this class reads it back.
     */
    public static DamoFragment newInstance(int index) {
        DamoFragment fragment = new DamoFragment();
        Bundle args = new Bundle();
        args.putInt("position", index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Replaced with a fresh instance on every shareWx call.
     */
    private IWXAPI iwxapi;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_damo;
    }

    @Override
    protected boolean isLoading() {
        return false;
    }

    /**
     * The ViewModel type parameter goes unused here; only the request helper is created.
     */
    @Override
    protected void bindViewModel() {
        damoHelper = new DamoHelper();
    }

    /**
     * Pairs with the unregister in onDestroy. Greenrobot EventBus throws if the same subscriber
     * registers twice, so this must run once per instance.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * SPUtils returns an empty string for a missing key, so no request is sent until a ticket has
     * been stored.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!"".equals(SPUtils.getInstance().getString("ticket"))) {
            dharmaIndex();
            integralRemind();
            assessmentList();
        }
    }

    /**
     * Returns early on a null or empty list and leaves the previous banner as it is. Every
     * successful open index load calls this again, which adds another page listener and lifecycle
     * observer each time.
     */
    private void setLocalLifeBanner(List<BannerDharmaEntity> list, int integral, int rank) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // Stops any running loop and disables auto-looping before the adapter is swapped in.
        binding.banner.stop();
        binding.banner.isAutoLoop(false);
        // The banner adapter receives integral and rank for display. Its callback opens the share
        // popup, where choice 1 shares to a chat session, choice 2 to the timeline, and any other
        // choice does nothing.
        BannerInviteAdapter bannerInviteAdapter = new BannerInviteAdapter(list, mContext, integral, rank, () -> {
            new XPopup.Builder(getActivity())
                    .asCustom(new BaseSharePopup(getActivity(), i -> {
                        if (i == 1) {
                            shareWx(true);
                        } else if (i == 2) {
                            shareWx(false);
                        }
                    }, false))
                    .show();
        });
        binding.banner.setAdapter(bannerInviteAdapter, false);
        binding.banner.setBannerRound(10f);
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        binding.banner.setOnBannerListener((data, position) -> {

        });
        binding.banner.setIntercept(false);
        // Ties banner start and stop to the host activity's lifecycle rather than this fragment's.
        binding.banner.addBannerLifecycleObserver(getActivity());
    }

    @Override
    protected void initListener() {
        //刷新页面
        binding.smartRefreshLayout.setEnableLoadMore(false);
        // Unlike onResume, this skips the ticket check. finishRefresh(1500) ends the spinner after
        // a fixed delay, whether or not the three requests have finished.
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                dharmaIndex();
                integralRemind();
                assessmentList();
                binding.smartRefreshLayout.finishRefresh(1500);
            }
        });

        binding.llSelfRealization.setOnClickListener(this);
        binding.llActualCombat.setOnClickListener(this);
        binding.llMyTeam.setOnClickListener(this);

        binding.llFastFinancing.setOnClickListener(this);
        binding.llProfessionalConsultation.setOnClickListener(this);

        // Adapters start with null data; the real rows arrive from dharmaIndex.
        selfRealizationAdapter = new SelfRealizationAdapter(null);
        binding.recycleViewRealization.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleViewRealization.setAdapter(selfRealizationAdapter);
        selfRealizationAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // Passes the tapped item's id under "id" to the detail screen.
            bundle.putString("id", selfRealizationAdapter.getData().get(position).getId());
            readyGo(SelfRealizationDetailAc.class, bundle);
        });

        dailyTasksAdapter = new HomeDailyTasksAdapter(null);
        binding.recycleViewTasks.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only taps on the status view inside a row reach the listener below.
        dailyTasksAdapter.addChildClickViewIds(R.id.tv_tv_task_status);
        dailyTasksAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Rows with isFinish 1 ignore taps. Otherwise taskBusinessType picks the route: 20, 21
            // and 41 open BusinessArenaHomeAc with type 1, 3 and 2; 22 and 23 open it with no
            // bundle; 30 and 31 post MainMessageEvent(100); 10 posts MainMessageEvent(101); 50
            // opens MyActualCombatAc; 60 opens the share popup. Any other value does nothing.
            if (dailyTasksAdapter.getData().get(position).getIsFinish() == 1) {

            } else {
                if (view.getId() == R.id.tv_tv_task_status) {
                    switch (dailyTasksAdapter.getData().get(position).getTaskBusinessType()) {
                        case 20:
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            readyGo(BusinessArenaHomeAc.class, bundle);
                            break;
                        case 21:
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("type", 3);
                            readyGo(BusinessArenaHomeAc.class, bundle1);
                            break;
                        case 30:
                        case 31:
                            EventBus.getDefault().post(new MainMessageEvent(100));
                            break;
                        case 10:
                            EventBus.getDefault().post(new MainMessageEvent(101));
                            break;
                        case 41:
                            Bundle bundle2 = new Bundle();
                            bundle2.putInt("type", 2);
                            readyGo(BusinessArenaHomeAc.class, bundle2);
                            break;
                        case 50:
                            readyGo(MyActualCombatAc.class);
                            break;
                        case 60://邀请好友
                            new XPopup.Builder(mContext)
                                    .asCustom(new BaseSharePopup(mContext, i -> {
                                        if (i == 1) {
                                            shareWx(true);
                                        } else if (i == 2) {
                                            shareWx(false);
                                        }
                                    }, false))
                                    .show();
                            break;
                        case 22:
                        case 23:
                            readyGo(BusinessArenaHomeAc.class);
                            break;
                    }
                }
            }
        });
        // Uses the same routing as dailyTasksAdapter, copied line for line, so a change to one
        // mapping must be made in both. Like that adapter, it is attached to recycleViewTasks only
        // by dharmaIndex.
        homeEveryDailyTasksAdapter = new HomeEveryDailyTasksAdapter(null);
        homeEveryDailyTasksAdapter.addChildClickViewIds(R.id.tv_tv_task_status);
        homeEveryDailyTasksAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (homeEveryDailyTasksAdapter.getData().get(position).getIsFinish() == 1) {

            } else {
                if (view.getId() == R.id.tv_tv_task_status) {
                    switch (homeEveryDailyTasksAdapter.getData().get(position).getTaskBusinessType()) {
                        case 20:
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            readyGo(BusinessArenaHomeAc.class, bundle);
                            break;
                        case 21:
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("type", 3);
                            readyGo(BusinessArenaHomeAc.class, bundle1);
                            break;
                        case 30:
                        case 31:
                            EventBus.getDefault().post(new MainMessageEvent(100));
                            break;
                        case 10:
                            EventBus.getDefault().post(new MainMessageEvent(101));
                            break;
                        case 41:
                            Bundle bundle2 = new Bundle();
                            bundle2.putInt("type", 2);
                            readyGo(BusinessArenaHomeAc.class, bundle2);
                            break;
                        case 50:
                            readyGo(MyActualCombatAc.class);
                            break;
                        case 60://邀请好友
                            new XPopup.Builder(mContext)
                                    .asCustom(new BaseSharePopup(mContext, i -> {
                                        if (i == 1) {
                                            shareWx(true);
                                        } else if (i == 2) {
                                            shareWx(false);
                                        }
                                    }, false))
                                    .show();
                            break;
                        case 22:
                        case 23:
                            readyGo(BusinessArenaHomeAc.class);
                            break;
                    }
                }
            }
        });

        // Item taps pass the project's id as "projectId" to ProjectDetailsAc.
        myActualCombatAdapter = new MyActualCombatAdapter(null, 2);
        binding.recycleViewActualCombat.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycleViewActualCombat.setAdapter(myActualCombatAdapter);
        myActualCombatAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("projectId", myActualCombatAdapter.getData().get(position).getId());
            readyGo(ProjectDetailsAc.class, bundle);
        });

        // 完成任务-更多
        binding.llTaskMore.setOnClickListener(view -> readyGo(MissionCenterAc.class));
        // 自我实现
        binding.llComprehendMore.setOnClickListener(view -> readyGo(SelfRealizationAc.class));
        // 专业指导
        binding.llConsultMore.setOnClickListener(view -> {
            // IsPremiumMember shows the upgrade popup itself when it returns false, so this click
            // needs no else branch.
            if (IsPremiumMember()) {
                readyGo(ProfessionalConsultationAc.class);
            }
        });
        // 实战项目
        binding.tvActualCombatMore.setOnClickListener(view -> {
            // Gated the same way as the consult link above.
            if (IsPremiumMember()) {
                readyGo(MyActualCombatAc.class);
            }

        });
        // 我的团队
        binding.tvTeamMore.setOnClickListener(view -> readyGo(MyTeamAc.class));
    }

    /**
     * 判断是否是高级会员，不是则弹出升级提示
     *
     * @return true是高级会员 false非高级会员
     */
    private boolean IsPremiumMember() {
        // Only a stored memberType of exactly 20 counts as premium; a missing key reads as -1 and
        // fails. Each false result also shows a dialog, so call this at most once per click. Its
        // confirm button opens MemberCenterAc with the extra type 2.
        if (SPUtils.getInstance().getInt("memberType") == 20) {
            return true;
        } else {
            new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(false)
                    .hasNavigationBar(false)
                    .asConfirm("", "升级高级会员查看全部内容！",
                            "取消", Html.fromHtml("<font color=\"#B08F78\">立即升级</font>"),
                            () -> {
                                Intent intent = new Intent();
                                intent.putExtra("type", 2);
                                intent.setClass(mContext, MemberCenterAc.class);
                                mContext.startActivity(intent);
                            }, null, false, R.layout.xpopup_center_confirm).show();
            return false;
        }
    }

    /**
     * 分享微信
     */
    private void shareWx(boolean wx) {
        // Builds a new IWXAPI and registers it on every share before sending the request.
        iwxapi = WXAPIFactory.createWXAPI(mContext, null);
        iwxapi.registerApp("YOUR_WX_APP_ID");
        WXWebpageObject webpage = new WXWebpageObject();
        // The shared link carries the stored inviteCode, and the description embeds the stored
        // nickname.
        webpage.webpageUrl = "https://wap.app.example/#/yaoqing?code=" + SPUtils.getInstance().getString("inviteCode");
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "欢迎注册商业易筋经 ";
        msg.description = "好友" + SPUtils.getInstance().getString("nickname") + "邀请你一期成为创业大侠";
        msg.thumbData = Utils.bmpToByteArray(BitmapFactory.decodeResource(getResources(), R.drawable.logo), true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        // true sends to a chat session and false to the timeline. The two popup choices above map
        // 1 to true and 2 to false.
        if (wx) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        iwxapi.sendReq(req);
    }

    /**
     * Routes the five header entries by view id. Actual combat, fast financing and consultation go
     * through IsPremiumMember; the other two open at once.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_self_realization:
                readyGo(SelfRealizationAc.class);
                break;
            case R.id.ll_actual_combat:
                if (IsPremiumMember()) {
                    readyGo(MyActualCombatAc.class);
                }
                break;
            case R.id.ll_my_team:
                readyGo(MyTeamAc.class);
                break;
            case R.id.ll_fast_financing:
                if (IsPremiumMember()) {
                    readyGo(FastFinancingAc.class);
                }
                break;
            case R.id.ll_professional_consultation:
                if (IsPremiumMember()) {
                    readyGo(ProfessionalConsultationAc.class);
                }
                break;
        }
    }

    /**
     * 下一步
     *
     * @param event event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void submitNextEvent(SubmitNextEvent event) {
        // Treats event.getType() as the sender's page index, so type 2 moves to page 3. ViewPager2
        // clamps the target into 0..count-1, so a step past the last page stays on the last page.
        binding.viewPager.setCurrentItem(event.getType() + 1);
    }

    /**
     * 上一步
     *
     * @param event event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void submitUpEvent(SubmitUpEvent event) {
        // The mirror of submitNextEvent: type 2 moves to page 1, and a negative target clamps to
        // page 0.
        binding.viewPager.setCurrentItem(event.getType() - 1);
    }

    /**
     * 关闭
     *
     * @param event event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SubmitCloseEvent(SubmitCloseEvent event) {
        // Only type 100 acts; any other type is ignored. Hiding the pager and reloading the index
        // lets the dashboard appear once the server reports isOpen as 1.
        if (event.getType() == 100) {
            binding.viewPager.setVisibility(View.GONE);
            dharmaIndex();
        }
    }

    /**
     * 达摩馆首页：团队统计  自我实现  实战项目  任务  等级轮播
     */
    private void dharmaIndex() {
        // On success, isOpen 1 shows the dashboard and fills it; any other value shows the
        // assessment pager instead. A failed result or a transport error only raises a toast.
        damoHelper.dharmaIndex(new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<DharmaIndexEntity>>() {
            @Override
            public void onNext(ResultObBean<DharmaIndexEntity> bean) {
                if (bean.isSuccess()) {
                    if (bean.getResult().getIsOpen() == 1) {
                        // 获取缓存
                        cacheGet("damogradePopup");
                        binding.viewPager.setVisibility(View.GONE);
                        binding.nestedScrollview.setVisibility(View.VISIBLE);
                        binding.tvTeamNumber.setText(bean.getResult().getDharmaIndexTeamDataVO().getTeamCount() + "");
                        // The pattern has no grouping and no forced digits, so trailing zeros
                        // drop: 1200.50 shows as "¥1200.5" and 3.0 as "¥3". Up to 11 decimals are
                        // kept, with DecimalFormat's default half-even rounding.
                        DecimalFormat df = new DecimalFormat("###################.###########");
                        binding.tvTeamPrice.setText("¥" + df.format(bean.getResult().getDharmaIndexTeamDataVO().getTeamFee()));
                        // A null or empty list only reveals the empty view; rows from an earlier
                        // load stay in the adapter.
                        if (bean.getResult().getInspirationList() == null || bean.getResult().getInspirationList().isEmpty()) {
                            binding.emptySelfRealization.setVisibility(View.VISIBLE);
                        } else {
                            selfRealizationAdapter.setNewData(bean.getResult().getInspirationList());
                            binding.emptySelfRealization.setVisibility(View.GONE);
                        }
                        if (bean.getResult().getProjectExerciseList() == null || bean.getResult().getProjectExerciseList().isEmpty()) {
                            binding.emptyActualCombat.setVisibility(View.VISIBLE);
                        } else {
                            myActualCombatAdapter.setNewData(bean.getResult().getProjectExerciseList());
                            binding.emptyActualCombat.setVisibility(View.GONE);
                        }
                        // When both task lists are non-empty, the everyday block below runs second
                        // and wins, leaving the daily adapter and the "每日任务" title. When both are
                        // empty, whatever adapter and title were set before stay.
                        if (bean.getResult().getMainTaskList() != null && !bean.getResult().getMainTaskList().isEmpty()) {
                            binding.recycleViewTasks.setAdapter(dailyTasksAdapter);
                            dailyTasksAdapter
                                    .setNewInstance(bean.getResult().getMainTaskList());
                            binding.tvTaskTitle.setText("等级任务");
                        }

                        if (bean.getResult().getEverydayTaskList() != null && !bean.getResult().getEverydayTaskList().isEmpty()) {
                            binding.recycleViewTasks.setAdapter(homeEveryDailyTasksAdapter);
                            homeEveryDailyTasksAdapter
                                    .setNewInstance(bean.getResult().getEverydayTaskList());
                            binding.tvTaskTitle.setText("每日任务");
                        }

                        // Integral and rank come from the same index result and are passed through
                        // to the banner pages.
                        setLocalLifeBanner(bean.getResult().getDharmaGradeIndexVOList(), bean.getResult().getIntegral(), bean.getResult().getRank());
                    } else {
                        // The assessment pager takes over the screen; its pages come from
                        // assessmentList, which is requested separately.
                        binding.viewPager.setVisibility(View.VISIBLE);
                        binding.nestedScrollview.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, mContext));
    }

    /**
     * 缓存：获取
     */
    private void cacheGet(String key) {
        // On success, stores the cached value in info and then calls dharmaVersion, so that call
        // always sees this value. A failure stops the chain, so no popup is shown and no cache is
        // written.
        damoHelper.cacheGet(key, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<CacheInfoEntity>>() {
            @Override
            public void onNext(ResultObBean<CacheInfoEntity> bean) {
                if (bean.isSuccess()) {
                    info = bean.getResult().getInfo();
                    dharmaVersion();
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, mContext));
    }

    /**
     * 达摩馆-版本信息
     */
    private void dharmaVersion() {
        // Shows GradingSuccessPopup with the version name only when info is empty. addCache then
        // runs whether or not the popup was shown, so later loads find a stored value and skip the
        // popup.
        damoHelper.dharmaVersion(new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<DharmaVersionEntity>>() {
            @Override
            public void onNext(ResultObBean<DharmaVersionEntity> bean) {
                if (bean.isSuccess()) {
                    if (TextUtils.isEmpty(info)) {
                        new XPopup.Builder(mContext)
                                .dismissOnTouchOutside(false)
                                .asCustom(new GradingSuccessPopup(mContext, bean.getResult().getName()))
                                .show();
                    }
                    // 添加缓存
                    addCache("damogradePopup", "damogradePopup");
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, mContext));
    }

    /**
     * 缓存：新增
     */
    private void addCache(String key, String value) {
        // Uses a raw ResultObBean; the response body is ignored, and only a failure flag or an
        // error produces a toast.
        damoHelper.addCache(key, value, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean bean) {
                if (!bean.isSuccess()) {
                    ToastUtils.show(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, mContext));
    }

    /**
     * 测评列表
     */
    private void assessmentList() {
        // A null or empty result leaves the current pages and adapter untouched. Otherwise it
        // rebuilds one AssessmentFragment per item and installs a new adapter.
        damoHelper.assessmentList(new RetrofitSubscriber<>(new RetrofitInterface<ResultListBean<ResultAssessmentEntity>>() {
            @Override
            public void onNext(ResultListBean<ResultAssessmentEntity> bean) {
                if (bean.isSuccess()) {
                    if (bean.getResult() == null || bean.getResult().isEmpty()) {

                    } else {
                        // A single list instance is handed to every page, so all pages share it.
                        // Each page also gets its own index and the total count.
                        ArrayList<AssessmentSubmitInfo> daMoList = new ArrayList<>();
                        // Cleared in place before refilling, so any adapter still attached sees
                        // the new contents until setAdapter replaces it.
                        fragments.clear();
                        for (int i = 0; i < bean.getResult().size(); i++) {
                            fragments.add(AssessmentFragment.newInstance(i, bean.getResult().get(i), bean.getResult().size(), daMoList));
                        }
                        // The pager adapter is created from this fragment, so the pages live in
                        // this fragment's child manager and lifecycle rather than the activity's.
                        // Each successful assessment load builds a fresh
                        // adapter over the refilled list.
                        FragmentPager2Adapter adapter = new FragmentPager2Adapter(DamoFragment.this);
                        binding.viewPager.setAdapter(adapter);
                    }
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, mContext));
    }

    /**
     * A non-static inner class, so it reads the outer fragment's fragments list directly. Only the
     * Fragment constructor is used in this class.
     */
    class FragmentPager2Adapter extends FragmentStateAdapter {

        public FragmentPager2Adapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        public FragmentPager2Adapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        public FragmentPager2Adapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the instance prepared by assessmentList at this index rather than building a
            // new one.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            // Follows the live size of fragments, which assessmentList clears and refills.
            return fragments.size();
        }
    }

}
