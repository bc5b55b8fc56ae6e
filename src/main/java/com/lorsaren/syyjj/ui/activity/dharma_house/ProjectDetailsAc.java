/*
 * Shows one project's details, fetched by the id passed in the intent, with an optional video
 * player and an image list. initEventAndData first sets up the player view and the image list. It
 * then asks DamoHelper for the detail, and the response callback fills the text views, maps the
 * stage code to a label and decides whether the player and the image list are visible. The
 * lifecycle, key and focus overrides pass events to the player view and resize it for the current
 * orientation. The damoHelper field is created in bindViewModel and must exist before
 * projectDetail is called.
 */
package com.lorsaren.syyjj.ui.activity.dharma_house;

import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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
import com.lorsaren.syyjj.databinding.AcProjectDetailsBinding;
import com.lorsaren.syyjj.entity.ActualCombatDetailEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.business_arena.adapter.ArenaImageAdapter;
import com.lorsaren.syyjj.utils.GlideLoader;

import java.text.SimpleDateFormat;

/***
 * 项目详情
 */
public class ProjectDetailsAc extends BaseActivityWithHeader<ViewModel, AcProjectDetailsBinding> {

    /**
     * Created in bindViewModel and used by projectDetail for the detail request.
     */
    private DamoHelper damoHelper;
    /**
     * Starts with no data and only receives the image list once a successful response has a
     * non-empty one.
     */
    private ArenaImageAdapter arenaImageAdapter;
    /**
     * Read from the "projectId" extra. It can be null if the extra is absent, and is passed on to
     * the request as is.
     */
    private String projectId;
    /**
     * 时间戳转日期类
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");

    /**
     * Only creates the request helper. The viewModel argument is not used, and getViewModel
     * supplies null.
     */
    @Override
    protected void bindViewModel(AcProjectDetailsBinding binding, ViewModel viewModel) {
        damoHelper = new DamoHelper();
    }

    @Override
    protected void initEventAndData() {
        // The player must be configured here, before projectDetail can call prepareAuth on it from
        // the response callback.
        setTitle("项目详情");
        initPlayerConfig();
        initAliyunPlayerView();
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        // A null list gives an empty adapter until setNewData is called in the response.
        arenaImageAdapter = new ArenaImageAdapter(null);
        binding.recycleView.setAdapter(arenaImageAdapter);

        // The request is sent only when there is an intent, so without one the screen keeps its
        // layout defaults.
        if (getIntent() != null) {
            projectId = getIntent().getStringExtra("projectId");
            projectDetail(projectId);
        }
        binding.tvZixun.setOnClickListener(v -> readyGo(ProfessionalConsultationAc.class));
    }

