/*
 * Shows the detail page of one project named by the "projectId" intent extra. It fetches the
 * detail through LoginHelper and fills the header, the company info, the rich-text content, a
 * horizontal list of extra videos and a two-item comment preview, and it keeps the first video's
 * credentials for the embedded Aliyun player. The player view is configured before the request
 * goes out, and playback starts only after the user taps the play overlay, which passes the stored
 * VidAuth to prepareAuth; the prepared callback then calls start. The collect, comment and
 * registration taps first check for a stored login ticket, and without one they post a LoginEvent.
 * A successful collect or uncollect reloads the whole detail, which refreshes collectStatus and
 * its icon, while player callbacks arrive through nested listeners that hold the activity weakly.
 */
package com.lorsaren.syyjj.ui.activity.actual_project;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.listener.OnStoppedListener;
import com.aliyun.player.alivcplayerexpand.view.trailers.TrailersView;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayerbase.util.ScreenUtils;
import com.aliyun.player.aliyunplayerbase.view.tipsview.OnTipsViewBackClickListener;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.activity.BaseActivity;
import com.lorsaren.syyjj.databinding.AcActualProjectDetailBinding;
import com.lorsaren.syyjj.entity.ActualProjectDetailEntity;
import com.lorsaren.syyjj.entity.CommentDetailEntity;
import com.lorsaren.syyjj.entity.ResultEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.entity.VideosDetailEntity;
import com.lorsaren.syyjj.event.LoginEvent;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.actual_project.adapter.ActualProjectVideoAdapter;
import com.lorsaren.syyjj.ui.activity.business_arena.AllCommentAc;
import com.lorsaren.syyjj.ui.activity.business_arena.adapter.AllCommentAdapter;
import com.lorsaren.syyjj.ui.activity.learn.VideoDetailAc;
import com.lorsaren.syyjj.ui.activity.member.MemberCenterAc;
import com.lorsaren.syyjj.ui.activity.mine.BaseSharePopup;
import com.lorsaren.syyjj.utils.Utils;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zzhoujay.richtext.RichText;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 实操项目详情
 */
public class ActualProjectDetailAc extends BaseActivity<ViewModel, AcActualProjectDetailBinding> {
    /**
     * Adapter for the horizontal list of extra videos; authoritativeDetail fills it only with
     * entries whose primaryType is not 1.
     */
    private ActualProjectVideoAdapter actualProjectVideoAdapter;
    /**
     * Comment preview adapter; commentList reloads it after the detail loads and after a comment
     * is posted.
     */
    private AllCommentAdapter allCommentAdapter;
    /**
     * Used only to show the year of projectCreateTime, followed by the 年 suffix, in tvCompanyTime.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年");
    /**
     * Business type from the detail response, kept as a string; it is null until the detail loads,
     * so an earlier tap on a comment button passes a null extra to AllCommentAc.
     */
    private String comment_type;
    /**
     * Every network call on this page goes through this helper, so it must exist before any
     * request method runs.
     */
    private LoginHelper loginHelper;
    private IWXAPI iwxapi;
    /**
     * Playback credentials for the first video of the detail; they stay null when the detail has
     * no videos, and the play overlay then ignores taps.
     */
    private VidAuth vidAuth;
    /**
     * Read from the intent extra; the collect, comment and registration actions reuse it, as do
     * the reloads after collecting.
     */
    private String projectId;
    //是否收藏
    private int collectStatus;
    /**
     * 1 means the user has already registered, and the registration button then only shows a
     * toast.
     */
    private int consultStatus;

    @Override
    protected void bindViewModel(AcActualProjectDetailBinding binding, ViewModel viewModel) {
        loginHelper = new LoginHelper();
        setManualBright();
        // Pads the status bar with the tv_view view, colours the status bar black and makes the
        // navigation bar translucent.
        ImmersionBar.with(this)
                .statusBarView(R.id.tv_view)
                .statusBarColor(R.color.black)
                .navigationBarColor(R.color.translucent)
                .init();
    }

