/*
 * Plays one video full screen: initEventAndData first configures the Aliyun render view and its
 * listeners, then applies buffering and network settings from GlobalPlayerConfig, and only then
 * reads the detail entity and prepares it with vid and playAuth credentials. Because autoplay is
 * off, playback starts from the prepared callback, and completion hides the control bar and offers
 * replay. The render view is torn down in onDestroy before the base activity's own cleanup.
 */
package com.lorsaren.syyjj.ui.activity.learn;

import android.content.Intent;

import androidx.lifecycle.ViewModel;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.view.trailers.TrailersView;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.VidAuth;
import com.gyf.immersionbar.ImmersionBar;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.base.activity.BaseActivity;
import com.lorsaren.syyjj.databinding.AcVideoDetailBinding;
import com.lorsaren.syyjj.entity.VideosDetailEntity;
import com.lorsaren.syyjj.ui.activity.member.MemberCenterAc;

/**
 * Plays a single VOD item from the "detail" extra using vid/playAuth credentials, to its end (no
 * trailer cut-off); the trailer view's button would jump to the member centre.
 */
public class VideoDetailAc extends BaseActivity<ViewModel, AcVideoDetailBinding> {

    /**
     * Set from the detail extra; the code below assumes the extra is present and of this type.
     */
    private VideosDetailEntity videosDetailEntity;

    @Override
    protected void bindViewModel(AcVideoDetailBinding acVideoDetailBinding, ViewModel viewModel) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .navigationBarColor(R.color.translucentBack)
                .init();
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_video_detail;
    }

    @Override
    protected void initEventAndData() {

        // Listeners and player config are set up first so that they already apply when prepareAuth
        // starts preparation below.
        initAliyunPlayerView();
        initPlayerConfig();

        if (getIntent() != null){
            videosDetailEntity = (VideosDetailEntity) getIntent().getSerializableExtra("detail");
            // Sets the trailer length passed to the player (600); with IS_TRAILER off it cuts
            // nothing.
            binding.aliyunRenderView.setTrailerTime(600);
            binding.aliyunRenderView.setCoverUri(videosDetailEntity.getCoverUrl());
            // Credentials come straight from the entity: the vid from getVodFileId() and the auth
            // from getPlayAuth().
            VidAuth vidAuth = new VidAuth();
            vidAuth.setVid(videosDetailEntity.getVodFileId());
            vidAuth.setPlayAuth(videosDetailEntity.getPlayAuth());
            binding.aliyunRenderView.prepareAuth(vidAuth);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the render view's player before the activity's own teardown.
        if (binding.aliyunRenderView != null) {
            binding.aliyunRenderView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 初始化播放器配置
     */
    private void initPlayerConfig() {
        if (binding.aliyunRenderView != null) {
            //硬解码开关
            binding.aliyunRenderView.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType);
            binding.aliyunRenderView.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode);
            binding.aliyunRenderView.setRenderRotate(GlobalPlayerConfig.mRotateMode);
            binding.aliyunRenderView.setDefaultBandWidth(GlobalPlayerConfig.mCurrentMutiRate.getValue());
            // The current config is fetched, its buffer, timeout, probe, referrer, proxy, retry,
            // SEI and clear-on-stop fields are overwritten from GlobalPlayerConfig.PlayConfig, and
            // the result is passed back through setPlayerConfig.
            PlayerConfig aliVcConfig = binding.aliyunRenderView.getPlayerConfig();
            aliVcConfig.mStartBufferDuration = GlobalPlayerConfig.PlayConfig.mStartBufferDuration;
            aliVcConfig.mHighBufferDuration = GlobalPlayerConfig.PlayConfig.mHighBufferDuration;
            aliVcConfig.mMaxBufferDuration = GlobalPlayerConfig.PlayConfig.mMaxBufferDuration;
            aliVcConfig.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout;
            aliVcConfig.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize;
            aliVcConfig.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer;
            aliVcConfig.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy;
            aliVcConfig.mNetworkRetryCount = GlobalPlayerConfig.PlayConfig.mNetworkRetryCount;

            aliVcConfig.mEnableSEI = GlobalPlayerConfig.PlayConfig.mEnableSei;
            aliVcConfig.mClearFrameWhenStop = GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop;
            binding.aliyunRenderView.setPlayerConfig(aliVcConfig);
        }
    }


    /**
     * 初始化阿里云播放器
     */
    private void initAliyunPlayerView() {
        // IS_TRAILER is a static global, so clearing it here also affects any other screen that
        // reads GlobalPlayerConfig afterwards.
        GlobalPlayerConfig.IS_TRAILER = false;
        //设置是否开启自动播放
        binding.aliyunRenderView.setAutoPlay(false);
        //设置播放界面标题栏能否显示
        binding.aliyunRenderView.setTitleBarCanShow(true);
        //设置播放界面底部功能栏能否显示
        binding.aliyunRenderView.setControlBarCanShow(true);
        //设置画面显示模式（保持窗口比、拉伸填充、铺满窗口）
        binding.aliyunRenderView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        binding.aliyunRenderView.setKeepScreenOn(true);

        binding.aliyunRenderView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                //设置播放界面底部功能栏能否显示
                binding.aliyunRenderView.setControlBarCanShow(true);
                // Playback starts here because autoplay was turned off during setup.
                binding.aliyunRenderView.start();
            }
        });
        binding.aliyunRenderView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                //设置播放界面底部功能栏能否显示
                binding.aliyunRenderView.setControlBarCanShow(false);
                // The control bar stays hidden after completion while the replay control is
                // offered.
                binding.aliyunRenderView.showReplay();
            }
        });

        binding.aliyunRenderView.enableNativeLog();
        binding.aliyunRenderView.startNetWatch();

        // The buy callback opens MemberCenterAc; the play-again callback does nothing.
        binding.aliyunRenderView.setOnTrailerViewClickListener(new TrailersView.OnTrailerViewClickListener() {
            @Override
            public void onOpenVipClick() {
                //点击购买
                Intent intent = new Intent();
                intent.setClass(VideoDetailAc.this,MemberCenterAc.class);
                startActivity(intent);
            }

            @Override
            public void onTrailerPlayAgainClick() {

            }
        });
    }
}
