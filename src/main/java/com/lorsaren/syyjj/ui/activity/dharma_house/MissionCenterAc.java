/*
 * Shows the task center: a level banner with a progress bar above two task lists, each in a
 * RecyclerView with its own inflated header. On start, dharmaVersion fetches the user's current
 * level, styles the banner from the level name and fills the score and progress. Only after that
 * does it call taskList with that level's id, so both lists stay empty if the level request fails.
 * taskList fills the main list and the everyday list from one response. Tapping a task's status
 * view switches on its business type: it either opens another screen, posts a MainMessageEvent and
 * closes this one, or shows a WeChat share popup.
 */
package com.lorsaren.syyjj.ui.activity.dharma_house;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.DamoHelper;
import com.lorsaren.syyjj.base.activity.BaseActivityWithHeader;
import com.lorsaren.syyjj.databinding.AcMissionCenterBinding;
import com.lorsaren.syyjj.entity.DharmaVersionEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.entity.ResultTaskEntity;
import com.lorsaren.syyjj.event.MainMessageEvent;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.business_arena.BusinessArenaHomeAc;
import com.lorsaren.syyjj.ui.activity.dharma_house.adapter.EveryDailyTasksAdapter;
import com.lorsaren.syyjj.ui.activity.dharma_house.adapter.LevelDailyTasksAdapter;
import com.lorsaren.syyjj.ui.activity.mine.BaseSharePopup;
import com.lorsaren.syyjj.utils.Utils;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

/**
 * 任务中心
 */

public class MissionCenterAc extends BaseActivityWithHeader<ViewModel, AcMissionCenterBinding> {

    /**
     * Title view of the level-list header, looked up in initEventAndData and kept here.
     */
    private TextView tv_head_title;
    private LevelDailyTasksAdapter levelDailyTasksAdapter;
    private EveryDailyTasksAdapter everyDailyTasksAdapter;
    /**
     * Created only in bindViewModel, and used by both dharmaVersion and taskList, so it has to
     * exist before initEventAndData sends the first request.
     */
    private DamoHelper damoHelper;
    /**
     * Replaced with a fresh instance on every call to shareWx.
     */
    private IWXAPI iwxapi;

