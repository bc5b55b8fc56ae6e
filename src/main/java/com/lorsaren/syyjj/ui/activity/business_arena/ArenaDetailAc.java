/*
 * Shows one arena post's detail screen. It reads the post id and type from the launching Intent,
 * loads the post through LoginHelper.postDetail, and fills the author header, follow and collect
 * state, counts, text tags and either the video player or an image list. Follow, like, collect and
 * cancel-collect each call the server and, on success, call postDetail again, so the screen
 * redraws from the new server state. postDetail is the only place that writes userId,
 * collectStatus and mediaType. Player settings are applied in initPlayerConfig before
 * initAliyunPlayerView wires the listeners, and later lifecycle, configuration and key callbacks
 * are forwarded to the player view.
 */
package com.lorsaren.syyjj.ui.activity.business_arena;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.listener.OnStoppedListener;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayerbase.util.ScreenUtils;
import com.aliyun.player.aliyunplayerbase.view.tipsview.OnTipsViewBackClickListener;
import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView;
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
import com.lorsaren.syyjj.databinding.AcArenaDetailBinding;
import com.lorsaren.syyjj.entity.ArenaDetailEntity;
import com.lorsaren.syyjj.entity.FollowDoEntity;
import com.lorsaren.syyjj.entity.MediaVideoList;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.event.LoginEvent;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.business_arena.adapter.ArenaImageAdapter;
import com.lorsaren.syyjj.ui.activity.mine.BaseSharePopup;
import com.lorsaren.syyjj.ui.activity.mine.PersonCenterAc;
import com.lorsaren.syyjj.utils.AppUtils;
import com.lorsaren.syyjj.utils.Utils;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ArenaDetailAc extends BaseActivity<ViewModel, AcArenaDetailBinding> {
    /**
     * Created anew on each shareWx call and kept only as the handle used to register and send that
     * request.
     */
    private IWXAPI iwxapi;
    /**
     * Post type from the comment_type extra, passed unchanged to the collect and cancel-collect
     * calls.
     */
    private String businessType;
    /**
     * Formats createTime as month-day, two spaces, then 24-hour time; e.g. a post made on 3 March
     * at 14:05 shows 03-03  14:05.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd  HH:mm");
    /**
     * postId is the post shown here and is reused by every reload and action; userId is the
     * author's id from the last postDetail response, read by the follow click and the avatar
     * click.
     */
    private String postId, userId;
    /**
     * collectStatus mirrors the last response, where 1 means collected and makes the next tap
     * cancel. mediaType is 10 when the last non-empty media list held a video and 20 otherwise,
     * and it keeps its value between reloads.
     */
    private int collectStatus, mediaType;
    private ArenaImageAdapter arenaImageAdapter;
    private LoginHelper loginHelper;
    /**
     * Vod file id last passed to prepareAuth, so that reloading the same post does not prepare the
     * same video a second time.
     */
    private String preparedVid;


    @Override
    protected int getLayoutId() {
        return R.layout.ac_arena_detail;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void bindViewModel(AcArenaDetailBinding binding, ViewModel viewModel) {
        // Every server call in this class goes through this LoginHelper.
        loginHelper = new LoginHelper();
        // White status bar with dark icons and a translucent navigation bar.
        ImmersionBar.with(this).statusBarColor(R.color.white).
                statusBarDarkFont(true).
                navigationBarColor(R.color.translucent).init();
    }

    @Override
    protected void initEventAndData() {
        setTitle("动态详情");
        // Player settings go on first, then the view's listeners, so both are in place before
        // postDetail can reach prepareAuth further down this method.
        initPlayerConfig();
        initAliyunPlayerView();
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Images are listed vertically. The adapter starts with no data and is filled by
        // postDetail only when the post has no video.
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        arenaImageAdapter = new ArenaImageAdapter(null);
        binding.recycleView.setAdapter(arenaImageAdapter);
        // businessId and comment_type come from the launching Intent; without an Intent no detail
        // is requested and postId stays null.
        if (getIntent() != null) {
            postId = getIntent().getStringExtra("businessId");
            businessType = getIntent().getStringExtra("comment_type");
            postDetail(postId);
        }
        // Follow needs a stored ticket: with an empty ticket a LoginEvent(100) is posted instead
        // of calling the server, and the call is also skipped until postDetail has set userId.
        binding.tvFollow.setOnClickListener(v -> {
            if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                EventBus.getDefault().post(new LoginEvent(100));
            } else {
                if (!TextUtils.isEmpty(userId)) {
                    followDo(userId);
                }
            }
        });
        // Opens the author's profile, passing the userId from the last detail load as the usersId
        // extra.
        binding.ivHead.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("usersId", userId);
            intent.setClass(this, PersonCenterAc.class);
            startActivity(intent);
        });
        // Like goes through postDetailThumb, which reloads the detail on success so the new count
        // is drawn.
        binding.rlLike.setOnClickListener(v -> {
            if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                EventBus.getDefault().post(new LoginEvent(100));
            } else {
                postDetailThumb(postId);
            }
        });

        // Picks the action from the cached collectStatus; the reload after either call refreshes
        // it, so repeated taps alternate between collect and cancel.
        binding.rlCollect.setOnClickListener(v -> {
            if (collectStatus == 1) {
                cancelCollect(postId, businessType);
            } else {
                docCollect(postId, businessType);
            }

        });
        // Share opens a popup whose position 1 sends to a chat session and position 2 to the
        // timeline; any other position does nothing.
        binding.tvBusinessShare.setOnClickListener(v -> {
            if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                EventBus.getDefault().post(new LoginEvent(100));
            } else {
                new XPopup.Builder(this).asCustom(new BaseSharePopup(this, position -> {
                    switch (position) {
                        case 1:  //点了微信好友
                            shareWx(true);
                            break;
                        case 2:  //朋友圈
                            shareWx(false);
                            break;
                    }
                }, false)).show();
            }
        });
        // Opens the full comment list for this post with a fixed comment_type of 20, not the
        // businessType read from the Intent.
        binding.rlAllComment.setOnClickListener(v -> {
            if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                EventBus.getDefault().post(new LoginEvent(100));
            } else {
                Intent intent = new Intent();
                intent.putExtra("comment_type", "20");
                intent.putExtra("businessId", postId);
                intent.setClass(this, AllCommentAc.class);
                startActivity(intent);
            }
        });
        // Builds the cover URL list from all adapter items in display order, so the preview index
        // matches the tapped row; e.g. tapping the third of four images opens the preview at index
        // 2 of four URLs, with the download button hidden.
        arenaImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<String> mainImage = new ArrayList<>();
                for (int i = 0; i < arenaImageAdapter.getData().size(); i++) {
                    mainImage.add(arenaImageAdapter.getData().get(i).getCoverUrl());
                }
                ImagePreview
                        .getInstance()
                        .setContext(ArenaDetailAc.this)
                        .setIndex(position)
                        .setImageList(mainImage)
                        .setShowDownButton(false)
                        .start();
            }
        });
    }

    /**
     * Loads one post and redraws every view that depends on it. Follow, like and collect all call
     * it again after success, so each step below sets its views outright and can run repeatedly on
     * the same screen.
     */
    private void postDetail(String businessId) {
        loginHelper.postDetail(businessId, new RetrofitSubscriber(new RetrofitInterface<ResultObBean<ArenaDetailEntity>>() {
            @Override
            public void onNext(ResultObBean<ArenaDetailEntity> tResultObBean) {
                if (tResultObBean.isSuccess()) {
                    // The viewer's own post hides follow and collect: the author id is compared
                    // with the stored usersId.
                    if (tResultObBean.getResult().getUserAuthInfo().getId().equals(SPUtils.getInstance().getString("usersId"))) {
                        binding.tvFollow.setVisibility(View.GONE);
                        binding.rlCollect.setVisibility(View.GONE);
                    } else {
                        binding.tvFollow.setVisibility(View.VISIBLE);
                        binding.rlCollect.setVisibility(View.VISIBLE);
                    }
                    // Stored for the follow click and the avatar click.
                    userId = tResultObBean.getResult().getUserAuthInfo().getId();
                    // Follow status 1 shows the followed style with no icon and grey text; any
                    // other value shows the add icon with 4 px padding, the unfollowed background
                    // and brown text.
                    if (tResultObBean.getResult().getUserAuthInfo().getFollowStatus() == 1) {
                        binding.tvFollow.setText("已关注");
                        binding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        binding.tvFollow.setBackgroundResource(R.drawable.follow_round_o);
                        binding.tvFollow.setTextColor(Color.parseColor("#A0A0A0"));
                    } else {
                        Drawable drawable = getResources().getDrawable(R.mipmap.add_follow_m_icon);
                        binding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        binding.tvFollow.setCompoundDrawablePadding(4);
                        binding.tvFollow.setText("关注");
                        binding.tvFollow.setBackgroundResource(R.drawable.follow_round_un_o);
                        binding.tvFollow.setTextColor(Color.parseColor("#B08F78"));
                    }
                    // Cached so the collect button knows which call to make; status 1 shows the
                    // filled icon, anything else the empty one.
                    collectStatus = tResultObBean.getResult().getCollectStatus();
                    if (tResultObBean.getResult().getCollectStatus() == 1) {
                        binding.ivMineCollect.setBackgroundResource(R.mipmap.collect_s);
                    } else {
                        binding.ivMineCollect.setBackgroundResource(R.mipmap.collect_n);
                    }
                    // Counts are written only when positive, with a plus prefix; e.g. 12 comments
                    // shows +12.
                    if (tResultObBean.getResult().getCommentNum() > 0) {
                        binding.tvBusinessCommentNumber.setText("+" + tResultObBean.getResult().getCommentNum());
                    }
                    if (tResultObBean.getResult().getGoodCount() > 0) {
                        binding.tvBusinessLikeNumber.setText("+" + tResultObBean.getResult().getGoodCount());
                    }
                    // createTime is read as epoch milliseconds: SimpleDateFormat.format boxes the
                    // long and formats a Number as that many millis.
                    long date = tResultObBean.getResult().getCreateTime();
                    String time = simpleDateFormat.format(date);
                    binding.tvPushTime.setText("发布时间：" + time);
                    // Glide ties the avatar load to this activity's lifecycle.
                    Glide.with(ArenaDetailAc.this).load(tResultObBean.getResult().getUserAuthInfo().getHeadImgUrl()).into(binding.ivHead);
                    // Without a vocation only the nickname is shown. Otherwise the text is
                    // nickname/vocation, with the part from the slash onward in grey at 32 px;
                    // e.g. nickname Ann and vocation Chef give Ann/Chef, and both spans run from
                    // index 3 to 8, covering /Chef.
                    if (TextUtils.isEmpty(tResultObBean.getResult().getUserAuthInfo().getVocationStr())) {
                        binding.tvBusinessDynamicName.setText(tResultObBean.getResult().getUserAuthInfo().getNickname());
                    } else {
                        SpannableString spannableString = new SpannableString(tResultObBean.getResult().getUserAuthInfo().getNickname() + "/" +
                                tResultObBean.getResult().getUserAuthInfo().getVocationStr());
                        spannableString.setSpan(
                                new ForegroundColorSpan(Color.parseColor("#999999")),
                                tResultObBean.getResult().getUserAuthInfo().getNickname().length(),
                                spannableString.length(),
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new AbsoluteSizeSpan(32),
                                tResultObBean.getResult().getUserAuthInfo().getNickname().length(),
                                spannableString.length(),
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        binding.tvBusinessDynamicName.setText(spannableString);
                    }
                    binding.tvDynamicTitle.setText(tResultObBean.getResult().getContent());
                    // Industry and area tags are hidden when their text is empty, so no tag from
                    // an earlier load stays visible.
                    if (!TextUtils.isEmpty(tResultObBean.getResult().getIndustryStr())) {
                        binding.tvIndustry.setVisibility(View.VISIBLE);
                        binding.tvIndustry.setText(tResultObBean.getResult().getIndustryStr());
                    } else {
                        binding.tvIndustry.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(tResultObBean.getResult().getAreaCodeStr())) {
                        binding.tvAreaCode.setVisibility(View.VISIBLE);
                        binding.tvAreaCode.setText(tResultObBean.getResult().getAreaCodeStr());
                    } else {
                        binding.tvAreaCode.setVisibility(View.GONE);
                    }

                    // Member type 10 picks the level 2 icon, 20 the level 3 icon, and any other
                    // value, including 0, the level 1 icon.
                    switch (tResultObBean.getResult().getUserAuthInfo().getMemberType()) {
                        case 10:
                            binding.ivLevelStatus.setBackgroundResource(R.mipmap.icon_level_2);
                            break;
                        case 20:
                            binding.ivLevelStatus.setBackgroundResource(R.mipmap.icon_level_3);
                            break;
                        default:
                            binding.ivLevelStatus.setBackgroundResource(R.mipmap.icon_level_1);
                            break;
                    }

                    // The loop stops at the first video item, whose index videoIndex keeps.
                    // The value 10 shows the player, and any other value shows the image list.
                    if (tResultObBean.getResult().getMediaList() != null && !tResultObBean.getResult().getMediaList().isEmpty()) {
                        // videoIndex defaults to 0 and is read only when a video item was found.
                        int videoIndex = 0;
                        for (int i = 0; i < tResultObBean.getResult().getMediaList().size(); i++) {
                            if (tResultObBean.getResult().getMediaList().get(i).getMediaType() == 10) {
                                mediaType = 10;
                                videoIndex = i;
                                break;
                            } else {
                                mediaType = 20;
                            }
                        }
                        if (mediaType == 10) {
                            binding.aliyunRenderView.setVisibility(View.VISIBLE);
                            binding.recycleView.setVisibility(View.GONE);
                            // This is a static field on GlobalPlayerConfig, so the value set here
                            // is process-wide; it is written before the player is prepared.
                            GlobalPlayerConfig.IS_TRAILER = false;
                            String vodFileId = tResultObBean.getResult().getMediaList().get(videoIndex).getVideoInfo().getVodFileId();
                            // Prepares only when the vod file id differs from preparedVid. The
                            // reloads after follow, like or collect return the same id, so they
                            // leave the current playback alone.
                            if (!TextUtils.equals(vodFileId, preparedVid)) {
                                preparedVid = vodFileId;
                                VidAuth vidAuth = new VidAuth();
                                // The vid and play auth are taken from the video item found above.
                                vidAuth.setVid(vodFileId);
                                vidAuth.setPlayAuth(tResultObBean.getResult().getMediaList().get(videoIndex).getVideoInfo().getPlayAuth());
                                binding.aliyunRenderView.prepareAuth(vidAuth);
                            }
                        } else {
                            binding.aliyunRenderView.setVisibility(View.GONE);
                            binding.recycleView.setVisibility(View.VISIBLE);
                            // Without a video the whole media list goes to the image adapter,
                            // replacing its previous data.
                            arenaImageAdapter.setNewData(tResultObBean.getResult().getMediaList());
                        }
                    } else {
                        // An empty or missing media list only hides the player.
                        binding.aliyunRenderView.setVisibility(View.GONE);
                    }
                } else {
                    // A failed result shows the server message and changes no view.
                    ToastUtils.show(tResultObBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Request errors show the message text as a toast.
                ToastUtils.show(msg);
            }
        }, this));
    }

    /**
     * Toggles follow on the server, and the response's followStatus tells which way it went: 1
     * means now followed and also triggers integralRemind, any other value means unfollowed.
     * Either way the detail is reloaded on success to redraw the button.
     */
    private void followDo(String userId) {
        loginHelper.followDo(userId, new RetrofitSubscriber(new RetrofitInterface<ResultObBean<FollowDoEntity>>() {
            @Override
            public void onNext(ResultObBean<FollowDoEntity> followDoEntityResultObBean) {
                // A result that is not a success shows the server message and skips the reload.
                if (followDoEntityResultObBean.isSuccess()) {
                    if (followDoEntityResultObBean.getResult().getFollowStatus() == 1) {
                        integralRemind();
                        ToastUtils.show("关注成功");
                    } else {
                        ToastUtils.show("已取消关注");
                    }
                    postDetail(postId);
                } else {
                    ToastUtils.show(followDoEntityResultObBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this, false, false));
    }

    /**
     * Copies the process-wide GlobalPlayerConfig settings onto this player: decoder, mirror mode,
     * rotation and default bitrate go on the view, while buffer durations, timeout, probe size,
     * referrer, proxy, retry count, SEI and clear-on-stop are written into the player's
     * PlayerConfig.
     */
    private void initPlayerConfig() {
        if (binding.aliyunRenderView != null) {
            //硬解设置
            binding.aliyunRenderView.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType);
            binding.aliyunRenderView.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode);
            binding.aliyunRenderView.setRenderRotate(GlobalPlayerConfig.mRotateMode);
            // 默认码率.
            binding.aliyunRenderView.setDefaultBandWidth(GlobalPlayerConfig.mCurrentMutiRate.getValue());
            // The config is read from the view, edited field by field, and then handed back with
            // setPlayerConfig below.
            PlayerConfig playerConfig = binding.aliyunRenderView.getPlayerConfig();
            // 起播缓冲时长.
            playerConfig.mStartBufferDuration = GlobalPlayerConfig.PlayConfig.mStartBufferDuration;
            // 高缓冲时长.
            playerConfig.mHighBufferDuration = GlobalPlayerConfig.PlayConfig.mHighBufferDuration;
            // 最大缓冲区时长.
            playerConfig.mMaxBufferDuration = GlobalPlayerConfig.PlayConfig.mMaxBufferDuration;
            // 连接超时时间.
            playerConfig.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout;
            // 最大探测大小.
            playerConfig.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize;
            // referer鉴权.
            playerConfig.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer;
            //httpproxy
            playerConfig.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy;
            // 重试次数
            playerConfig.mNetworkRetryCount = GlobalPlayerConfig.PlayConfig.mNetworkRetryCount;
            //SEI设置
            playerConfig.mEnableSEI = GlobalPlayerConfig.PlayConfig.mEnableSei;
            //停止后是否清除画面
            playerConfig.mClearFrameWhenStop = GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop;
            binding.aliyunRenderView.setPlayerConfig(playerConfig);
        }
    }

    private void initAliyunPlayerView() {
        // Auto-play stays off here and in onResume and onStop; playback starts only from the
        // prepared listener below.
        binding.aliyunRenderView.setAutoPlay(false);
        binding.aliyunRenderView.setTitleBarCanShow(false);
        // 设置是否显示控制栏.
        binding.aliyunRenderView.setControlBarCanShow(true);
        //设置缩放模式
        binding.aliyunRenderView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        // Runs once prepareAuth has finished preparing: the control bar is enabled and start is
        // called, which is how the video begins with auto-play off.
        binding.aliyunRenderView.setOnPreparedListener(() -> {
            binding.aliyunRenderView.setControlBarCanShow(true);
            binding.aliyunRenderView.start();
        });
        //视频播放结束
        binding.aliyunRenderView.setOnCompletionListener(() -> {
            //视频播放结束.
            binding.aliyunRenderView.setControlBarCanShow(false);
            //重播
            binding.aliyunRenderView.showReplay();
        });
        // Most listeners below are static nested classes holding a WeakReference to this activity,
        // so a callback that arrives after the activity has been collected is dropped instead of
        // reaching it.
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
        binding.aliyunRenderView.setOnTipClickListener(new MyOnTipClickListener(this));
        // Native player logging and network watching are switched on last, after every listener
        // has been set.
        binding.aliyunRenderView.enableNativeLog();
        binding.aliyunRenderView.startNetWatch();
    }

    /**
     * Builds a web-page share message for IWXAPI: the link carries the stored inviteCode, the
     * description embeds the stored nickname, and the app logo becomes the thumbnail. share_type
     * true sends to WXSceneSession, a chat, and false to WXSceneTimeline. A new API object is
     * created and registered on every call.
     */
    private void shareWx(boolean share_type) {
        iwxapi = WXAPIFactory.createWXAPI(this, null);
        iwxapi.registerApp("YOUR_WX_APP_ID");
        WXWebpageObject textObject = new WXWebpageObject();
        textObject.webpageUrl = "https://invite.example/#/yaoqing?code=" + SPUtils.getInstance().getString("inviteCode");
        WXMediaMessage wxMediaMessage = new WXMediaMessage(textObject);
        wxMediaMessage.title = "欢迎注册商业易筋经 ";
        wxMediaMessage.description = "好友" + SPUtils.getInstance().getString("nickname") + "邀请你一期成为创业大侠";
        // The logo bitmap is decoded on each share and turned into bytes by Utils.bmpToByteArray
        // for thumbData.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
        byte[] thumbArray = Utils.bmpToByteArray(thumb, true);
        wxMediaMessage.thumbData = thumbArray;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = wxMediaMessage;
        req.scene = share_type ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        iwxapi.sendReq(req);
    }

    /**
     * Adds the post to the collection for the given type; on success the detail reload sets
     * collectStatus to the server's new value.
     */
    private void docCollect(String businessId, String businessType) {
        loginHelper.docCollect(businessId, businessType, new RetrofitSubscriber(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.isSuccess()) {
                    ToastUtils.show("收藏成功");
                    postDetail(postId);
                } else {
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
     * Sends a like for the post. On success it first reloads the detail, which redraws the like
     * count, then calls integralRemind; errors only show a toast.
     */
    private void postDetailThumb(String businessId) {
        loginHelper.postDetailThumb(businessId, new RetrofitSubscriber(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.isSuccess()) {
                    postDetail(postId);
                    integralRemind();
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
     * Removes the post from the collection; the reload on success refreshes collectStatus and the
     * icon, so the next tap collects again.
     */
    private void cancelCollect(String businessId, String businessType) {
        loginHelper.cancelCollect(businessId, businessType, new RetrofitSubscriber(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.isSuccess()) {
                    ToastUtils.show("已取消收藏");
                    postDetail(postId);
                } else {
                    ToastUtils.show(resultObBean.getMessage());
                }

            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this));
    }

    //获取到Track时触发
    private void onTrackReady(MediaInfo trackInfo) {
        if (trackInfo != null && trackInfo.getTotalBitrate() == 0) {
            List<TrackInfo> trackInfos = trackInfo.getTrackInfos();
            int bitrate = 0;
            if (trackInfos.size() > 0) {
                bitrate = trackInfos.get(0).videoBitrate;
            }
        }
    }

    /**
     * Reached from MyOnTipsViewBackClickListener: the back button on the tips view closes this
     * screen.
     */
    private void onTipsViewClick() {
        finish();
    }


    private void onError(ErrorInfo errorInfo) {
        int code = errorInfo.getCode().getValue();
        int extra = ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue();
    }

    /**
     * Re-lays out the player whenever a configuration change is delivered to the activity instead
     * of recreating it.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();

    }

    /**
     * Forwards player info events to onInfo while the activity is still reachable.
     */
    private static class MyOnInfoListener implements IPlayer.OnInfoListener {

        private WeakReference<ArenaDetailAc> weakReference;

        public MyOnInfoListener(ArenaDetailAc activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onInfo(InfoBean infoBean) {
            // get() returns null once the activity has been collected, and the event is then
            // dropped.
            ArenaDetailAc detailAc = weakReference.get();
            if (detailAc != null) {
                detailAc.onInfo(infoBean);
            }
        }
    }

    /**
     * Shows a toast for three info codes: cache success, cache error with the player's extra
     * message, and a switch to the software video decoder. Every other code is ignored.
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

    /**
     * 获取屏幕状态的监听器
     */
    private static class MyOrientationChangeListener implements AliyunVodPlayerView.OnOrientationChangeListener {

        private final WeakReference<ArenaDetailAc> weakReference;

        public MyOrientationChangeListener(ArenaDetailAc activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void orientationChange(boolean from, AliyunScreenMode currentMode) {
            ArenaDetailAc aliyunPlayerSkinActivity = weakReference.get();
        }

    }

    /**
     * Forwards the first rendered frame to onFirstFrameStart.
     */
    private static class MyFrameInfoListener implements IPlayer.OnRenderingStartListener {
        private WeakReference<ArenaDetailAc> activityWeakReference;

        public MyFrameInfoListener(ArenaDetailAc activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onRenderingStart() {
            ArenaDetailAc requestPlayAuthActivity = activityWeakReference.get();
            if (requestPlayAuthActivity != null) {
                requestPlayAuthActivity.onFirstFrameStart();
            }
        }
    }

    private void onFirstFrameStart() {
    }


    /**
     * 未开启后台播放时，随页面生命周期恢复播放器
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Layout is refreshed first, so the player matches the current orientation when the screen
        // comes back.
        updatePlayerViewMode();
        // Only with background play disabled is the player resumed along with the activity, with
        // auto-play kept off; with it enabled this hook does not touch the player.
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            if (binding.aliyunRenderView != null) {
                //设置为false
                binding.aliyunRenderView.setAutoPlay(false);
                binding.aliyunRenderView.onResume();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Mirror of onResume: the player is stopped with the activity only when background play is
        // disabled, otherwise this hook leaves it as it is.
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            if (binding.aliyunRenderView != null) {
                binding.aliyunRenderView.setAutoPlay(false);
                binding.aliyunRenderView.onStop();
            }
        }
    }

    /**
     * Lays out the screen for the current orientation. Portrait shows the toolbar, title and
     * bottom bar, hides the player's bars, sets 15/10/15/0 dp margins and a height of width times
     * 9 over 16; e.g. a screen width of 1080 gives 9720 / 16 = 607 after the int cast. Landscape
     * hides that chrome, removes the margins and fills the parent.
     */
    private void updatePlayerViewMode() {
        if (binding.aliyunRenderView != null) {
            // Only portrait and landscape are handled; any other orientation value leaves the
            // layout unchanged.
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                binding.toolbar.setVisibility(View.VISIBLE);
                binding.llTitle.setVisibility(View.VISIBLE);
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.aliyunRenderView.setControlBarCanShow(false);
                binding.aliyunRenderView.setTitleBarCanShow(false);
                //设置view的布局，宽高之类
                RelativeLayout.LayoutParams aliVcVideoViewLayoutParams = (RelativeLayout.LayoutParams) binding.aliyunRenderView.getLayoutParams();
                aliVcVideoViewLayoutParams.setMargins(AppUtils.dp2px(this, 15), AppUtils.dp2px(this, 10), AppUtils.dp2px(this, 15), 0);
                binding.aliyunRenderView.setLayoutParams(aliVcVideoViewLayoutParams);
                // The full-screen window flag is cleared so the status bar returns in portrait.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                binding.aliyunRenderView.setSystemUiVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.aliyunRenderView.getLayoutParams();
                params.height = (int) ((float) ((ScreenUtils.getWidth(this)) * 9) / 16);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.llTitle.setVisibility(View.GONE);
                binding.llBottom.setVisibility(View.GONE);
                binding.toolbar.setVisibility(View.GONE);
                // Control and title bars may show only in landscape; portrait turns both off.
                binding.aliyunRenderView.setControlBarCanShow(true);
                binding.aliyunRenderView.setTitleBarCanShow(true);
                RelativeLayout.LayoutParams aliVcVideoViewLayoutParams = (RelativeLayout.LayoutParams) binding.aliyunRenderView.getLayoutParams();
                aliVcVideoViewLayoutParams.setMargins(0, 0, 0, 0);
                binding.aliyunRenderView.setLayoutParams(aliVcVideoViewLayoutParams);
                // On the devices listed in isStrangePhone the full-screen flag and immersive
                // system UI flags are skipped, but the view still fills the parent.
                if (!isStrangePhone()) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    // Hides the navigation and status bars in sticky immersive mode and lets the
                    // layout extend under them.
                    binding.aliyunRenderView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.aliyunRenderView.getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    /**
     * True when Build.DEVICE matches one of the listed device codes, ignoring case; two entries
     * match only together with a specific Build.MANUFACTURER. Used to skip the full-screen flags
     * in landscape.
     */
    protected boolean isStrangePhone() {
        return "mx5".equalsIgnoreCase(Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER))
                ;
    }

    @Override
    protected void onDestroy() {
        // The player is destroyed before super.onDestroy runs.
        if (binding.aliyunRenderView != null) {
            // 退出页面时销毁播放器.
            binding.aliyunRenderView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 需要把安卓按键传递到播放器
     */

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The player sees every key first. The result is true only when both the player and super
        // return true; if the player returns false, && skips super.onKeyDown entirely. With no
        // player view, handler stays true and the key goes to super.
        boolean handler = true;
        if (binding.aliyunRenderView != null) {
            handler = binding.aliyunRenderView.onKeyDown(keyCode, event);
        }
        return handler && super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-applies the layout and system UI flags each time the window gains or loses focus.
        updatePlayerViewMode();
    }

    /**
     * Finishes the activity when the player view reports its finish click.
     */
    private static class MyOnFinishListener implements AliyunVodPlayerView.OnFinishListener {

        WeakReference<ArenaDetailAc> weakReference;

        public MyOnFinishListener(ArenaDetailAc activity) {
            weakReference = new WeakReference<ArenaDetailAc>(activity);
        }

        @Override
        public void onFinishClick() {
            ArenaDetailAc aliyunPlayerSkinActivity = weakReference.get();
            if (aliyunPlayerSkinActivity != null) {
                aliyunPlayerSkinActivity.finish();
            }
        }
    }

    /**
     * 加载错误触发
     */
    private static class MyOnErrorListener implements IPlayer.OnErrorListener {

        private WeakReference<ArenaDetailAc> weakReference;

        public MyOnErrorListener(ArenaDetailAc activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            ArenaDetailAc listener = weakReference.get();
            if (listener != null) {
                listener.onError(errorInfo);
            }
        }
    }

    /**
     * Track就绪监听
     */
    private static class MyOnTrackReadyListener implements IPlayer.OnTrackReadyListener {
        public WeakReference<ArenaDetailAc> weakReference;

        public MyOnTrackReadyListener(ArenaDetailAc activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onTrackReady(MediaInfo info) {
            ArenaDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onTrackReady(info);
            }
        }
    }

    /**
     * seek播放完成事件
     */
    private static class MySeekCompleteListener implements IPlayer.OnSeekCompleteListener {

        WeakReference<ArenaDetailAc> weakReference;

        MySeekCompleteListener(ArenaDetailAc activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSeekComplete() {
            ArenaDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onSeekComplete();
            }
        }
    }

    private void onSeekComplete() {
    }

    /**
     * seek开始事件
     */
    private static class MySeekStartListener implements AliyunVodPlayerView.OnSeekStartListener {

        WeakReference<ArenaDetailAc> weakReference;

        MySeekStartListener(ArenaDetailAc activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSeekStart(int position) {
            ArenaDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onSeekStart(position);
            }
        }
    }

    private void onSeekStart(int position) {
    }


    /**
     * 播放时候暂停和开始播放的监听事件的监听者
     */
    private static class MyPlayStateBtnClickListener implements AliyunVodPlayerView.OnPlayStateBtnClickListener {

        WeakReference<ArenaDetailAc> weakReference;

        MyPlayStateBtnClickListener(ArenaDetailAc activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onPlayBtnClick(int playerState) {
            ArenaDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onPlayStateSwitch(playerState);
            }
        }
    }

    /**
     * 播放状态切换
     *
     * @param playerState 播放状态
     */
    private void onPlayStateSwitch(int playerState) {
    }

    /**
     * 网络连接监听事件
     */
    private class MyNetConnectedListener implements AliyunVodPlayerView.NetConnectedListener {

        /**
         * As an inner, non-static class this listener also holds the enclosing activity; the weak
         * reference only decides whether the callbacks are forwarded.
         */
        WeakReference<ArenaDetailAc> weakReference;

        public MyNetConnectedListener(ArenaDetailAc activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            ArenaDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onReNetConnected(isReconnect);
            }
        }

        @Override
        public void onNetUnConnected() {
            ArenaDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onNetUnConnected();
            }
        }
    }

    private void onReNetConnected(boolean isReconnect) {
    }

    private void onNetUnConnected() {

    }

    /**
     * 提示视图的操作监听
     */
    private class MyOnTipClickListener implements TipsView.OnTipClickListener {


        /**
         * Inner class, so onRetryPlay reaches binding through the enclosing activity, and the weak
         * reference only gates that call.
         */
        private WeakReference<ArenaDetailAc> weakReference;

        public MyOnTipClickListener(ArenaDetailAc activity) {
            weakReference = new WeakReference<>(activity);
        }


        @Override
        public void onContinuePlay() {
        }

        @Override
        public void onStopPlay() {
        }

        @Override
        public void onRetryPlay(int playerErrorCode) {
            // Any retry request calls reTry on the player view while the activity is still
            // referenced.
            ArenaDetailAc activity = weakReference.get();
            if (activity != null) {
                if (playerErrorCode == ErrorCode.ERROR_LOADING_TIMEOUT.getValue()) {
                    binding.aliyunRenderView.reTry();
                } else {
                    binding.aliyunRenderView.reTry();
                }
            }
        }

        @Override
        public void onReplay() {
        }

        @Override
        public void onWait() {
        }

        @Override
        public void onExit() {
            // Exit from the tips view finishes the activity.
            ArenaDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onRefreshSts() {
        }
    }

    /**
     * 提示视图返回按钮的监听
     */
    private static class MyOnTipsViewBackClickListener implements OnTipsViewBackClickListener {

        private WeakReference<ArenaDetailAc> weakReference;

        public MyOnTipsViewBackClickListener(ArenaDetailAc activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onBackClick() {
            // Back on the tips view goes through onTipsViewClick, which finishes the activity.
            ArenaDetailAc listener = weakReference.get();
            if (listener != null) {
                listener.onTipsViewClick();
            }
        }
    }

    /**
     * 播放器停止的监听
     */
    private static class MyStoppedListener implements OnStoppedListener {
        private WeakReference<ArenaDetailAc> activityWeakReference;

        public MyStoppedListener(ArenaDetailAc activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onStop() {
            ArenaDetailAc activity = activityWeakReference.get();
            if (activity != null) {
                activity.onStopped();
            }
        }
    }

    private void onStopped() {
    }
}
