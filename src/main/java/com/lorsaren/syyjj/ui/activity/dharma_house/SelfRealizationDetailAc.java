/*
 * Shows one self-realization entry, fetched by the id passed in the intent, with its status, time,
 * title and content, plus either a video player or an image list. initEventAndData sets up the
 * player view and the image list, then requests the entry. It also turns the header icon into an
 * edit button that opens the edit screen with request code 100, and a RESULT_OK return reloads the
 * same id. updatePlayerViewMode is re-run from onResume, onConfigurationChanged and
 * onWindowFocusChanged to size the player for the current orientation. The lifecycle callbacks
 * pass resume and stop on to the player unless background playback is enabled in the global player
 * config.
 */
package com.lorsaren.syyjj.ui.activity.dharma_house;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.aliyunplayerbase.util.ScreenUtils;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.VidAuth;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.DamoHelper;
import com.lorsaren.syyjj.base.activity.BaseActivityWithHeader;
import com.lorsaren.syyjj.databinding.AcSelfRealizationDetailBinding;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.event.SelfRealizationInfoEntity;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.business_arena.adapter.ArenaImageAdapter;

import java.text.SimpleDateFormat;

public class SelfRealizationDetailAc extends BaseActivityWithHeader<ViewModel, AcSelfRealizationDetailBinding> {

    /**
     * Set by inspirationDetail only when the media list is non-empty: 10 means the video is shown,
     * 20 means the image list is shown.
     */
    private int mediaType;
    private DamoHelper  damoHelper;
    /**
     * Formats the creation time as year-month-day, two spaces, then 24-hour hours and minutes.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
    private ArenaImageAdapter arenaImageAdapter;
    /**
     * Read from the "id" extra and reused both for the edit screen's bundle and for the reload
     * after editing.
     */
    private String inspirationId;
    @Override
    protected void bindViewModel(AcSelfRealizationDetailBinding binding, ViewModel viewModel) {
        // inspirationDetail calls this helper, so it must exist before any detail request is made.
        damoHelper = new DamoHelper();
    }

