/*
 * Shows the detail of one post, loaded by the id passed in the launching Intent: it fills the
 * title, content, time, comment and like counts and the like icon, then shows either an Aliyun
 * video player or an image list, depending on the post's media. The share, like and comment
 * buttons each check a stored login ticket first; an empty ticket posts a LoginEvent instead of
 * acting. A like calls the thumb endpoint and, on success, reloads the whole detail so the counts
 * and icon come back from the server. Player callbacks arrive through nested listener classes that
 * reach the activity by a WeakReference. Lifecycle, key and orientation events are forwarded to
 * the player view, and updatePlayerViewMode switches between a 16:9 portrait layout and a
 * fullscreen landscape one.
 */
package com.lorsaren.syyjj.ui.activity.mine;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.listener.OnStoppedListener;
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
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.activity.BaseActivity;
import com.lorsaren.syyjj.databinding.AcJinYuliangyanDetailBinding;
import com.lorsaren.syyjj.entity.ArenaDetailEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.event.LoginEvent;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.business_arena.AllCommentAc;
import com.lorsaren.syyjj.ui.activity.business_arena.adapter.ArenaImageAdapter;
import com.lorsaren.syyjj.utils.Utils;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JinYuliangyanDetailAc extends BaseActivity<ViewModel, AcJinYuliangyanDetailBinding> {
    /**
     * Replaced by a new instance on every share, then registered and used at once; nothing else
     * reads it.
     */
    private IWXAPI iwxapi;
    /**
     * Read from the "postId" Intent extra; the like and comment handlers reuse it after the first
     * load.
     */
    private String postId;
    private LoginHelper loginHelper;
    /**
     * Formats the post creation time as month-day and hour:minute with two spaces between them,
     * for example 03-05  14:07; no year is shown.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd  HH:mm");
    private ArenaImageAdapter arenaImageAdapter;
    /**
     * Set by the media scan in postDetail: 10 when a video item is found, 20 when the list holds
     * no video. It starts at 0 and is only assigned when the media list is non-empty.
     */
    private int mediaType;
    private ErrorInfo currentError;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_jin_yuliangyan_detail;
    }

    @Override
    protected void bindViewModel(AcJinYuliangyanDetailBinding binding, ViewModel viewModel) {
        // postDetail and postDetailThumb both go through this helper, so it has to exist before
        // either of them runs.
        loginHelper = new LoginHelper();
        // Lays the toolbar out below the status bar and asks for dark status-bar text, so the
        // icons stay readable on a light toolbar.
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarDarkFont(true).navigationBarColor(R.color.translucent).init();
    }

    @Override
    protected ViewModel getViewModel() {
        // This screen uses no view model, and bindViewModel does not read its viewModel argument.
        return null;
    }

    @Override
    protected void initEventAndData() {
        // The player is configured and all its listeners are attached before the post is
        // requested, so they are in place when postDetail calls prepareAuth.
        initPlayerConfig();
        initAliyunPlayerView();
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; the list is filled only when the loaded post turns out to be an
        // image post.
        arenaImageAdapter = new ArenaImageAdapter(null);
        binding.recycleView.setAdapter(arenaImageAdapter);
        if (getIntent() != null) {
            // If the extra is absent, postId is null and is passed on as is.
            postId = getIntent().getStringExtra("postId");
            postDetail(postId);
        }
        //设置toolbar监听
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvBusinessShare.setOnClickListener(view -> {
            // A blank stored ticket counts as logged out. SPUtils returns an empty string for a
            // missing key, so an absent ticket takes this branch too and posts LoginEvent(100)
            // instead of opening the share popup.
            if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                EventBus.getDefault().post(new LoginEvent(100));
            } else {
                // Popup position 1 shares to a chat session and 2 to the timeline; any other
                // position does nothing.
                BaseSharePopup basePopupView = new BaseSharePopup(this, position -> {
                    switch (position) {
                        case 1:
                            shareWx(true);
                            break;
                        case 2:
                            shareWx(false);
                            break;
                    }
                }, false);
                new XPopup.Builder(this).asCustom(basePopupView).show();
            }
        });

        binding.tvBusinessLike.setOnClickListener(view -> {
            if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                EventBus.getDefault().post(new LoginEvent(100));
            } else {
                // Only the request is sent here; the count and icon change when postDetailThumb
                // reloads the post.
                postDetailThumb(postId);
            }
        });

        binding.tvBusinessComment.setOnClickListener(view -> {
            if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                EventBus.getDefault().post(new LoginEvent(100));
            } else {
                // Opens the full comment list for this post, with comment_type "50" and the post
                // id as businessId.
                Intent intent = new Intent();
                intent.putExtra("comment_type", "50");
                intent.putExtra("businessId", postId);
                intent.setClass(this, AllCommentAc.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Copies the shared settings from GlobalPlayerConfig into the player view and its
     * PlayerConfig. Decoder, mirror, rotation and default bandwidth are set directly on the view;
     * buffering, network and probe settings go through the config object.
     */
    private void initPlayerConfig() {
        if (binding.aliyunRenderView != null) {
            //开启硬件解码
            binding.aliyunRenderView.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType);
            //镜像
            binding.aliyunRenderView.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode);
            //旋转
            binding.aliyunRenderView.setRenderRotate(GlobalPlayerConfig.mRotateMode);
            //设置打开默认设置的清晰度
            binding.aliyunRenderView.setDefaultBandWidth(GlobalPlayerConfig.mCurrentMutiRate.getValue());
            // The current config is read first, so any field not assigned below keeps the value
            // the player returned.
            PlayerConfig playerConfig = binding.aliyunRenderView.getPlayerConfig();
            //最大缓冲区时长
            playerConfig.mMaxBufferDuration = GlobalPlayerConfig.PlayConfig.mMaxBufferDuration;
            //高缓冲时长
            playerConfig.mHighBufferDuration = GlobalPlayerConfig.PlayConfig.mHighBufferDuration;
            //开始缓冲时长
            playerConfig.mStartBufferDuration = GlobalPlayerConfig.PlayConfig.mStartBufferDuration;
            //当前播放配置
            playerConfig.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout;
            // Referrer, HTTP proxy and maximum probe size are also taken unchanged from the global
            // play config.
            playerConfig.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer;
            playerConfig.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy;
            playerConfig.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize;
            //设置网络重试次数
            playerConfig.mNetworkRetryCount = GlobalPlayerConfig.PlayConfig.mNetworkRetryCount;
            playerConfig.mEnableSEI = GlobalPlayerConfig.PlayConfig.mEnableSei;
            playerConfig.mClearFrameWhenStop = GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop;
            // The edited config is passed back here; the settings above go through this call.
            binding.aliyunRenderView.setPlayerConfig(playerConfig);
        }
    }

    /**
     * 初始化player
     */
    private void initAliyunPlayerView() {
        //设置视频自动播放
        binding.aliyunRenderView.setAutoPlay(false);
        //设置标题栏是否显示
        binding.aliyunRenderView.setTitleBarCanShow(false);
        //设置控制栏是否显示
        binding.aliyunRenderView.setControlBarCanShow(false);
        // Fills the whole view while keeping the aspect ratio, so frames whose shape differs from
        // the view are cropped.
        binding.aliyunRenderView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        //设置是否保持屏幕常亮
        binding.aliyunRenderView.setKeepScreenOn(true);
        //设置视频准备监听
        binding.aliyunRenderView.setOnPreparedListener(() -> {
            binding.aliyunRenderView.setControlBarCanShow(true);
            binding.aliyunRenderView.start();
        });
        //设置视频播放完成监听
        binding.aliyunRenderView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // When the video ends, the controls are hidden and the replay prompt is shown in
                // their place.
                binding.aliyunRenderView.setControlBarCanShow(false);
                binding.aliyunRenderView.showReplay();
            }
        });
        //设置播放停止监听
        binding.aliyunRenderView.setOnStoppedListener(new MyStoppedListener(this));
        //设置退出监听
        binding.aliyunRenderView.setOnFinishListener(new MyOnFinishListener(this));
        //设置信息监听
        binding.aliyunRenderView.setOnInfoListener(new MyOnInfoListener(this));
        //设置屏幕改变监听
        binding.aliyunRenderView.setOrientationChangeListener(new MyOrientationChangeListener(this));
        //设置轨道准备完成监听
        binding.aliyunRenderView.setOnTrackReadyListener(new MyOnTrackReadyListener(this));
        //设置网络监听
        binding.aliyunRenderView.setNetConnectedListener(new MyNetConnectedListener(this));
        //设置首帧显示监听
        binding.aliyunRenderView.setOnFirstFrameStartListener(new MyFrameInfoListener(this));
        //设置播放按钮监听
        binding.aliyunRenderView.setOnPlayStateBtnClickListener(new MyPlayStateBtnClickListener(this));
        // Seek-complete, seek-start, error and tips-back events are forwarded through weakly held
        // listeners, the same way as the ones above.
        binding.aliyunRenderView.setOnSeekCompleteListener(new MySeekCompleteListener(this));
        //拖动Seek监听
        binding.aliyunRenderView.setOnSeekStartListener(new MySeekStartListener(this));
        //错误监听
        binding.aliyunRenderView.setOnErrorListener(new MyOnErrorListener(this));
        // The back button on the player's tips view closes the screen through onTipsViewClick.
        binding.aliyunRenderView.setOnTipsViewBackClickListener(new MyOnTipsViewBackClickListener(this));
        binding.aliyunRenderView.enableNativeLog();
        // Starts the network watch that reports to MyNetConnectedListener.
        binding.aliyunRenderView.startNetWatch();

    }

    /**
     * isFriend true sends to a chat session and false to the timeline. The page link carries the
     * stored inviteCode, and the description carries the stored nickname. The app logo is
     * converted by Utils.bmpToByteArray and used as the thumbnail. No result of sendReq is handled
     * here.
     */
    private void shareWx(boolean isFriend) {
        iwxapi = WXAPIFactory.createWXAPI(this, null);
        iwxapi.registerApp("YOUR_WX_APP_ID");
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "https://wap.invite.example/#/yaoqing?code=" + SPUtils.getInstance().getString("inviteCode");
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "欢迎注册商业易筋经 ";
        msg.description = "好友" + SPUtils.getInstance().getString("nickname") + "邀请你一期成为创业大侠";
        Bitmap thumbBmp = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
//缩略图
        msg.thumbData = Utils.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A fixed transaction tag is attached to every share request from this screen.
        req.transaction = "webpage";
        req.message = msg;
        req.scene = isFriend ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        //调用api接口，发送数据到微信
        iwxapi.sendReq(req);
    }

    /**
     * On a successful response, fills the text views and like icon, then scans the media list to
     * choose between the video player and the image list. A response that is not successful shows
     * its message as a toast, and a request error shows the error text as a toast.
     */
    private void postDetail(String postId) {
        loginHelper.postDetail(postId, new RetrofitSubscriber<ResultObBean<ArenaDetailEntity>>(new RetrofitInterface<ResultObBean<ArenaDetailEntity>>() {
            @Override
            public void onNext(ResultObBean<ArenaDetailEntity> arenaResultObBean) {
                if (arenaResultObBean.isSuccess()) {
                    binding.tvTitle.setText(arenaResultObBean.getResult().getTitle());
                    binding.tvContent.setText(arenaResultObBean.getResult().getContent());
                    binding.tvTime.setText(simpleDateFormat.format(arenaResultObBean.getResult().getCreateTime()));
                    // The counts are turned into text by string concatenation, so a comment count
                    // of 12 is shown as "12".
                    binding.tvBusinessComment.setText("" + arenaResultObBean.getResult().getCommentNum());
                    binding.tvBusinessLike.setText("" + arenaResultObBean.getResult().getGoodCount());
                    // A thumb status of 1 shows the comment_s icon; any other value, including 0,
                    // shows comment_n.
                    if (arenaResultObBean.getResult().getThumbStatus() == 1) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.comment_s);
                        // 这一步必须要做,否则不会显示.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        binding.tvBusinessLike.setCompoundDrawables(drawable, null, null, null);

                    } else {
                        Drawable drawable = getResources().getDrawable(R.mipmap.comment_n);
                        // 这一步必须要做,否则不会显示.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        binding.tvBusinessLike.setCompoundDrawables(drawable, null, null, null);

                    }

                    // When the media list is null or empty, the visibility of the player and the
                    // image list is left as it was.
                    if (arenaResultObBean.getResult().getMediaList() != null && !arenaResultObBean.getResult().getMediaList().isEmpty()) {
                        // The index of the first video item found; it stays 0 if there is none,
                        // and it is then not read.
                        int videoIndex = 0;
                        for (int i = 0; i < arenaResultObBean.getResult().getMediaList().size(); i++) {
                            // The loop stops at the first video item, so a list holding one is
                            // shown as that video. Any value other than 10 counts as an image.
                            if (arenaResultObBean.getResult().getMediaList().get(i).getMediaType() == 10) {
                                // Example: with media types [20, 10, 20], index 0 sets 20, index 1
                                // sets 10 and stops the loop, so the video at index 1 is played.
                                mediaType = 10;
                                videoIndex = i;
                                break;
                            } else {
                                mediaType = 20;
                            }
                        }

                        if (mediaType == 10) {
                            //视频
                            binding.aliyunRenderView.setVisibility(View.VISIBLE);
                            binding.recycleView.setVisibility(View.GONE);
                            // Sets the shared global flag to false before preparing the video on
                            // this screen.
                            GlobalPlayerConfig.IS_TRAILER = false;
                            VidAuth vidAuth = new VidAuth();
                            // The video id and play auth come from the video item found above.
                            vidAuth.setVid(arenaResultObBean.getResult().getMediaList().get(videoIndex).getVideoInfo().getVodFileId());
                            vidAuth.setPlayAuth(arenaResultObBean.getResult().getMediaList().get(videoIndex).getVideoInfo().getPlayAuth());
                            // Preparation runs asynchronously; the prepared listener set in
                            // initAliyunPlayerView starts playback when it finishes.
                            binding.aliyunRenderView.prepareAuth(vidAuth);
                        } else {
                            binding.aliyunRenderView.setVisibility(View.GONE);
                            binding.recycleView.setVisibility(View.VISIBLE);
                            // The whole media list goes to the adapter. For example, types [20,
                            // 20] give mediaType 20 and show both items.
                            arenaImageAdapter.setNewData(arenaResultObBean.getResult().getMediaList());

                        }
                    }
                } else {
                    ToastUtils.show(arenaResultObBean.getMessage());

                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);

            }
        }, this));
    }

    /**
     * The like state is not changed locally: a successful reply reloads the full detail, so the
     * count and icon always show what the server returned. A reply that is not successful, or a
     * request error, only shows a toast.
     */
    private void postDetailThumb(String postId) {
        loginHelper.postDetailThumb(postId, new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.isSuccess()) {
                    postDetail(postId);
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

    private void onTrackReady(MediaInfo info) {
        if (info != null) {
            if (info.getTotalBitrate() == 0) {
                List<TrackInfo> trackInfos = info.getTrackInfos();
                if (trackInfos.size() > 0) {
                    TrackInfo trackInfo = trackInfos.get(0);
                    int videoBitrate = trackInfo.videoBitrate;
                }
            }
        }
    }

    /**
     * Called through MyFrameInfoListener when the first frame renders; the body is empty.
     */
    private void onFirstFrameStart() {
    }

    /**
     * Called through MySeekStartListener with the seek position; the body is empty.
     */
    private void onSeekStart(int position) {
    }

    private void onSeekComplete() {
    }

    /**
     * Called through MyStoppedListener when playback stops; the body is empty.
     */
    private void onStopped() {

    }

    private void onPlayStateSwitch(int playerState) {
    }

    /**
     * Reached from the back button on the player's tips view and closes the screen.
     */
    private void onTipsViewClick() {
        finish();
    }

    /**
     * 错误代理回调
     */
    private void onError(ErrorInfo errorInfo) {
        int errorCode = errorInfo.getCode().getValue();
        int errorCodeUnknown = ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue();
    }

    /**
     * 网络连接监听回调
     *
     * @param connected true：重新连接 false：断开
     */
    private void onReNetConnected(boolean connected) {

    }

    /**
     * 网络断开监听回调
     */
    private void onNetUnConnected() {

    }

    /**
     * Only three info codes lead to a toast: cache success, cache failure (showing the player's
     * extra message) and the switch to software decoding. Every other code is ignored.
     */
    private void onInfo(InfoBean infoBean) {
        if (infoBean.getCode() == InfoCode.CacheSuccess) {
            //缓存成功
            Toast.makeText(this, R.string.alivc_player_cache_success, Toast.LENGTH_SHORT).show();
        } else if (infoBean.getCode() == InfoCode.CacheError) {
            //缓存失败
            String extra = infoBean.getExtraMsg();
            Toast.makeText(this, extra, Toast.LENGTH_SHORT).show();
        } else if (infoBean.getCode() == InfoCode.SwitchToSoftwareVideoDecoder) {
            //切换到软解
            Toast.makeText(this, R.string.alivc_player_switch_to_software_video_decoder, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true when Build.DEVICE matches one of a fixed list of names, ignoring case. Two of
     * the names also require a matching Build.MANUFACTURER. On those devices, landscape mode skips
     * the fullscreen window flag and the immersive system UI flags.
     */
    protected boolean isStrangePhone() {
        return "mx5".equalsIgnoreCase(Build.DEVICE) || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE) || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE) || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER));
    }

    /**
     * Reads the current orientation and lays the screen out to match it. It is called from
     * onResume, onConfigurationChanged and onWindowFocusChanged, so the layout follows rotations
     * and returns from other windows. An undefined orientation changes nothing.
     */
    private void updatePlayerViewMode() {
        if (binding.aliyunRenderView != null) {
            int orientation = this.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                //退出全屏
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                binding.aliyunRenderView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                binding.toolbar.setVisibility(View.VISIBLE);
                binding.llTitle.setVisibility(View.VISIBLE);
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.aliyunRenderView.setTitleBarCanShow(false);
                RelativeLayout.LayoutParams aliVcVideoViewLayoutParams = (RelativeLayout.LayoutParams) binding.aliyunRenderView.getLayoutParams();
                // The player height is 9/16 of the screen width, truncated to an int. For example,
                // a width of 1080 gives 607.5, which becomes 607.
                aliVcVideoViewLayoutParams.height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16);
                aliVcVideoViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // In landscape the toolbar, title area and bottom bar are hidden so the player can
                // take the whole screen, and the player's own title bar is shown instead.
                binding.toolbar.setVisibility(View.GONE);
                binding.llTitle.setVisibility(View.GONE);
                binding.llBottom.setVisibility(View.GONE);
                binding.aliyunRenderView.setTitleBarCanShow(true);
                if (!isStrangePhone()) {
                    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    // Hides the navigation and status bars with sticky immersive mode, so swiping
                    // shows them only briefly.
                    binding.aliyunRenderView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                RelativeLayout.LayoutParams aliVcVideoViewLayoutParams = (RelativeLayout.LayoutParams) binding.aliyunRenderView.getLayoutParams();
                // Both dimensions fill the parent, so the video takes the whole window in
                // landscape.
                aliVcVideoViewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                aliVcVideoViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        updatePlayerViewMode();
        // The player is resumed only when background play is disabled. Autoplay is turned off
        // again first, so resuming does not start playback on its own.
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground && binding.aliyunRenderView != null) {
            binding.aliyunRenderView.setAutoPlay(false);
            binding.aliyunRenderView.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the player when the screen leaves view, unless background play is enabled, in
        // which case playback keeps running.
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground && binding.aliyunRenderView != null) {
            binding.aliyunRenderView.setAutoPlay(false);
            binding.aliyunRenderView.onStop();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    @Override
    protected void onDestroy() {

        // The player view is destroyed before super.onDestroy.
        if (binding.aliyunRenderView != null) {
            binding.aliyunRenderView.onDestroy();
        }
        super.onDestroy();

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If there is no player view, the value stays true and the activity's normal key handling
        // runs.
        boolean systemKeyDown = true;
        if (binding.aliyunRenderView != null) {
            systemKeyDown = binding.aliyunRenderView.onKeyDown(keyCode, event);
        }
        // The player view sees the key first. If it returns false, false is returned right away
        // and super.onKeyDown is skipped, so the default handling, such as Back finishing the
        // activity, does not run. Otherwise the activity's default handling decides the result.
        return (!systemKeyDown ? systemKeyDown : super.onKeyDown(keyCode, event));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The layout is applied again on focus changes, so the fullscreen flags set in landscape
        // are restored after a dialog or the system UI has taken focus.
        updatePlayerViewMode();
    }


    private static class MyStoppedListener implements OnStoppedListener {
        /**
         * A weak reference, so the player's listener does not keep a finished activity in memory;
         * once it is cleared, the callback does nothing.
         */
        private WeakReference<JinYuliangyanDetailAc> activityWeakReference;

        public MyStoppedListener(JinYuliangyanDetailAc activity) {
            activityWeakReference = new WeakReference<JinYuliangyanDetailAc>(activity);
        }

        @Override
        public void onStop() {
            JinYuliangyanDetailAc activity = activityWeakReference.get();
            if (activity != null) {
                activity.onStopped();
            }
        }
    }

    /**
     * 退出点击事件回调
     */
    private static class MyOnFinishListener implements AliyunVodPlayerView.OnFinishListener {
        WeakReference<JinYuliangyanDetailAc> weakReference;

        /**
         * Finishes the activity when the player view reports a click on its exit control, provided
         * the activity is still reachable.
         */
        public MyOnFinishListener(JinYuliangyanDetailAc activity) {
            weakReference = new WeakReference<JinYuliangyanDetailAc>(activity);
        }

        @Override
        public void onFinishClick() {
            JinYuliangyanDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * 信息事件回调
     */
    private static class MyOnInfoListener implements IPlayer.OnInfoListener {
        /**
         * Forwards player info events to onInfo while the activity is still reachable.
         */
        private WeakReference<JinYuliangyanDetailAc> weakReference;

        public MyOnInfoListener(JinYuliangyanDetailAc activity) {
            weakReference = new WeakReference<JinYuliangyanDetailAc>(activity);
        }

        @Override
        public void onInfo(InfoBean Info) {
            JinYuliangyanDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onInfo(Info);
            }
        }
    }

    /**
     * Only gets the activity from its reference and does nothing more; layout changes on rotation
     * come through onConfigurationChanged instead.
     */
    private static class MyOrientationChangeListener implements AliyunVodPlayerView.OnOrientationChangeListener {
        private final WeakReference<JinYuliangyanDetailAc> weakReference;

        public MyOrientationChangeListener(JinYuliangyanDetailAc alivcPlayMasterActivity) {
            weakReference = new WeakReference<>(alivcPlayMasterActivity);
        }

        @Override
        public void orientationChange(boolean from, AliyunScreenMode currentMode) {
            JinYuliangyanDetailAc activity = weakReference.get();
        }
    }

    /**
     * Forwards seek completion to onSeekComplete while the activity is still reachable.
     */
    private static class MySeekCompleteListener implements IPlayer.OnSeekCompleteListener {
        WeakReference<JinYuliangyanDetailAc> weakReference;

        MySeekCompleteListener(JinYuliangyanDetailAc activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSeekComplete() {
            JinYuliangyanDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onSeekComplete();
            }
        }
    }

    /**
     * Forwards the start of a drag-seek, with its position, to onSeekStart.
     */
    private static class MySeekStartListener implements AliyunVodPlayerView.OnSeekStartListener {
        WeakReference<JinYuliangyanDetailAc> weakReference;

        MySeekStartListener(JinYuliangyanDetailAc activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSeekStart(int position) {
            JinYuliangyanDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onSeekStart(position);
            }
        }
    }

    /**
     * Forwards the player's rendering-start callback to onFirstFrameStart.
     */
    private static class MyFrameInfoListener implements IPlayer.OnRenderingStartListener {
        private WeakReference<JinYuliangyanDetailAc> activityWeakReference;

        public MyFrameInfoListener(JinYuliangyanDetailAc activity) {
            activityWeakReference = new WeakReference<JinYuliangyanDetailAc>(activity);
        }

        @Override
        public void onRenderingStart() {
            JinYuliangyanDetailAc activity = activityWeakReference.get();
            if (activity != null) {
                activity.onFirstFrameStart();
            }
        }
    }


    /**
     * Forwards the media info to onTrackReady once the tracks are ready.
     */
    private static class MyOnTrackReadyListener implements IPlayer.OnTrackReadyListener {
        public WeakReference<JinYuliangyanDetailAc> weakReference;

        public MyOnTrackReadyListener(JinYuliangyanDetailAc activity) {
            weakReference = new WeakReference<JinYuliangyanDetailAc>(activity);
        }

        @Override
        public void onTrackReady(MediaInfo info) {
            JinYuliangyanDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onTrackReady(info);
            }
        }
    }

    /**
     * Unlike the other listeners, this is an inner class rather than a static one. It forwards
     * both reconnect and disconnect events reported by the network watch started in
     * initAliyunPlayerView.
     */
    private class MyNetConnectedListener implements AliyunVodPlayerView.NetConnectedListener {
        WeakReference<JinYuliangyanDetailAc> weakReference;

        public MyNetConnectedListener(JinYuliangyanDetailAc activity) {
            weakReference = new WeakReference<JinYuliangyanDetailAc>(activity);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            JinYuliangyanDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onReNetConnected(isReconnect);
            }

        }

        @Override
        public void onNetUnConnected() {
            JinYuliangyanDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onNetUnConnected();
            }
        }
    }

    /**
     * Forwards the player's error info to onError while the activity is still reachable.
     */
    private static class MyOnErrorListener implements IPlayer.OnErrorListener {
        private WeakReference<JinYuliangyanDetailAc> weakReference;

        public MyOnErrorListener(JinYuliangyanDetailAc activity) {
            weakReference = new WeakReference<JinYuliangyanDetailAc>(activity);
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            JinYuliangyanDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onError(errorInfo);
            }
        }
    }

    /**
     * 点击播放时的事件
     */
    private static class MyPlayStateBtnClickListener implements AliyunVodPlayerView.OnPlayStateBtnClickListener {
        /**
         * Forwards the player state reported with a play-button click to onPlayStateSwitch.
         */
        WeakReference<JinYuliangyanDetailAc> weakReference;

        MyPlayStateBtnClickListener(JinYuliangyanDetailAc activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onPlayBtnClick(int playerState) {
            JinYuliangyanDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onPlayStateSwitch(playerState);
            }
        }
    }

    /**
     * tipsview上面Button回调
     */
    private static class MyOnTipsViewBackClickListener implements OnTipsViewBackClickListener {
        /**
         * Forwards the tips view's back click to onTipsViewClick, which finishes the activity.
         */
        private WeakReference<JinYuliangyanDetailAc> weakReference;

        public MyOnTipsViewBackClickListener(JinYuliangyanDetailAc activity) {
            weakReference = new WeakReference<JinYuliangyanDetailAc>(activity);
        }

        @Override
        public void onBackClick() {
            JinYuliangyanDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onTipsViewClick();
            }
        }
    }

}