    @Override
    protected void initEventAndData() {
        setTitle("任务中心");
        // Inflated with a null parent, so it joins the list only through addHeaderView below.
        View headerView = LayoutInflater.from(this).inflate(R.layout.head_task, null);
        tv_head_title = headerView.findViewById(R.id.tv_head_title);

        // Starts with no rows; taskList supplies them later through setNewData.
        levelDailyTasksAdapter = new LevelDailyTasksAdapter(null);
        binding.recycleViewLevelTask.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleViewLevelTask.setAdapter(levelDailyTasksAdapter);
        levelDailyTasksAdapter.addHeaderView(headerView);
        // Only clicks on this child view reach the listener below, which checks the same id again
        // before acting.
        levelDailyTasksAdapter.addChildClickViewIds(R.id.tv_tv_task_status);//任务状态点击事件
        levelDailyTasksAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_tv_task_status) {
                // Switches on the task's business type; any type not listed here falls to default
                // and does nothing.
                switch (levelDailyTasksAdapter.getData().get(position).getTaskBusinessType()) {
                    case 10://进行实名-- -去实名
                        // Closes this screen and posts MainMessageEvent(101) for its subscribers;
                        // the everyday list does the same two steps in the opposite order.
                        finish();
                        EventBus.getDefault().post(new MainMessageEvent(101));
                        break;
                    case 20://去购买商品
                        // The int extra "type" passed to BusinessArenaHomeAc is 1 here, 3 for type
                        // 21 and 2 for type 41; types 22 and 23 start it with no bundle.
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        readyGo(BusinessArenaHomeAc.class, bundle);
                        break;
                    case 21://招募专员
                        bundle = new Bundle();
                        bundle.putInt("type", 3);
                        readyGo(BusinessArenaHomeAc.class, bundle);
                        break;
                    case 22://购买1000LMF
                    case 23://成为客户/商家
                        readyGo(BusinessArenaHomeAc.class);
                        break;
                    case 30://邀请好友
                    case 31://邀请好友成为商家--邀请好友实名,校长专员商家的任务
                        // Invite tasks start no activity; they close this screen and post
                        // MainMessageEvent(100).
                        finish();
                        EventBus.getDefault().post(new MainMessageEvent(100));
                        break;
                    case 41://成为实战专员
                        bundle = new Bundle();
                        bundle.putInt("type", 2);
                        readyGo(BusinessArenaHomeAc.class, bundle);
                        break;
                    case 50://发布实战
                        readyGo(MyActualCombatAc.class);
                        break;
                    case 60://分享至商业易经
                        // The popup's callback sends choice 1 to a WeChat chat share and choice 2
                        // to a timeline share, and ignores any other value.
                        new XPopup.Builder(MissionCenterAc.this)
                                .asCustom(new BaseSharePopup(MissionCenterAc.this, type -> {
                                    switch (type) {
                                        case 1:
                                            shareWx(true);
                                            break;
                                        case 2:
                                            shareWx(false);
                                            break;
                                        default:
                                            break;
                                    }

                                }, false))
                                .show();
                        break;

                    default:
                        break;
                }
            }
        });

        // The everyday list is wired the same way, with its own header and its own copy of the
        // type-to-action switch, so each switch has to be edited separately.
        View headerView1 = LayoutInflater.from(this).inflate(R.layout.head_every_task, null);
        everyDailyTasksAdapter = new EveryDailyTasksAdapter(null);
        binding.recycleViewDayTask.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleViewDayTask.setAdapter(everyDailyTasksAdapter);
        everyDailyTasksAdapter.addHeaderView(headerView1);
        everyDailyTasksAdapter.addChildClickViewIds(R.id.tv_tv_task_status);//任务状态点击事件
        everyDailyTasksAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_tv_task_status) {
                switch (everyDailyTasksAdapter.getData().get(position).getTaskBusinessType()) {
                    case 10:
                        EventBus.getDefault().post(new MainMessageEvent(101));
                        finish();
                        break;
                    case 20:
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        readyGo(BusinessArenaHomeAc.class, bundle);
                        break;
                    case 21:
                        bundle = new Bundle();
                        bundle.putInt("type", 3);
                        readyGo(BusinessArenaHomeAc.class, bundle);
                        break;
                    case 22:
                    case 23:
                        readyGo(BusinessArenaHomeAc.class);
                        break;
                    case 30:
                    case 31:
                        EventBus.getDefault().post(new MainMessageEvent(100));
                        finish();
                        break;
                    case 41:
                        bundle = new Bundle();
                        bundle.putInt("type", 2);
                        readyGo(BusinessArenaHomeAc.class, bundle);
                        break;
                    case 50:
                        readyGo(MyActualCombatAc.class);
                        break;
                    case 60:
                        new XPopup.Builder(MissionCenterAc.this)
                                .asCustom(new BaseSharePopup(MissionCenterAc.this, type -> {
                                    switch (type) {
                                        case 1:
                                            shareWx(true);
                                            break;
                                        case 2:
                                            shareWx(false);
                                            break;
                                        default:
                                            break;
                                    }

                                }, false))
                                .show();
                        break;

                    default:
                        break;
                }
            }
        });

        // Starts the chain of level request then task list; nothing else in this screen loads the
        // lists.
        dharmaVersion();
    }

    /**
     * Builds a webpage share and sends it to WeChat. The link carries the invite code stored under
     * "inviteCode", and the description includes the stored "nickname". isSession true targets a
     * chat (WXSceneSession) and false the timeline.
     */
    private void shareWx(boolean isSession) {
        iwxapi = WXAPIFactory.createWXAPI(MissionCenterAc.this, null);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        wxWebpageObject.webpageUrl = "https://wap.app.example/#/yaoqing?code=" + SPUtils.getInstance().getString("inviteCode");
        WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);//wxMediaMessage.mediaObject参数
        msg.title = "欢迎注册商业易筋经 ";//微信好友分享页面标题
        msg.description = "好友" + SPUtils.getInstance().getString("nickname") + "邀请你一期成为创业大侠";//微信好友分享页面
        // The logo bitmap is converted to bytes for the thumbnail shown on the share card.
        msg.thumbData = Utils.bmpToByteArray(BitmapFactory.decodeResource(getResources(), R.drawable.logo), true);//微信分享弹出小窗口的图片
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        req.scene = isSession ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        iwxapi.sendReq(req);
    }

    /**
     * 获取阶层
     */
    private void dharmaVersion() {
        // On success it styles the banner by level name, computes progress, fills both labels and
        // then requests that level's tasks; a failed result or a network error only shows a toast.
        damoHelper.dharmaVersion(new RetrofitSubscriber<ResultObBean<DharmaVersionEntity>>(new RetrofitInterface<ResultObBean<DharmaVersionEntity>>() {
            @Override
            public void onNext(ResultObBean<DharmaVersionEntity> entity) {
                if (entity.isSuccess()) {
                    // Each of the five known level names sets its own background, one text colour
                    // for both labels and a progress drawable. Any other name keeps the layout's
                    // defaults but still gets the progress and labels below.
                    switch (entity.getResult().getName()) {
                        case "初入江湖":
                            binding.ivTaskLevel.setBackgroundResource(R.mipmap.bg_crjh_l);
                            binding.tvFraction.setTextColor(Color.parseColor("#F9E8C6"));
                            binding.tvLevel.setTextColor(Color.parseColor("#F9E8C6"));
                            //设置进度条
                            binding.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_default));
                            break;
                        case "江湖新秀":
                            binding.ivTaskLevel.setBackgroundResource(R.mipmap.bg_jhxx_l);
                            binding.tvFraction.setTextColor(Color.parseColor("#FBD8B5"));
                            binding.tvLevel.setTextColor(Color.parseColor("#FBD8B5"));
                            //设置进度条
                            binding.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_default));
                            break;
                        case "名震一方":
                            binding.ivTaskLevel.setBackgroundResource(R.mipmap.bg_mzyf_l);
                            binding.tvFraction.setTextColor(Color.parseColor("#5E3808"));
                            binding.tvLevel.setTextColor(Color.parseColor("#5E3808"));
                            //设置进度条
                            binding.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_c08750));
                            break;
                        case "江湖豪侠":
                            binding.ivTaskLevel.setBackgroundResource(R.mipmap.bg_jhhx_l);
                            binding.tvFraction.setTextColor(Color.parseColor("#FFFFFF"));
                            binding.tvLevel.setTextColor(Color.parseColor("#FFFFFF"));
                            //设置进度条
                            binding.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_default));
                            break;


                        case "一代宗师":
                            binding.ivTaskLevel.setBackgroundResource(R.mipmap.bg_ydzs_l);
                            binding.tvFraction.setTextColor(Color.parseColor("#FFFFFF"));
                            binding.tvLevel.setTextColor(Color.parseColor("#FFFFFF"));
                            //设置进度条
                            binding.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_ffffff));
                            break;
                        default:
                            break;
                    }

                    //计算阶层进度
                    BigDecimal bigDecimal = new BigDecimal(entity.getResult().getIntegral() - entity.getResult().getStartIntegral());
                    BigDecimal maxIntegral = new BigDecimal(entity.getResult().getEndIntegral() - entity.getResult().getStartIntegral());
                    // If the range is zero or negative, the division would fail or make no sense,
                    // so the bar is left as it was.
                    if (maxIntegral.intValue() > 0) {
                        // The ratio is rounded half up to two decimals before it is scaled, so 1 /
                        // 3 becomes 0.33 and the bar shows 33; the percentage is therefore a whole
                        // number.
                        BigDecimal i = bigDecimal.divide(maxIntegral, 2, BigDecimal.ROUND_HALF_UP);
                        BigDecimal i1 = new BigDecimal("100");
                        int progress = i.multiply(i1).intValue();
                        binding.progressBar.setProgress(progress);
                    }

                    binding.tvLevel.setText(entity.getResult().getName());//等级名称
                    // Shows the score against the level's end value, for example 150/300, and not
                    // against the width of the range.
                    binding.tvFraction.setText(entity.getResult().getIntegral() + "/" + entity.getResult().getEndIntegral());//等级积分

                    //任务列表
                    taskList(entity.getResult().getId());

                } else {
                    ToastUtils.show(entity.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        }, mContext));
    }

    /**
     * 任务列表
     *
     * @param id 阶层id
     */
    private void taskList(String id) {
        // Replaces both lists with the main and everyday lists from the response. As in
        // dharmaVersion, isSuccess() is checked first.
        damoHelper.taskList(id, new RetrofitSubscriber<ResultObBean<ResultTaskEntity>>(new RetrofitInterface<ResultObBean<ResultTaskEntity>>() {
            @Override
            public void onNext(ResultObBean<ResultTaskEntity> entity) {
                if (entity.isSuccess()) {
                    levelDailyTasksAdapter.setNewData(entity.getResult().getMainList());
                    everyDailyTasksAdapter.setNewData(entity.getResult().getEverydayList());
                } else {
                    ToastUtils.show(entity.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        }, this));
    }

    @Override
    protected ViewModel getViewModel() {
        // No view model is built; this screen reaches the server through damoHelper instead.
        return null;
    }

    @Override
    protected void bindViewModel(AcMissionCenterBinding acMissionCenterBinding, ViewModel viewModel) {
        // The only place damoHelper is created, and both requests depend on it.
        damoHelper = new DamoHelper();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_mission_center;
    }

}