    @Override
    protected void initEventAndData() {
        setTitle("自我领悟");
        // The player settings are applied before the listeners are set and before any video can be
        // prepared in inspirationDetail.
        initPlayerConfig();
        initAliyunPlayerView();
        // Starts with no data and is filled with setNewData only when the entry turns out to have
        // no video.
        arenaImageAdapter = new ArenaImageAdapter(null);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(arenaImageAdapter);
        // If the "id" extra is absent, getStringExtra yields null, and that null is sent to the
        // request as is.
        if(getIntent()!=null){
            inspirationId = getIntent().getStringExtra("id");
            inspirationDetail(inspirationId);
        }
        // The header's share icon is reused as the edit button by making it visible and swapping
        // its background.
        baseWithHeaderBinding.headerView.ivShare.setVisibility(View.VISIBLE);
        baseWithHeaderBinding.headerView.ivShare.setBackgroundResource(R.mipmap.icon_edit_lwu);

        // Request code 100 must match the check in onActivityResult for the edited entry to be
        // reloaded.
        baseWithHeaderBinding.headerView.ivShare.setOnClickListener(view ->{
            Bundle bundle = new Bundle();
            bundle.putString("id",inspirationId);
            readyGoForResult(PushSelfRealizationAc.class,100,bundle);
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_self_realization_detail;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The entry is reloaded only when the edit screen returns RESULT_OK under code 100, so a
        // cancelled edit leaves the shown data unchanged.
        if(requestCode==100&&resultCode==RESULT_OK){
            inspirationDetail(inspirationId);
        }
    }
    /**
     * On success it fills the views from the result. When the server reports failure it toasts the
     * server message, and on a request error it toasts the error text, leaving the views unchanged
     * in both cases.
     */
    private void inspirationDetail(String id) {
        damoHelper.inspirationDetail(id,new RetrofitSubscriber(new RetrofitInterface<ResultObBean<SelfRealizationInfoEntity>>() {
            @Override
            public void onNext(ResultObBean<SelfRealizationInfoEntity> objResultObBean) {
                if(objResultObBean.isSuccess()){
                    // A publishStatus of 1 shows the public label, and any other value shows the
                    // private label.
                    if(objResultObBean.getResult().getPublishStatus()==1){
                        binding.tvItemStatus.setText("公开");
                    }else{
                        binding.tvItemStatus.setText("私密");
                    }
                    binding.tvDetailTime.setText(simpleDateFormat.format(objResultObBean.getResult().getCreateTime()));
                    binding.tvTitle.setText(objResultObBean.getResult().getTitle());
                    binding.etContent.setText(objResultObBean.getResult().getContent());
                    // When the media list is null or empty, neither the player nor the image list
                    // has its visibility changed here.
                    if(objResultObBean.getResult().getMediaList()!=null&&!objResultObBean.getResult().getMediaList().isEmpty()){
                        // Defaults to 0 and is only overwritten when a video item is found.
                        int videoIndex = 0;
                        for (int i = 0; i < objResultObBean.getResult().getMediaList().size(); i++) {
                            // The loop stops at the first video item, so a list mixing 10 and 20
                            // is shown as that video.
                            if(objResultObBean.getResult().getMediaList().get(i).getMediaType() == 10){// 10视频 20图片
                                mediaType = 10;
                                videoIndex = i;
                                break;
                            }else{
                                // If no item has type 10, every pass sets 20, so mediaType ends as
                                // 20 after the last item.
                                mediaType = 20;
                            }
                        }
                        // The video branch plays the video item found by the loop.
                        if(mediaType == 10){
                            binding.aliyunRenderView.setVisibility(View.VISIBLE);
                            binding.recycleView.setVisibility(View.GONE);
                            // This global flag is cleared before the video source is prepared.
                            GlobalPlayerConfig.IS_TRAILER = false;
                            // The video item's file id and play auth form the source. Because
                            // autoplay is off, prepareAuth only prepares the video, and the
                            // prepared listener starts playback.
                            VidAuth vidAuth = new VidAuth();
                            vidAuth.setVid(objResultObBean.getResult().getMediaList().get(videoIndex).getVideoInfo().getVodFileId());
                            vidAuth.setPlayAuth(objResultObBean.getResult().getMediaList().get(videoIndex).getVideoInfo().getPlayAuth());
                            binding.aliyunRenderView.prepareAuth(vidAuth);
                        }else{
                            binding.aliyunRenderView.setVisibility(View.GONE);
                            binding.recycleView.setVisibility(View.VISIBLE);
                            // In image mode the whole media list, not only the image items, is
                            // handed to the adapter.
                            arenaImageAdapter.setNewData(objResultObBean.getResult().getMediaList());
                        }
                    }
                }else{
                    ToastUtils.show(objResultObBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        },mContext));


    }

    /**
     * Global settings for hardware decoding, mirroring, rotation and default bandwidth are copied
     * onto the view. Its current PlayerConfig is then read, the buffering, timeout, probe,
     * referrer, proxy, retry, SEI and clear-on-stop fields are overwritten, and the config is
     * written back with setPlayerConfig.
     */
    private void initPlayerConfig() {
        if(binding.aliyunRenderView != null){
            //开启硬解
            binding.aliyunRenderView.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType);
            //设置渲染镜像
            binding.aliyunRenderView.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode);
            //设置渲染旋转角度
            binding.aliyunRenderView.setRenderRotate(GlobalPlayerConfig.mRotateMode);
            //设置默认最大分辨率
            binding.aliyunRenderView.setDefaultBandWidth(GlobalPlayerConfig.mCurrentMutiRate.getValue());
            //设置播放器缓存模式
            PlayerConfig mPlayerConfig = binding.aliyunRenderView.getPlayerConfig();
            mPlayerConfig.mStartBufferDuration = GlobalPlayerConfig.PlayConfig.mStartBufferDuration;
            mPlayerConfig.mHighBufferDuration = GlobalPlayerConfig.PlayConfig.mHighBufferDuration;
            mPlayerConfig.mMaxBufferDuration = GlobalPlayerConfig.PlayConfig.mMaxBufferDuration;
            mPlayerConfig.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout;
            mPlayerConfig.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize;
            mPlayerConfig.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer;
            mPlayerConfig.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy;

            mPlayerConfig.mNetworkRetryCount = GlobalPlayerConfig.PlayConfig.mNetworkRetryCount;
            mPlayerConfig.mEnableSEI = GlobalPlayerConfig.PlayConfig.mEnableSei;
            mPlayerConfig.mClearFrameWhenStop = GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop;
            binding.aliyunRenderView.setPlayerConfig(mPlayerConfig);
        }
    }

    /**
     * 初始化播放器
     */
    private void initAliyunPlayerView() {

        // With autoplay off, preparing a source does not play it, and playback starts only from
        // the prepared listener.
        binding.aliyunRenderView.setAutoPlay(false);
        binding.aliyunRenderView.setTitleBarCanShow(false);
        binding.aliyunRenderView.setControlBarCanShow(true);
        binding.aliyunRenderView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        //保持屏幕敞亮
        binding.aliyunRenderView.setKeepScreenOn(true);

        // Once the source is prepared, the control bar is enabled and playback starts.
        binding.aliyunRenderView.setOnPreparedListener(()->{
                binding.aliyunRenderView.setControlBarCanShow(true);
                binding.aliyunRenderView.start();
        });
        // When playback ends, the control bar is hidden and the replay prompt is shown instead.
        binding.aliyunRenderView.setOnCompletionListener(()->{
            binding.aliyunRenderView.setControlBarCanShow(false);
            binding.aliyunRenderView.showReplay();
        });

        //直接设置开启native-log输出到控制台
        binding.aliyunRenderView.enableNativeLog();
        //监听网络变化
        binding.aliyunRenderView.startNetWatch();
    }
    /**
     * 是否是特殊的手机(需要特殊处理)
     * @return 是/否
     */
    protected boolean isStrangePhone() {
        // The match is case-insensitive against a fixed set of Build.DEVICE values, and the last
        // two entries also need a matching Build.MANUFACTURER. updatePlayerViewMode skips the
        // fullscreen flags when this returns true.
        return ("mx5".equalsIgnoreCase(Build.DEVICE))
                || ("Redmi Note2".equalsIgnoreCase(Build.DEVICE))
                || ("Z00A_1".equalsIgnoreCase(Build.DEVICE))
                || ("hwH60-L02".equalsIgnoreCase(Build.DEVICE))
                || ("hermes".equalsIgnoreCase(Build.DEVICE))
                || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER))
                ;
    }

    /**
     * 根据屏幕方向改变UI
     */
    private void updatePlayerViewMode() {
        // In portrait the player height is set to width × 9 / 16, so a 1080 px wide screen gives
        // 607 after the int cast of 607.5. In landscape the scroll view is hidden and the player
        // fills its parent. Any other orientation value changes nothing.
        if (binding.aliyunRenderView != null) {
            //通过当前configuration的方向来判断显示
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                //显示
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // View.VISIBLE is 0, so this clears the immersive system UI flags set in
                // landscape.
                binding.aliyunRenderView.setSystemUiVisibility(View.VISIBLE);
                binding.nestedScrollview.setVisibility(View.VISIBLE);
                binding.aliyunRenderView.setTitleBarCanShow(false);

                // The cast requires the player's parent to be a RelativeLayout; any other parent
                // would throw ClassCastException.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.aliyunRenderView.getLayoutParams();
                layoutParams.height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.nestedScrollview.setVisibility(View.GONE);
                //设置全屏
                binding.aliyunRenderView.setTitleBarCanShow(true);
                // On the listed devices the window stays non-fullscreen, but the scroll view is
                // still hidden and the player still fills its parent.
                if (!isStrangePhone()) {
                    //设置全屏显示
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    //沉浸式隐藏状态栏和虚拟导航栏
                    binding.aliyunRenderView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    );
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.aliyunRenderView.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //更新播放器的显示方式
        updatePlayerViewMode();
        // When background playback is enabled, the player is not told about resume or stop and
        // keeps its own state.
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            if (binding.aliyunRenderView != null) {
                //进入前台后，继续播放
                binding.aliyunRenderView.setAutoPlay(false);
                // Autoplay is reset to false before the player resumes.
                binding.aliyunRenderView.onResume();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            if (binding.aliyunRenderView != null) {
                //停止播放
                binding.aliyunRenderView.setAutoPlay(false);
                // Stop is forwarded under the same background-playback check as onResume.
                binding.aliyunRenderView.onStop();
            }
        }
    }

    /**
     * 屏幕方向改变
     * @param newConfig 新配置
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //更新播放器的显示方式
        updatePlayerViewMode();
    }

    @Override
    protected void onDestroy() {
        // The player is destroyed before the activity's own teardown runs.
        if (binding.aliyunRenderView != null) {
            binding.aliyunRenderView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (binding.aliyunRenderView != null) {
            // When the player's onKeyDown returns false, this returns false and skips the
            // activity's default key handling. Otherwise the default handling runs.
            if (!binding.aliyunRenderView.onKeyDown(keyCode, event)) {
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 窗口焦点变化时更新播放器的显示方式
     * @param hasFocus 是否获得焦点
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        //更新播放器显示方式
        updatePlayerViewMode();
    }
}