    /**
     * Writes the global brightness mode as manual through Settings.System. Any exception, such as
     * a SecurityException when the app may not write system settings, is printed and ignored so
     * the page still opens.
     */
    public void setManualBright() {
        try {
            Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initEventAndData() {
        // The player view is configured and its listeners attached before the detail request, so
        // the cover, trailer time and vidAuth taken from the response land on a view that is
        // ready.
        initAliyunPlayerView();
        initPlayerConfig();
        if (getIntent() != null) {
            projectId = getIntent().getStringExtra("projectId");
            // A missing extra leaves projectId null, and the request is still sent with that
            // value.
            authoritativeDetail(projectId);
        }
        // The popup reports 1 for shareWx(true), the session scene, and 2 for shareWx(false), the
        // timeline scene; other values do nothing.
        binding.ibShareProject.setOnClickListener(v -> new XPopup.Builder(this)
                .asCustom(new BaseSharePopup(this, type -> {
                    switch (type) {
                        case 1:
                            shareWx(true);
                            break;
                        case 2:
                            shareWx(false);
                            break;
                    }
                }, false))
                .show());
        // Playback is started by hand because autoplay is off: the overlay hides itself and hands
        // the credentials to prepareAuth, and the prepared listener then calls start. Taps before
        // the detail supplies vidAuth are ignored, and the overlay stays visible.
        binding.videoPlay.setOnClickListener(v -> {
            if (vidAuth == null) {
                return;
            }
            binding.videoPlay.setVisibility(View.GONE);
            binding.aliyunRenderView.prepareAuth(vidAuth);
        });
        binding.ivCollectStatus.setOnClickListener(v -> {
            // An empty ticket in SPUtils means no login; a LoginEvent with code 100 is posted and
            // nothing else happens. The other guarded buttons below follow the same rule.
            if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                EventBus.getDefault().post(new LoginEvent(100));
            } else {
                // Toggles by current state: 1 calls cancelCollect and any other value calls
                // docCollect, both with type code "10". Neither call changes collectStatus itself;
                // the detail reload that follows success does.
                if (collectStatus == 1) {
                    cancelCollect(projectId, "10");
                } else {
                    docCollect(projectId, "10");
                }
            }

        });
        // Starts with no data (null) and is filled from the detail response.
        actualProjectVideoAdapter = new ActualProjectVideoAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal, so the extra videos scroll sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recycleViewVideo.setLayoutManager(linearLayoutManager);
        binding.recycleViewVideo.setAdapter(actualProjectVideoAdapter);
        actualProjectVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                // The tapped VideosDetailEntity travels as a Serializable extra, so the entity
                // class must implement Serializable or this cast throws.
                intent.putExtra("detail", (Serializable) actualProjectVideoAdapter.getData().get(position));
                intent.setClass(ActualProjectDetailAc.this, VideoDetailAc.class);
                startActivity(intent);
            }
        });


        // Starts with no data; commentList fills it and sets the empty view.
        allCommentAdapter = new AllCommentAdapter(null);
        binding.recycleViewComment.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleViewComment.setAdapter(allCommentAdapter);
        // Opens AllCommentAc for a result with request code 100, and onActivityResult reloads the
        // preview when the result is RESULT_OK.
        binding.tvShareComment.setOnClickListener(v -> {
            if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                EventBus.getDefault().post(new LoginEvent(100));
            } else {
                Intent intent = new Intent();
                intent.putExtra("comment_type", comment_type);
                intent.putExtra("businessId", projectId);
                intent.setClass(this, AllCommentAc.class);
                startActivityForResult(intent, 100);
            }
        });
        // Opens the same screen as the share-comment button but without asking for a result, so
        // coming back from it does not reload the preview.
        binding.llAllComment.setOnClickListener(v -> {
            if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                EventBus.getDefault().post(new LoginEvent(100));
            } else {
                Intent intent = new Intent();
                intent.putExtra("comment_type", comment_type);
                intent.putExtra("businessId", projectId);
                intent.setClass(this, AllCommentAc.class);
                startActivity(intent);
            }
        });
        binding.tvRegistrationConsultation.setOnClickListener(v -> {
            if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                EventBus.getDefault().post(new LoginEvent(100));
            } else {
                // An existing registration (status 1) only shows a toast; otherwise the
                // registration screen opens with the same projectId.
                if (consultStatus == 1) {
                    ToastUtils.show("已报名该项目");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("projectId", projectId);
                    intent.setClass(this, RegistrationConsultationAc.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with RESULT_OK, returned from AllCommentAc, reloads the first page of
        // two comments. This reload passes the type code "10" and projectId, not comment_type and
        // the response id used on first load.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            commentList(1, 2, "10", projectId);
        }
    }

    /**
     * 分享
     */
    private void shareWx(boolean isTrue) {
        // A new IWXAPI is created and registered with the app id on every share.
        iwxapi = WXAPIFactory.createWXAPI(ActualProjectDetailAc.this, null);
        iwxapi.registerApp("WX_APP_ID");
        WXWebpageObject webpage = new WXWebpageObject();
        // The shared page carries the stored inviteCode as its code parameter, and the description
        // embeds the stored nickname. Both values come from SPUtils, not from this project.
        webpage.webpageUrl = "https://wap.example/#/yaoqing?code=" + SPUtils.getInstance().getString("inviteCode");
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "欢迎注册商业易筋经 ";
        msg.description = "好友" + SPUtils.getInstance().getString("nickname") + "邀请你一期成为创业大侠";
        // The app logo is decoded and turned into bytes by Utils.bmpToByteArray to serve as the
        // card thumbnail.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
        msg.thumbData = Utils.bmpToByteArray(bitmap, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        // true picks the session scene and false the timeline scene, matching popup types 1 and 2.
        req.scene = isTrue ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        iwxapi.sendReq(req);
    }


    /**
     * 权威项目详情
     */
    private void authoritativeDetail(String id) {
        // The whole page is rebuilt from this response. It runs again after each successful
        // collect or uncollect, so every step below must tolerate being applied more than once.
        loginHelper.authoritativeDetail(id, new RetrofitSubscriber<ResultObBean<ActualProjectDetailEntity>>(new RetrofitInterface<ResultObBean<ActualProjectDetailEntity>>() {
            @Override
            public void onNext(ResultObBean<ActualProjectDetailEntity> resultObBean) {
                if (resultObBean.isSuccess()) {
                    ActualProjectDetailEntity detailEntity = resultObBean.getResult();
                    consultStatus = detailEntity.getConsultStatus();
                    // GlobalPlayerConfig.IS_TRAILER is a static field, so clearing it here keeps
                    // that value for the rest of the process, not just for this page.
                    GlobalPlayerConfig.IS_TRAILER = false;
                    binding.aliyunRenderView.setTrailerTime(600);
                    binding.aliyunRenderView.setCoverUri(detailEntity.getCoverUrl());
                    // Only the first video, whatever its primaryType, supplies the vid and
                    // playAuth for the main player. With no videos, vidAuth keeps its previous
                    // value, which is null on first load.
                    if (resultObBean.getResult().getVideos() != null && !resultObBean.getResult().getVideos().isEmpty()) {
                        vidAuth = new VidAuth();
                        vidAuth.setVid(resultObBean.getResult().getVideos().get(0).getVodFileId());
                        vidAuth.setPlayAuth(resultObBean.getResult().getVideos().get(0).getPlayAuth());
                    }
                    // The preview query here uses the server's businessType and the id returned in
                    // the result, not projectId.
                    comment_type = resultObBean.getResult().getBusinessType() + "";
                    commentList(1, 2, resultObBean.getResult().getBusinessType() + "", resultObBean.getResult().getId());
                    // HTML content is rendered into tvIndustryProspects only when present, and
                    // RichText gets its cache directory before rendering.
                    if (!TextUtils.isEmpty(resultObBean.getResult().getContent())) {
                        RichText.initCacheDir(ActualProjectDetailAc.this);
                        RichText.fromHtml(resultObBean.getResult().getContent()).into(binding.tvIndustryProspects);
                    }
                    // Stores the status for the next tap and swaps the icon: 1 shows collect_s and
                    // anything else shows collect_n.
                    collectStatus = detailEntity.getCollectStatus();
                    if (detailEntity.getCollectStatus() == 1) {
                        binding.ivCollectStatus.setBackgroundResource(R.mipmap.collect_s);
                    } else {
                        binding.ivCollectStatus.setBackgroundResource(R.mipmap.collect_n);
                    }
                    // Keeps the videos whose primaryType is not 1, so types [1, 2, 2] leave two
                    // entries. When the response has no videos the adapter is not touched and data
                    // from an earlier load stays, but the section is still hidden because the list
                    // is empty.
                    List<VideosDetailEntity> list = new ArrayList<>();
                    if (resultObBean.getResult().getVideos() != null && !resultObBean.getResult().getVideos().isEmpty()) {
                        for (int i = 0; i < resultObBean.getResult().getVideos().size(); i++) {
                            if (resultObBean.getResult().getVideos().get(i).getPrimaryType() != 1) {
                                list.add(resultObBean.getResult().getVideos().get(i));
                            }
                        }
                        actualProjectVideoAdapter.setNewData(list);
                    }
                    if (!list.isEmpty()) {
                        binding.llAllVideo.setVisibility(View.VISIBLE);
                    } else {
                        binding.llAllVideo.setVisibility(View.GONE);
                    }
                    binding.tvCompanyName.setText(detailEntity.getCompanyInfo().getName());
                    binding.tvCompanyCity.setText(detailEntity.getCompanyInfo().getAreaCodeStr());
                    // Shows only the year part, through simpleDateFormat.
                    binding.tvCompanyTime.setText(simpleDateFormat.format(detailEntity.getProjectCreateTime()));
                    binding.tvDetailName.setText(detailEntity.getTitle());
                    binding.tvIndustry.setText(detailEntity.getIndustryStr());
                    binding.tvIntroduction.setText(detailEntity.getDescription());
                    // For example, 12 interested people shows as "12人有合作意向".
                    binding.tvCooperationIntention.setText(detailEntity.getInterestedPeopleNum() + "人有合作意向");
                    // Each bound is divided by 10000 to show the range in 万元; bounds of 50000 and
                    // 200000 become 5 and 20 around the ～ separator.
                    binding.tvInvestmentAmount.setText(detailEntity.getCooperationMoneyInitial() / 10000 + "～" + detailEntity.getCooperationMoneyEnd() / 10000 + "万元");
                    // Glide ties this image load to the activity's lifecycle.
                    Glide.with(ActualProjectDetailAc.this).load(detailEntity.getLogoUrl()).into(binding.ivHeadImg);
                } else {
                    // A failed result shows the server message and leaves the page and all stored
                    // state as they were.
                    ToastUtils.show(resultObBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this));
    }

    /**
     * 收藏
     */
    private void docCollect(String projectId, String type) {
        // Success reloads the full detail instead of flipping collectStatus locally, so the icon
        // and status follow the server.
        loginHelper.docCollect(projectId, type, new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.isSuccess()) {
                    ToastUtils.show("收藏成功");
                    authoritativeDetail(ActualProjectDetailAc.this.projectId);
                } else {
                    ToastUtils.show(resultObBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this, false, false));
    }


    /**
     * 取消收藏
     */
    private void cancelCollect(String projectId, String type) {
        // Mirrors docCollect: success shows a toast and reloads the detail, which reads the new
        // collectStatus from the server.
        loginHelper.cancelCollect(projectId, type, new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.isSuccess()) {
                    ToastUtils.show("已取消收藏");
                    authoritativeDetail(ActualProjectDetailAc.this.projectId);
                } else {
                    ToastUtils.show(resultObBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this, false, false));
    }

    /**
     * 初始化播放器配置
     */
    private void initPlayerConfig() {
        // Copies settings from the static GlobalPlayerConfig into the view. Decoder, mirror,
        // rotation and default bandwidth are set directly; buffer and network values go into the
        // current PlayerConfig, which is then written back with setPlayerConfig.
        if (binding.aliyunRenderView != null) {
            //设置config属性
            binding.aliyunRenderView.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType);
            binding.aliyunRenderView.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode);
            binding.aliyunRenderView.setRenderRotate(GlobalPlayerConfig.mRotateMode);
            binding.aliyunRenderView.setDefaultBandWidth(GlobalPlayerConfig.mCurrentMutiRate.getValue());
            //获取config
            PlayerConfig playerConfig = binding.aliyunRenderView.getPlayerConfig();
            //启播 缓冲时长
            playerConfig.mStartBufferDuration = GlobalPlayerConfig.PlayConfig.mStartBufferDuration;
            //高缓冲时长
            playerConfig.mHighBufferDuration = GlobalPlayerConfig.PlayConfig.mHighBufferDuration;
            //最大缓冲时长
            playerConfig.mMaxBufferDuration = GlobalPlayerConfig.PlayConfig.mMaxBufferDuration;
            //超时时间
            playerConfig.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout;
            //最大探测大小
            playerConfig.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize;
            //referrer
            playerConfig.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer;
            //httpproxy
            playerConfig.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy;
            //网络重试次数
            playerConfig.mNetworkRetryCount = GlobalPlayerConfig.PlayConfig.mNetworkRetryCount;
            //是否启用SEI
            playerConfig.mEnableSEI = GlobalPlayerConfig.PlayConfig.mEnableSei;
            //设置停止时是否清空frame
            playerConfig.mClearFrameWhenStop = GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop;
            //重新设置config
            binding.aliyunRenderView.setPlayerConfig(playerConfig);
        }
    }

    /**
     * 播放器监听事件
     */
    private void initAliyunPlayerView() {
        // Autoplay is off and the control bar is hidden until the prepared callback, so nothing
        // plays and no controls show before the user taps the overlay.
        binding.aliyunRenderView.setAutoPlay(false);
        binding.aliyunRenderView.setTitleBarCanShow(true);
        binding.aliyunRenderView.setControlBarCanShow(false);
        binding.aliyunRenderView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        binding.aliyunRenderView.setKeepScreenOn(true);
        // Once prepared, controls become available and playback starts, since autoplay is off.
        binding.aliyunRenderView.setOnPreparedListener(() -> {
            binding.aliyunRenderView.setControlBarCanShow(true);
            binding.aliyunRenderView.start();
        });
        // On completion the controls are hidden again and the replay view is shown.
        binding.aliyunRenderView.setOnCompletionListener(() -> {
            binding.aliyunRenderView.setControlBarCanShow(false);
            binding.aliyunRenderView.showReplay();
        });
        // Each player callback goes through a nested listener that holds this activity weakly and
        // calls the matching private method only while the activity is still reachable.
        binding.aliyunRenderView.setOnStoppedListener(new MyStoppedListener(this));
        binding.aliyunRenderView.setOnFinishListener(new MyOnFinishListener(this));
        binding.aliyunRenderView.setOnInfoListener(new MyOnInfoListener(this));
        binding.aliyunRenderView.setOrientationChangeListener(new MyOrientationChangeListener(this));
        binding.aliyunRenderView.setOnTrackReadyListener(new MyOnTrackReadyListener(this));
        binding.aliyunRenderView.setNetConnectedListener(new MyNetConnectedListener(this));
        binding.aliyunRenderView.setOnFirstFrameStartListener(new MyFrameInfoListener(this));
        binding.aliyunRenderView.setOnPlayStateBtnClickListener(new MyPlayStateBtnClickListener(this));
        binding.aliyunRenderView.setOnSeekCompleteListener(new MySeekCompleteListener(this));
        binding.aliyunRenderView.setOnSeekStartListener(new MySeekStartListener(this));
        binding.aliyunRenderView.setOnErrorListener(new MyOnErrorListener(this));
        binding.aliyunRenderView.setOnTipsViewBackClickListener(new MyOnTipsViewBackClickListener(this));
        binding.aliyunRenderView.enableNativeLog();
        binding.aliyunRenderView.startNetWatch();
        // The trailer view's open-membership action opens MemberCenterAc; play-again has no
        // handler.
        binding.aliyunRenderView.setOnTrailerViewClickListener(new TrailersView.OnTrailerViewClickListener() {
            @Override
            public void onOpenVipClick() {
                Intent intent = new Intent();
                intent.setClass(ActualProjectDetailAc.this, MemberCenterAc.class);
                startActivity(intent);
            }

            @Override
            public void onTrailerPlayAgainClick() {

            }
        });
    }

    private void onStopped() {
    }

    private void onFirstFrameStart() {
    }

    private void onPlayStateSwitch(int newState) {
    }

    /**
     * Back on the player's tips view closes the whole page.
     */
    private void onTipsViewClick() {
        finish();
    }

    private void onReNetConnected(boolean isReconnect) {

    }

    private void onNetUnConnected() {

    }

    private void onSeekStart(int position) {

    }

    private void onSeekComplete() {

    }

    private void onError(ErrorInfo errorInfo) {
        int code = errorInfo.getCode().getValue();
        if (code == ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue()) {
        }
    }

    /**
     * Only three codes show a toast: cache success, cache error and the switch to the software
     * decoder. The cache error toast uses the message carried by the InfoBean, and every other
     * code is ignored.
     */
    private void onInfo(InfoBean infoBean) {
        if (infoBean.getCode() == InfoCode.CacheSuccess) {
            Toast.makeText(this, R.string.alivc_player_cache_success, Toast.LENGTH_SHORT).show();
        } else if (infoBean.getCode() == InfoCode.CacheError) {
            Toast.makeText(this, infoBean.getExtraMsg(), Toast.LENGTH_SHORT).show();
        } else if (infoBean.getCode() == InfoCode.SwitchToSoftwareVideoDecoder) {
            Toast.makeText(this, R.string.alivc_player_switch_to_software_video_decoder, Toast.LENGTH_SHORT).show();
        }
    }

    private void onTrackReady(MediaInfo mediaInfo) {
        // Track info can arrive null and is then ignored.
        if (mediaInfo == null) {
            return;
        }
        if (mediaInfo.getTotalBitrate() == 0) {
            List<TrackInfo> trackInfos = mediaInfo.getTrackInfos();
            if (trackInfos.size() > 0) {
                int def = trackInfos.get(0).videoBitrate;
            }
        }
    }

    /**
     * 评论列表
     */
    private void commentList(int pageNumber, int pageSize, String businessType, String businessId) {
        // Replaces the preview with the returned page and installs the empty layout after every
        // reply, success or not. A failed result keeps the old data, and a network error only
        // shows a toast and leaves the adapter as it was.
        loginHelper.commentList(pageNumber, pageSize, businessType, businessId, new RetrofitSubscriber<ResultObBean<ResultEntity<CommentDetailEntity>>>(new RetrofitInterface<ResultObBean<ResultEntity<CommentDetailEntity>>>() {
            @Override
            public void onNext(ResultObBean<ResultEntity<CommentDetailEntity>> resultObBean) {
                if (resultObBean.isSuccess()) {
                    // setNewData replaces rather than appends, so a reload after posting never
                    // duplicates entries.
                    allCommentAdapter.setNewData(resultObBean.getResult().getDataList());
                    View inflate = LayoutInflater.from(ActualProjectDetailAc.this).inflate(R.layout.empty_detail_comment, null);
                    allCommentAdapter.setEmptyView(inflate);
                } else {
                    ToastUtils.show(resultObBean.getMessage());
                    View inflate = LayoutInflater.from(ActualProjectDetailAc.this).inflate(R.layout.empty_detail_comment, null);
                    allCommentAdapter.setEmptyView(inflate);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this));
    }

    /**
     * 适配一些特殊的手机
     */
    protected boolean isStrangePhone() {
        // Matches Build.DEVICE against a fixed list, ignoring case; two entries also need a
        // matching Build.MANUFACTURER. The landscape branch of updatePlayerViewMode consults it.
        return "mx5".equalsIgnoreCase(Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER));
    }

    /**
     * 再次回到应用刷新
     */
    @Override
    protected void onResume() {
        // Re-applies the orientation layout on every resume.
        super.onResume();
        //设置view的状态
        updatePlayerViewMode();
        //如果需要在后台继续播放，不要暂停播放器
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            if (binding.aliyunRenderView != null) {
                binding.aliyunRenderView.setAutoPlay(false);
                binding.aliyunRenderView.onResume();
            }
        }
    }

    /**
     * 不允许后台播放时，页面停止时停止播放器
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Uses the same flag as onResume: with background play off the player view is stopped
        // here, and with it on the player keeps running.
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            if (binding.aliyunRenderView != null) {
                binding.aliyunRenderView.setAutoPlay(false);
                binding.aliyunRenderView.onStop();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    /**
     * 屏幕发生变化，修改播放器显示
     */
    private void updatePlayerViewMode() {
        if (binding.aliyunRenderView != null) {
            // Portrait shows the bottom bar and the share button and gives the player a 16:9
            // height; landscape hides both and fills the screen in both dimensions.
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                //竖屏 - 宽度铺满  比例16:9
                binding.rlBottom.setVisibility(View.VISIBLE);
                binding.ibShareProject.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                        binding.aliyunRenderView.getLayoutParams();
                // Height is width × 9 / 16, truncated to an int; a width of 1080 pixels gives
                // 607.5, which becomes 607.
                params.height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //横屏 - 全屏显示
                binding.rlBottom.setVisibility(View.GONE);
                binding.ibShareProject.setVisibility(View.GONE);
                /**
                 * 适配一些特殊的手机
                 */
                boolean isStrange = isStrangePhone();
                RelativeLayout.LayoutParams params;
                if (isStrange) {
                    params = (RelativeLayout.LayoutParams) binding.aliyunRenderView.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    params = (RelativeLayout.LayoutParams) binding.aliyunRenderView.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }

            }
        }
    }

    @Override
    protected void onDestroy() {
        //需要在activity的生命周期中调用播放器对应生命周期方法
        if (binding.aliyunRenderView != null) {
            // Released before super.onDestroy, as the note above asks, so the player's lifecycle
            // follows the activity's.
            binding.aliyunRenderView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the player view's onKeyDown returns false, the activity returns false and the
        // default handling in super never runs; otherwise the key goes on to super.
        if (binding.aliyunRenderView != null && !binding.aliyunRenderView.onKeyDown(keyCode, event)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes also re-run the layout, so the player size is recomputed whenever the
        // window regains or loses focus.
        updatePlayerViewMode();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_actual_project_detail;
    }

    @Override
    protected ViewModel getViewModel() {
        // No ViewModel is supplied, and bindViewModel does not touch its viewModel parameter.
        return null;
    }

    /**
     * 播放停止监听
     */
    private static class MyStoppedListener implements OnStoppedListener {
        /**
         * A weak reference, so the player view holding this listener does not keep a finished
         * activity alive.
         */
        private WeakReference<ActualProjectDetailAc> activityWeakReference;

        public MyStoppedListener(ActualProjectDetailAc activity) {
            activityWeakReference = new WeakReference<ActualProjectDetailAc>(activity);
        }

        @Override
        public void onStop() {
            ActualProjectDetailAc activity = activityWeakReference.get();
            if (activity != null) {
                activity.onStopped();
            }
        }
    }

    /**
     * 屏幕方向变化监听
     */
    private static class MyOrientationChangeListener implements AliyunVodPlayerView.OnOrientationChangeListener {

        private final WeakReference<ActualProjectDetailAc> weakReference;

        public MyOrientationChangeListener(ActualProjectDetailAc activity) {
            weakReference = new WeakReference<ActualProjectDetailAc>(activity);
        }

        @Override
        public void orientationChange(boolean from, AliyunScreenMode currentMode) {
            ActualProjectDetailAc playerActivity = weakReference.get();
        }
    }

    /**
     * 流信息监听
     */
    private static class MyOnTrackReadyListener implements IPlayer.OnTrackReadyListener {

        public WeakReference<ActualProjectDetailAc> weakReference;

        public MyOnTrackReadyListener(ActualProjectDetailAc activity) {
            weakReference = new WeakReference<ActualProjectDetailAc>(activity);
        }

        @Override
        public void onTrackReady(MediaInfo info) {
            ActualProjectDetailAc playerActivity = weakReference.get();
            if (playerActivity != null) {
                playerActivity.onTrackReady(info);
            }
        }
    }

    /**
     * 关闭按钮监听
     */
    private static class MyOnFinishListener implements AliyunVodPlayerView.OnFinishListener {
        WeakReference<ActualProjectDetailAc> weakReference;

        public MyOnFinishListener(ActualProjectDetailAc activity) {
            weakReference = new WeakReference<ActualProjectDetailAc>(activity);
        }

        @Override
        public void onFinishClick() {
            // The close button on the player finishes the page directly.
            ActualProjectDetailAc playerActivity = weakReference.get();
            if (playerActivity != null) {
                playerActivity.finish();
            }
        }
    }

    private static class MyOnTipsViewBackClickListener implements OnTipsViewBackClickListener {

        private WeakReference<ActualProjectDetailAc> weakReference;

        public MyOnTipsViewBackClickListener(ActualProjectDetailAc activity) {
            weakReference = new WeakReference<ActualProjectDetailAc>(activity);
        }

        @Override
        public void onBackClick() {
            ActualProjectDetailAc playerActivity = weakReference.get();
            if (playerActivity != null) {
                playerActivity.onTipsViewClick();
            }
        }

    }

    /**
     * Forwards player errors to onError while the activity is still alive.
     */
    private static class MyOnErrorListener implements IPlayer.OnErrorListener {
        private WeakReference<ActualProjectDetailAc> weakReference;

        public MyOnErrorListener(ActualProjectDetailAc activity) {
            weakReference = new WeakReference<ActualProjectDetailAc>(activity);
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            ActualProjectDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onError(errorInfo);
            }
        }
    }

    private static class MySeekCompleteListener implements IPlayer.OnSeekCompleteListener {

        WeakReference<ActualProjectDetailAc> weakReference;

        MySeekCompleteListener(ActualProjectDetailAc activity) {
            weakReference = new WeakReference<ActualProjectDetailAc>(activity);
        }

        @Override
        public void onSeekComplete() {
            ActualProjectDetailAc playerActivity = weakReference.get();
            if (playerActivity != null) {
                playerActivity.onSeekComplete();
            }
        }
    }

    /**
     * 拖动进度开始监听
     */
    private static class MySeekStartListener implements AliyunVodPlayerView.OnSeekStartListener {

        WeakReference<ActualProjectDetailAc> weakReference;

        MySeekStartListener(ActualProjectDetailAc activity) {
            weakReference = new WeakReference<ActualProjectDetailAc>(activity);
        }

        @Override
        public void onSeekStart(int position) {
            ActualProjectDetailAc playerActivity = weakReference.get();
            if (playerActivity != null) {
                playerActivity.onSeekStart(position);
            }
        }
    }

    /**
     * 网络连接状态监听
     */
    private class MyNetConnectedListener implements AliyunVodPlayerView.NetConnectedListener {
        /**
         * Forwards both reconnection and disconnection callbacks through one weak reference.
         */
        WeakReference<ActualProjectDetailAc> weakReference;

        public MyNetConnectedListener(ActualProjectDetailAc activity) {
            weakReference = new WeakReference<ActualProjectDetailAc>(activity);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            ActualProjectDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onReNetConnected(isReconnect);
            }
        }

        @Override
        public void onNetUnConnected() {
            ActualProjectDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onNetUnConnected();
            }
        }
    }

    /**
     * 播放/暂停按钮点击监听
     */
    private static class MyPlayStateBtnClickListener implements AliyunVodPlayerView.OnPlayStateBtnClickListener {
        WeakReference<ActualProjectDetailAc> weakReference;

        MyPlayStateBtnClickListener(ActualProjectDetailAc activity) {
            weakReference = new WeakReference<ActualProjectDetailAc>(activity);
        }

        @Override
        public void onPlayBtnClick(int playerState) {
            ActualProjectDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onPlayStateSwitch(playerState);
            }
        }
    }

    /**
     * Forwards the rendering-start callback to onFirstFrameStart.
     */
    private static class MyFrameInfoListener implements IPlayer.OnRenderingStartListener {
        private WeakReference<ActualProjectDetailAc> activityWeakReference;

        public MyFrameInfoListener(ActualProjectDetailAc activity) {
            activityWeakReference = new WeakReference<ActualProjectDetailAc>(activity);
        }

        @Override
        public void onRenderingStart() {
            ActualProjectDetailAc activity = activityWeakReference.get();
            if (activity != null) {
                activity.onFirstFrameStart();
            }
        }
    }


    /**
     * 视频Info监听
     */
    private static class MyOnInfoListener implements IPlayer.OnInfoListener {
        /**
         * Forwards info events, such as cache results and decoder switches, to onInfo.
         */
        private WeakReference<ActualProjectDetailAc> weakReference;

        public MyOnInfoListener(ActualProjectDetailAc activity) {
            weakReference = new WeakReference<ActualProjectDetailAc>(activity);
        }

        @Override
        public void onInfo(InfoBean infoBean) {
            ActualProjectDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onInfo(infoBean);
            }
        }
    }
}