    private void projectDetail(String id) {
        // The RetrofitSubscriber wraps the callback together with mContext. onNext receives the
        // parsed ResultObBean, and onError receives a code and message that are shown as a toast.
        damoHelper.projectDetail(id, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<ActualCombatDetailEntity>>() {
            @Override
            public void onNext(ResultObBean<ActualCombatDetailEntity> resultObBean) {
                // A response marked unsuccessful fills nothing and only toasts its message.
                if (resultObBean.isSuccess()) {
                    ActualCombatDetailEntity actualCombatDetailEntity = resultObBean.getResult();
                    GlideLoader.loadLogoRoundedCorners(ProjectDetailsAc.this, actualCombatDetailEntity.getLogoUrl(), binding.ivItemHead);
                    binding.tvTitle.setText(actualCombatDetailEntity.getTitle());
                    binding.tvContent.setText(actualCombatDetailEntity.getContent());
                    binding.tvItemStatus.setText(actualCombatDetailEntity.getIndustryStr());
                    // The completeness value feeds both this label and the progress bar. For
                    // example, 80 gives "资料完成度 80%" and a bar at 80.
                    binding.tvProjectProgress.setText("资料完成度 " + actualCombatDetailEntity.getPerfectsDegree() + "%");
                    binding.tvProjectPersonNumber.setText("项目人数 " + actualCombatDetailEntity.getInterestedPeopleNum() + "人");
                    // createTime is parsed as a long and formatted as epoch milliseconds in the
                    // device's default time zone. For example, 0 gives 1970-01-01 00:00:00 in UTC,
                    // with two spaces between date and time.
                    binding.tvProjectTime.setText("项目时间 " + simpleDateFormat.format(Long.valueOf(actualCombatDetailEntity.getCreateTime())));
                    binding.progressBar.setProgress(actualCombatDetailEntity.getPerfectsDegree());
                    // An empty or null company name is shown as "--".
                    binding.tvProjectCompanyName.setText("公司名称 " + (TextUtils.isEmpty(actualCombatDetailEntity.getCompanyName()) ? "--" : actualCombatDetailEntity.getCompanyName()));

                    // Only codes 1 to 6 have a stage label. Any other code leaves tvProjectStatus
                    // with whatever text it already had.
                    switch (actualCombatDetailEntity.getProjectLevel()) {
                        case 1:
                            binding.tvProjectStatus.setText("项目状态 萌芽期");
                            break;
                        case 2:
                            binding.tvProjectStatus.setText("项目状态 初创期");
                            break;
                        case 3:
                            binding.tvProjectStatus.setText("项目状态 生存期");
                            break;
                        case 4:
                            binding.tvProjectStatus.setText("项目状态 稳定期");
                            break;
                        case 5:
                            binding.tvProjectStatus.setText("项目状态 上升期");
                            break;
                        case 6:
                            binding.tvProjectStatus.setText("项目状态 成熟期");
                            break;
                    }

                    // Only the first media entry is played. Its vod file id and play auth go into
                    // a VidAuth, and prepareAuth starts preparing it. Because autoplay is off,
                    // playback begins from the prepared listener set in initAliyunPlayerView.
                    if (resultObBean.getResult().getMediaList() != null && !resultObBean.getResult().getMediaList().isEmpty()) {
                        binding.aliyunRenderView.setVisibility(View.VISIBLE);
                        // The image list is hidden here, but the image check below runs
                        // afterwards. If images exist, the list is shown again, so both the player
                        // and the list can be visible.
                        binding.recycleView.setVisibility(View.GONE);
                        GlobalPlayerConfig.IS_TRAILER = false;
                        // 设置播放源
                        VidAuth vidAuth = new VidAuth();
                        vidAuth.setVid(resultObBean.getResult().getMediaList().get(0).getVodFileId());
                        vidAuth.setPlayAuth(resultObBean.getResult().getMediaList().get(0).getPlayAuth());
                        binding.aliyunRenderView.prepareAuth(vidAuth);
                    } else {
                        binding.aliyunRenderView.setVisibility(View.GONE);
                    }

                    // This decides the final visibility of the image list. With no media and no
                    // images, both the player and the list end up GONE.
                    if (resultObBean.getResult().getImageList() != null && !resultObBean.getResult().getImageList().isEmpty()) {
                        binding.recycleView.setVisibility(View.VISIBLE);
                        arenaImageAdapter.setNewData(resultObBean.getResult().getImageList());
                    } else {
                        binding.recycleView.setVisibility(View.GONE);
                    }

                } else {
                    ToastUtils.show(resultObBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, mContext));
    }

    /**
     * Copies the shared GlobalPlayerConfig values into the render view. The buffer, timeout,
     * proxy, retry and SEI settings are set on the PlayerConfig object read from the view, and
     * they only take effect once it is passed back through setPlayerConfig.
     */
    private void initPlayerConfig() {
        if (binding.aliyunRenderView != null) {
            binding.aliyunRenderView.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType);
            binding.aliyunRenderView.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode);
            binding.aliyunRenderView.setRenderRotate(GlobalPlayerConfig.mRotateMode);
            binding.aliyunRenderView.setDefaultBandWidth(GlobalPlayerConfig.mCurrentMutiRate.getValue());
            PlayerConfig playerConfig = binding.aliyunRenderView.getPlayerConfig();
            playerConfig.mStartBufferDuration = GlobalPlayerConfig.PlayConfig.mStartBufferDuration; // 起播缓冲区时长
            playerConfig.mHighBufferDuration = GlobalPlayerConfig.PlayConfig.mHighBufferDuration;// 高缓冲时长。
            playerConfig.mMaxBufferDuration = GlobalPlayerConfig.PlayConfig.mMaxBufferDuration;// 最大缓冲区时长
            playerConfig.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout;// 超时时间
            playerConfig.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize;// 最大探测大小
            playerConfig.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer;
            playerConfig.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy;
            playerConfig.mNetworkRetryCount = GlobalPlayerConfig.PlayConfig.mNetworkRetryCount;// 重试次数
            playerConfig.mEnableSEI = GlobalPlayerConfig.PlayConfig.mEnableSei;// EnableSei
            playerConfig.mClearFrameWhenStop = GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop;// enableClearWhenStop
            binding.aliyunRenderView.setPlayerConfig(playerConfig);
        }
    }

    /**
     * Autoplay is off, so playback starts only in the prepared callback. On completion the control
     * bar is hidden and the replay view shown. Native logging and network watching are also
     * switched on.
     */
    private void initAliyunPlayerView() {
        binding.aliyunRenderView.setAutoPlay(false);
        binding.aliyunRenderView.setTitleBarCanShow(false);
        binding.aliyunRenderView.setControlBarCanShow(true);
        binding.aliyunRenderView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        binding.aliyunRenderView.setKeepScreenOn(true);//保持亮屏
        binding.aliyunRenderView.setOnPreparedListener(() -> {
            binding.aliyunRenderView.setControlBarCanShow(true);
            binding.aliyunRenderView.start();
        });
        binding.aliyunRenderView.setOnCompletionListener(() -> {
            binding.aliyunRenderView.setControlBarCanShow(false);
            binding.aliyunRenderView.showReplay();
        });
        binding.aliyunRenderView.enableNativeLog();
        binding.aliyunRenderView.startNetWatch();
    }

    /**
     * Resizes the player for the current orientation every time the screen resumes. The player is
     * resumed here only when background playback is disabled, which mirrors onStop.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updatePlayerViewMode();
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            if (binding.aliyunRenderView != null) {
                binding.aliyunRenderView.setAutoPlay(false);
                binding.aliyunRenderView.onResume();
            }
        }
    }

    /**
     * When background playback is disabled, the player is stopped along with the activity.
     * Otherwise the player is not told about the stop and can keep playing.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            if (binding.aliyunRenderView != null) {
                binding.aliyunRenderView.setAutoPlay(false);
                binding.aliyunRenderView.onStop();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    /**
     * Changes the player's RelativeLayout params in place. In portrait the height is screen width
     * × 9 / 16, cast to int, so a width of 1080 gives 607. In landscape both sides match the
     * parent. Any other orientation value leaves the params unchanged.
     */
    private void updatePlayerViewMode() {
        if (binding.aliyunRenderView != null) {
            int orientation = this.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.aliyunRenderView.getLayoutParams();
                lp.height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16);
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // The boolean returned here is not used, so it has no effect on the landscape
                // sizing.
                isStrangePhone();
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.aliyunRenderView.getLayoutParams();
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    /**
     * 判断是否是特殊手机
     */
    protected boolean isStrangePhone() {
        // Matches the device name, and in two cases also the manufacturer, against a fixed list.
        // Because && binds tighter than ||, each manufacturer check applies only to the device
        // name next to it.
        return "mx5".equalsIgnoreCase(Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || "V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER)
                || "m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }

    @Override
    protected void onDestroy() {
        // The player is released before the activity's own teardown runs.
        if (binding.aliyunRenderView != null) {
            binding.aliyunRenderView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If the player view returns false for a key, the activity returns false and skips the
        // default handling. Otherwise the key goes to the superclass.
        if (binding.aliyunRenderView != null) {
            if (!binding.aliyunRenderView.onKeyDown(keyCode, event)) {
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Gaining or losing window focus also triggers the orientation-based resize, along with
     * onResume and onConfigurationChanged.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        updatePlayerViewMode();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_project_details;
    }

    @Override
    protected ViewModel getViewModel() {
        // No view model is supplied for this screen.
        return null;
    }

}
