/*
 * Shows one course. It loads the course named by the "id" extra and fills in the header, teacher,
 * description and rich-text body. It plays the course video in the embedded player view and lists
 * the course's comments. A logged-in user can also like the course, comment on it, share it to
 * WeChat or save a share poster. The three tabs and the nested scroll view follow each other in
 * both directions, and the IsScroll flag stops a tab change caused by scrolling from scrolling the
 * page again. Player settings pass through the static GlobalPlayerConfig, which this class both
 * reads and writes. Player callbacks arrive through small listener classes that hold the activity
 * weakly and forward to private methods, and playback milestones are sent to the server through
 * courseStudy.
 */
package com.lorsaren.syyjj.ui.activity.learn;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.sdk.android.oss.common.utils.DateUtil;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.listener.OnScreenCostingSingleTagListener;
import com.aliyun.player.alivcplayerexpand.listener.OnStoppedListener;
import com.aliyun.player.alivcplayerexpand.util.TimeFormater;
import com.aliyun.player.alivcplayerexpand.util.VidStsUtil;
import com.aliyun.player.alivcplayerexpand.view.choice.AlivcShowMoreDialog;
import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.alivcplayerexpand.view.gesturedialog.BrightnessDialog;
import com.aliyun.player.alivcplayerexpand.view.more.AliyunShowMoreValue;
import com.aliyun.player.alivcplayerexpand.view.more.ShowMoreView;
import com.aliyun.player.alivcplayerexpand.view.more.SpeedValue;
import com.aliyun.player.alivcplayerexpand.view.more.TrackInfoView;
import com.aliyun.player.alivcplayerexpand.view.trailers.TrailersView;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.bean.AliyunPlayAuth;
import com.aliyun.player.aliyunplayerbase.net.GetAuthInformation;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayerbase.util.ScreenUtils;
import com.aliyun.player.aliyunplayerbase.view.tipsview.ErrorInfo;
import com.aliyun.player.aliyunplayerbase.view.tipsview.OnTipsViewBackClickListener;
import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.VidAuth;
import com.aliyun.svideo.common.utils.FastClickUtil;
import com.aliyun.svideo.common.utils.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.activity.BaseActivity;
import com.lorsaren.syyjj.databinding.AcLearnDetailBinding;
import com.lorsaren.syyjj.entity.CommentDetailEntity;
import com.lorsaren.syyjj.entity.LearnInfoEntity;
import com.lorsaren.syyjj.entity.ResultEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.event.LoginEvent;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.business_arena.EditCommentPopup;
import com.lorsaren.syyjj.ui.activity.business_arena.adapter.AllCommentAdapter;
import com.lorsaren.syyjj.ui.activity.member.MemberCenterAc;
import com.lorsaren.syyjj.ui.activity.mine.BaseSharePopup;
import com.lorsaren.syyjj.utils.Utils;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.zzhoujay.richtext.RichText;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Every view is reached through the generated AcLearnDetailBinding. No view model backs this
 * screen: getViewModel returns null, and the type argument is the plain ViewModel.
 */
public class LearnDetailAc extends BaseActivity<ViewModel, AcLearnDetailBinding> {
    /**
     * Wraps every server request made here. It is created in bindViewModel, so it must exist
     * before courseInfo, commentList or any click handler runs.
     */
    private LoginHelper loginHelper;
    private String id;
    private AllCommentAdapter allCommentAdapter;
    /**
     * Formats the course's creation time as month.day, two spaces, then hour:minute. The "上线"
     * suffix is added where it is used.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM.dd  HH:mm");
    /**
     * Neither page nor pageSize is changed anywhere in this class. So the first load and every
     * reload after a new comment ask for page 1 with 20 items.
     */
    private int page = 1; //页数
    private int pageSize = 20;//页面大小
    /**
     * Local like count. It is seeded from the course info, raised by one after each successful
     * like request, and shown as the like button's text.
     */
    private int thumbCount;
    /**
     * Kept in a field so that the same listener instance is the one registered on the scroll view
     * at the end of initEventAndData.
     */
    private NestedScrollView.OnScrollChangeListener nestedScrollView;
    /**
     * Screen y of the scroll view, measured once by scrollByDistance. The value 0 means it has not
     * been measured yet.
     */
    private int nestedScrollViewTop;
    private IWXAPI iwxapi;
    /**
     * 阿里云播
     */
    private static final String TAG = "AliyunPlayerSkinActivit";
    /**
     * Follows the network callbacks. It becomes UnConnectInternet when the connection is lost and
     * returns to Normal when the network comes back.
     */
    private ErrorInfo currentError = ErrorInfo.Normal;
    private AliyunVodPlayerView mAliyunVodPlayerView = null;
    /**
     * Uri of the last MediaStore row created by saveImageToGallery. It is null when the resolver
     * refused the insert.
     */
    private Uri insertUri;
    /**
     * The video id and play auth come from the course info response and are also copied into
     * GlobalPlayerConfig.
     */
    private String vid;
    private String playAuth;
    private String coverUrl;
    /**
     * Stays null until courseInfo succeeds. Until then the play button ignores taps.
     */
    private VidAuth vidAuth;

    /**
     * The three section titles. Their order must match positions 0, 1 and 2, which the tab
     * listener and the scroll listener map to the title, details and comment blocks.
     */
    private List<String> mTitleDataList = new ArrayList<>(); //标题集合
    private int courseTitleTop = 0;
    /**
     * Set to true while scrolling selects a tab, so that onTabSelected skips its own scrollTo.
     * Both onTabSelected and the scroll listener reset it to false.
     */
    private boolean IsScroll;
    private boolean IsTabClick;  //是否被点击

    static {
        // Runs once when the class is initialized, before any instance exists. If the native
        // library cannot be found, class initialization fails with an UnsatisfiedLinkError.
        System.loadLibrary("RtsSDK");
    }

    @Override
    protected void bindViewModel(AcLearnDetailBinding binding, ViewModel viewModel) {
        loginHelper = new LoginHelper();

        // Draws a black status bar behind the tv_view placeholder and leaves the navigation bar
        // translucent.
        ImmersionBar.with(this)
                .statusBarView(R.id.tv_view)
                .statusBarColor(R.color.black)
                .navigationBarColor(R.color.translucent)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_learn_detail;
    }

    @Override
    protected ViewModel getViewModel() {
        // No view model is used, so null is returned.
        return null;
    }

    /**
     * Returns true when Build.DEVICE matches one of the listed names, ignoring case. "V4" and
     * "m1metal" also need the matching manufacturer, because && binds tighter than ||. For
     * example, a device named "V4" from any other maker gives false.
     */
    protected boolean isStrangePhone() {
        return "mx5".equalsIgnoreCase(Build.DEVICE) || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE) || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || "V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER)
                || "m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public void setManualBright() {
        // Writing a system setting needs the WRITE_SETTINGS grant. Without it the call throws, the
        // exception is printed, and the brightness mode is left as it was.
        try {
            //手动设置屏幕亮度
            Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                    Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initEventAndData() {
        // The player view is set up before courseInfo is requested. That way the listeners and
        // config are already in place when the response calls prepareAuth.
        setManualBright();
        // A first instance so the field is not null. Each track or "more" menu replaces it with a
        // fresh dialog.
        showMoreDialog = new AlivcShowMoreDialog(this);
        initAliyunPlayerView();  //初始化阿里云播
        // This runs after initAliyunPlayerView, so the listeners are attached before the config
        // and cache settings are applied.
        initPlayerConfig(); //初始化播放器配置

        mTitleDataList.add("简介");
        mTitleDataList.add("详情");
        mTitleDataList.add("评论");

        // If the "id" extra is missing, id is null and is passed as-is to both requests.
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            courseInfo(id);
            // Loads the first page of comments, using comment type "30", for this course.
            commentList(page, pageSize, "30", id);
        }

        // Manual start of playback. A user with an empty stored ticket is sent to login through
        // LoginEvent(100) instead.
        binding.videoPlay.setOnClickListener(view -> {
            if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                EventBus.getDefault().post(new LoginEvent(100));
            } else {
                //点击播放,设置播放源
                if (vidAuth == null) {
                    // Course info has not arrived yet, so there is nothing to play. The tap is
                    // dropped and the button stays visible.
                    return;
                }

                binding.videoPlay.setVisibility(View.GONE);
                // After preparation, the prepared listener set in initAliyunPlayerView shows the
                // control bar, starts playback and reports status "10".
                binding.aliyunRenderView.prepareAuth(vidAuth);
            }
        });

        // Alias of the same view, used by the track, speed, auth and brightness callbacks. Before
        // this line runs it is null, which is why several of those callbacks check it.
        mAliyunVodPlayerView = binding.aliyunRenderView;

        binding.tvShareComment.setOnClickListener(view -> {
            if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                EventBus.getDefault().post(new LoginEvent(100));
            } else {
                // The comment editor opens with the soft keyboard up and is destroyed on dismiss,
                // so each tap builds a new one.
                new XPopup.Builder(this)
                        .autoOpenSoftInput(true).isViewMode(true).isDestroyOnDismiss(true)
                        .asCustom(new EditCommentPopup(this, s -> {
                            // The text the popup returns is posted as a comment of type 30.
                            // commentInsert takes the type as an int, while commentList takes the
                            // same value as the string "30".
                            commentInsert(id, Integer.valueOf("30"), s);
                        })).show();
            }

        });
        binding.tvBusinessLike.setOnClickListener(v -> {
            if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                EventBus.getDefault().post(new LoginEvent(100));
            } else {
                // No login check is needed inside courseThumb, because this handler already did
                // it.
                courseThumb(id);
            }
        });
        binding.rlShare.setOnClickListener(view -> {
            if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                EventBus.getDefault().post(new LoginEvent(100));
            } else {
                //分享
                new XPopup.Builder(this)
                        .asCustom(new BaseSharePopup(this, type -> {
                            switch (type) {
                                case 1:
                                    shareWx(true);
                                    break;
                                case 2:
                                    shareWx(false);
                                    break;
                                case 3:
                                    // The poster uses the current title text, coverUrl (null until
                                    // courseInfo succeeds), an invite link built from the stored
                                    // inviteCode, and the stored nickname. The popup passes back
                                    // the view to be saved as an image.
                                    new XPopup.Builder(this)
                                            .asCustom(new LearnDetailSharePopup(this,
                                                    binding.tvLearnDetailTitle.getText().toString(),
                                                    coverUrl,
                                                    "https://wap.invite-app.example/#/yaoqing?code=" + SPUtils.getInstance().getString("inviteCode"),
                                                    SPUtils.getInstance().getString("nickname"),
                                                    view1 -> {
                                                        savePhoto(view1);
                                                    }))
                                            .show();

                                    break;
                            }
                        }, true)).show();

            }


        });
        //评论
        allCommentAdapter = new AllCommentAdapter(null);
        // The adapter starts with no data. commentList fills it and sets the empty view.
        binding.recycleViewComment.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleViewComment.setAdapter(allCommentAdapter);

        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs built by refreshCount already have a custom view. This only guards a tab
                // that arrives without one.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView textView = tab.getCustomView().findViewById(R.id.tv_title);
                // Selected tab style: dark grey, 18sp, bold. Unselected tabs are lighter grey,
                // 14sp and regular.
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setTextSize(18);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                // Only a user's tap scrolls the page. A selection made by the scroll listener
                // arrives with IsScroll true and is only restyled.
                if (!IsScroll) {
                    switch (tab.getPosition()) {
                        case 0:
                            // Each case jumps straight to the top of its section block, with no
                            // animation.
                            binding.nestedScrollview.scrollTo(0, binding.llCourseTitle.getTop());
                            break;
                        case 1:
                            binding.nestedScrollview.scrollTo(0, binding.llCourseDetails.getTop());
                            break;
                        case 2:
                            binding.nestedScrollview.scrollTo(0, binding.llCourseComment.getTop());
                            break;
                    }
                }

                // Cleared on every selection, so the next tap scrolls again.
                IsScroll = false;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView textView = tab.getCustomView().findViewById(R.id.tv_title);
                textView.setTextColor(Color.parseColor("#999999"));
                textView.setTextSize(14);
                textView.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Must run after the tab listener is attached. The first addTab on an empty TabLayout
        // selects that tab, which styles it through onTabSelected.
        refreshCount();
        // Picks the tab from the section range that contains scrollY. For example, with details at
        // 800 and comments at 2000, scrollY 1200 selects tab 1 and scrollY 2000 selects tab 2.
        // selectTab is called only when the tab actually changes.
        nestedScrollView = (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Set before selectTab, because selectTab calls onTabSelected synchronously and that
            // method must see the flag to skip its scroll.
            IsScroll = true;
            int selectedIndex = binding.tablayout.getSelectedTabPosition();
            if (scrollY < binding.llCourseDetails.getTop()) {
                if (selectedIndex != 0) {
                    binding.tablayout.selectTab(binding.tablayout.getTabAt(0));
                }
            } else if (scrollY >= binding.llCourseDetails.getTop() && scrollY < binding.llCourseComment.getTop()) {
                if (selectedIndex != 1) {
                    binding.tablayout.selectTab(binding.tablayout.getTabAt(1));
                }
            } else if (scrollY >= binding.llCourseComment.getTop()) {
                if (selectedIndex != 2) {
                    binding.tablayout.selectTab(binding.tablayout.getTabAt(2));
                }
            }
            IsScroll = false;
        };
        binding.nestedScrollview.setOnScrollChangeListener(nestedScrollView);
    }


    /**
     * Scrolls by a screen-space y value minus the scroll view's own screen top. For example, with
     * the view's top at 200 and distance 900, it flings and smooth-scrolls by 700. A fling is
     * issued with that number as its velocity, plus a smooth scroll by the same amount.
     */
    public void scrollByDistance(int distance) {
        //通过控制滑动的距离来实现滚动的效果
        IsScroll = true;
        // Measured only the first time. A value of 0 also makes it measure again, which happens if
        // the view really sits at screen y 0.
        if (nestedScrollViewTop == 0) {
            int[] location = new int[2];
            binding.nestedScrollview.getLocationOnScreen(location);
            nestedScrollViewTop = location[1];
        }
        int scrollDistance = distance - nestedScrollViewTop;
        binding.nestedScrollview.fling(scrollDistance);
        binding.nestedScrollview.smoothScrollBy(0, scrollDistance);
        IsScroll = false;
    }

    /**
     * Rebuilds the tab strip from mTitleDataList, giving each tab the custom_tab_layout_text view
     * with its title in regular weight. Removing all tabs first prevents duplicates if it is
     * called again.
     */
    private void refreshCount() {
        binding.tablayout.removeAllTabs();
        for (int i = 0; i < mTitleDataList.size(); i++) {
            TabLayout.Tab tab = binding.tablayout.newTab();
            tab.setCustomView(R.layout.custom_tab_layout_text);
            TextView tabTVTitle = tab.getCustomView().findViewById(R.id.tv_title);
            tabTVTitle.setTypeface(Typeface.DEFAULT);
            tabTVTitle.setText(mTitleDataList.get(i));
            binding.tablayout.addTab(tab);
        }
    }

    private int getCourseTitleTop() {
        int[] location = new int[2];
        binding.llCourseTitle.getLocationOnScreen(location);
        if (courseTitleTop == 0) {
            int[] location1 = new int[2];
            binding.aliyunRenderView.getLocationOnScreen(location1);
            courseTitleTop = location1[1];
        }
        int[] location2 = new int[2];
        binding.tablayout.getLocationOnScreen(location2);
        courseTitleTop = location2[1];
        return location[1] - courseTitleTop - location2[1];
    }

    @SuppressLint("WrongConstant")
    private void savePhoto(View view) {
        // With the storage permission already granted, the view is saved at once. Otherwise the
        // permission is requested and the same steps run only on grant. A denial does nothing.
        if (AndPermission.hasPermissions(this, Permission.Group.STORAGE)) {
            File appDir = new File(PathUtils.getExternalPicturesPath(), UUID.randomUUID().toString() + "fuka212.jpg");
            if (appDir.exists()) {
                appDir.delete();
            }
            // The view is rendered to a bitmap and written as a new JPEG image through
            // saveImageToGallery.
            saveImageToGallery(LearnDetailAc.this, ImageUtils.view2Bitmap(view));
            ToastUtils.show("保存成功！");
            try {
                MediaStore.Images.Media.insertImage(getContentResolver(), appDir.getAbsolutePath(), appDir.getName(), UUID.randomUUID().toString());
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(appDir.getAbsolutePath()));
                sendBroadcast(intent);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            AndPermission.with(this)
                    .runtime()
                    .permission(Permission.Group.STORAGE)
                    .onGranted(data -> {
                        // Same steps as the granted branch above, run from the permission
                        // callback.
                        File appDir1 = new File(PathUtils.getExternalPicturesPath(), UUID.randomUUID().toString() + "fuka1111.jpg");
                        if (appDir1.exists()) {
                            appDir1.delete();
                        }
                        saveImageToGallery(LearnDetailAc.this, ImageUtils.view2Bitmap(view));
                        ToastUtils.show("保存成功！");
                        try {
                            MediaStore.Images.Media.insertImage(getContentResolver(), appDir1.getAbsolutePath(), appDir1.getName(), UUID.randomUUID().toString());
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(appDir1.getAbsolutePath()));
                            sendBroadcast(intent);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }

                    })
                    .onDenied(data -> {
                    })
                    .start();
        }

    }

    /**
     * Writes the bitmap as a JPEG into the shared image collection and returns whether compression
     * reported success. It returns false when the insert gives no Uri, the stream cannot be
     * opened, or any exception occurs.
     */
    public boolean saveImageToGallery(Context context, Bitmap bmp) {
        // The file name comes from the current time in milliseconds, for example
        // "1712345678901.jpg". Two saves in the same millisecond would get the same display name.
        String fTime = System.currentTimeMillis() + "";
        String fileName = fTime + ".jpg";
        try {
            ContentValues values = new ContentValues();

            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            // From Android 10 on, the image goes to DCIM through RELATIVE_PATH. Older versions
            // need an absolute path in the DATA column instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
            } else {
                String dcimPath = Environment.getExternalStorageDirectory().getPath() + File.separator + Environment.DIRECTORY_DCIM + File.separator + fileName;
                values.put(MediaStore.MediaColumns.DATA, dcimPath);
            }
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver resolver = context.getContentResolver();
            // The insert can return null. In that case no stream is opened and flag stays false.
            insertUri = resolver.insert(uri, values);
            OutputStream stream = null;
            boolean flag = false;
            try {
                if (insertUri != null) {
                    stream = resolver.openOutputStream(insertUri);
                }
                if (stream != null) {
                    // Quality 100 is the highest JPEG setting. compress reports whether all data
                    // was written to the stream.
                    flag = bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (stream != null) {
                    // Flush and close run even after a failed write. An IOException thrown here
                    // reaches the outer catch, and the method returns false.
                    stream.flush();
                    stream.close();
                }
            }
            return flag;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Reports study progress for a course. The status "10" is sent when playback is prepared or
     * started, and "20" when it finishes. A logged-out user, meaning an empty stored ticket, is
     * skipped silently with no request.
     */
    private void courseStudy(String courseId, String status) {
        if (!"".equals(SPUtils.getInstance().getString("ticket"))) {
            loginHelper.courseStudy(courseId, status, (new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
                @Override
                public void onNext(ResultObBean result) {
                    // A server-side failure is shown as a toast. A successful "10" report needs no
                    // further action.
                    if (!result.isSuccess()) {
                        ToastUtils.show(result.getMessage());
                    } else if ("20".equals(status)) {
                        // Points for a finished course are asked for once the server has the record
                        integralRemind();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    ToastUtils.show(message);
                }
            }, this, false, false)));
        }

    }

    /**
     * Sends a like. On success the count goes up by one locally, for example from 12 to 13, and
     * the filled comment_s icon is shown. The request result is the only check, so each successful
     * call adds one.
     */
    private void courseThumb(String courseId) {
        loginHelper.courseThumb(courseId, (new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean result) {
                if (result.isSuccess()) {
                    thumbCount++;
                    Drawable drawable = getResources().getDrawable(R.mipmap.comment_s);
                    binding.tvBusinessLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    // The padding is in pixels, matching the value used in courseInfo.
                    binding.tvBusinessLike.setCompoundDrawablePadding(4);
                    binding.tvBusinessLike.setText(thumbCount + "");
                } else {
                    ToastUtils.show(result.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        }, this, false, false)));
    }

    /**
     * Posts a comment. On success the first page of comments is loaded again so the new entry
     * appears.
     */
    private void commentInsert(String articleId, int commentType, String commentContent) {
        loginHelper.commentInsert(articleId, commentType, commentContent, (new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean result) {
                if (result.isSuccess()) {
                    commentList(page, pageSize, "30", id);
                } else {
                    ToastUtils.show(result.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        }, this)));
    }

    private void shareWx(boolean isDing) {
        // A new WeChat API object is created and registered on every share.
        iwxapi = WXAPIFactory.createWXAPI(this, null);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        WXWebpageObject webpage = new WXWebpageObject();
        // The shared link carries the stored invite code, so the receiver's registration is linked
        // to this user.
        webpage.webpageUrl = "https://wap.invite-app.example/#/yaoqing?code=" + SPUtils.getInstance().getString("inviteCode");
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "欢迎注册商业易筋经 ";
        msg.description = "好友"
                + SPUtils.getInstance().getString("nickname")
                + "邀请你一期成为创业大侠";
        // The share thumbnail is the app logo, turned into bytes as WeChat requires.
        msg.thumbData = Utils.bmpToByteArray(BitmapFactory.decodeResource(getResources(), R.drawable.logo), true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        // isDing true sends to a single chat; false posts to the timeline.
        req.scene = isDing ? SendMessageToWX.Req.WXSceneSession
                : SendMessageToWX.Req.WXSceneTimeline;
        iwxapi.sendReq(req);
    }


    /**
     * 课程详情
     */
    private void courseInfo(String id) {
        // Loads the course and fills the page. It also decides between trailer and full playback,
        // builds the play auth and, on Wi-Fi, starts preparing the video.
        loginHelper.courseInfo(id, (new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<LearnInfoEntity>>() {
            @Override
            public void onNext(ResultObBean<LearnInfoEntity> result) {
                if (result.isSuccess()) {
                    LearnInfoEntity learnInfoEntity = result.getResult();
                    // A stored memberType of 10 or 20 gets full playback. Any other value,
                    // including a missing one, turns on trailer mode.
                    if (SPUtils.getInstance().getInt("memberType") == 10 || SPUtils.getInstance().getInt("memberType") == 20) {
                        GlobalPlayerConfig.IS_TRAILER = false;
                    } else {
                        GlobalPlayerConfig.IS_TRAILER = true;
                    }
                    //阿里云播
                    vid = result.getResult().getCourseVideosVO().getVodFileId();
                    playAuth = result.getResult().getCourseVideosVO().getPlayAuth();
                    // Copied into the global config so that player code outside this class sees
                    // the same source.
                    GlobalPlayerConfig.mVid = vid;
                    GlobalPlayerConfig.mPlayAuth = playAuth;
                    GlobalPlayerConfig.PlayConfig.mEnableAccurateSeekModule = false;
                    // Trailer length is set to 10 * 60 = 600 in the units the player view expects.
                    binding.aliyunRenderView.setTrailerTime(10 * 60);
                    binding.aliyunRenderView.setCoverUri(learnInfoEntity.getCoverUrl());
                    // This auth is fixed to the cn-shanghai region. refresh builds its own auth
                    // from GlobalPlayerConfig.mRegion instead.
                    vidAuth = new VidAuth();
                    vidAuth.setVid(result.getResult().getCourseVideosVO().getVodFileId());
                    vidAuth.setPlayAuth(result.getResult().getCourseVideosVO().getPlayAuth());
                    vidAuth.setRegion("cn-shanghai");

                    // Playback is prepared automatically only when connected over Wi-Fi.
                    // Otherwise the play button stays and the user starts playback by tapping it.
                    if (isWiFiActive(LearnDetailAc.this)) {
                        binding.videoPlay.setVisibility(View.GONE);
                        binding.aliyunRenderView.prepareAuth(vidAuth);
                    }

                    // Kept for the share poster built in the share click handler.
                    coverUrl = learnInfoEntity.getCoverUrl();
                    Glide.with(LearnDetailAc.this).load(learnInfoEntity.getCoverUrl()).into(binding.ivPersonHead);
                    binding.tvLearnDetailTitle.setText(learnInfoEntity.getName());
                    binding.tvDetailName.setText(learnInfoEntity.getTeacherName());
                    binding.tvDetailContent.setText(learnInfoEntity.getTeacherDesc());
                    binding.tvDescription.setText(learnInfoEntity.getDescription());
                    binding.tvPersonNumber.setText(learnInfoEntity.getWatchCount() + "人");
                    // createTime must be a numeric string of epoch milliseconds. Long.valueOf
                    // throws on anything else, and that would abort the rest of this callback.
                    binding.tvOnlineTime.setText(simpleDateFormat.format(Long.valueOf(learnInfoEntity.getCreateTime())) + "上线");
                    binding.tvBusinessLike.setText(learnInfoEntity.getThumbCount() + "");
                    // Seeds the local counter that courseThumb increases.
                    thumbCount = learnInfoEntity.getThumbCount();

                    // Status 1 shows the filled icon. Any other value shows the outline icon.
                    if (learnInfoEntity.getThumbStatus() == 1) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.comment_s);
                        binding.tvBusinessLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        binding.tvBusinessLike.setCompoundDrawablePadding(4);
                    } else {
                        Drawable drawable = getResources().getDrawable(R.mipmap.comment_n);
                        binding.tvBusinessLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        binding.tvBusinessLike.setCompoundDrawablePadding(4);
                    }
                    // The body is rendered as HTML only when it is non-empty. RichText's cache
                    // directory is set up first.
                    if (!TextUtils.isEmpty(result.getResult().getContent())) {
                        RichText.initCacheDir(LearnDetailAc.this);
                        RichText
                                .fromHtml(result.getResult().getContent())
                                .into(binding.tvContent);
                    }
                } else {
                    ToastUtils.show(result.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        }, this)));
    }


    /**
     * Replaces the adapter's whole list with the page returned by the server. After a success or a
     * server-reported failure, a fresh empty-state view is set, so an empty list shows the
     * placeholder. A network error only shows a toast.
     */
    private void commentList(int current, int size, String commentType, String articleId) {
        loginHelper.commentList(current, size, commentType, articleId, (new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<ResultEntity<CommentDetailEntity>>>() {
            @Override
            public void onNext(ResultObBean<ResultEntity<CommentDetailEntity>> result) {
                if (result.isSuccess()) {
                    allCommentAdapter.setNewData(result.getResult().getDataList());
                    View view = LayoutInflater.from(LearnDetailAc.this).inflate(R.layout.empty_detail_comment, null);
                    allCommentAdapter.setEmptyView(view);
                } else {
                    ToastUtils.show(result.getMessage());
                    View view = LayoutInflater.from(LearnDetailAc.this).inflate(R.layout.empty_detail_comment, null);
                    allCommentAdapter.setEmptyView(view);
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        }, this)));
    }


    /**
     * 阿里云播初始化播放器配置类
     */
    private void initPlayerConfig() {
        // Guards against a binding without the player view. In that case neither the player nor
        // the cache config is set up.
        if (binding.aliyunRenderView == null) {
            return;
        }
        // The view receives the global values as they are at this moment. The assignments that
        // follow only affect code that reads the globals later.
        binding.aliyunRenderView.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType);
        binding.aliyunRenderView.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode);
        binding.aliyunRenderView.setRenderRotate(GlobalPlayerConfig.mRotateMode);
        binding.aliyunRenderView.setDefaultBandWidth(GlobalPlayerConfig.mCurrentMutiRate.getValue());
        // AUTH tells refresh to fetch a new play auth instead of simply retrying.
        GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.AUTH;
        GlobalPlayerConfig.mCurrentMutiRate = GlobalPlayerConfig.MUTIRATE.RATE_3000;
        GlobalPlayerConfig.mEnableHardDecodeType = true;
        GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen = false;
        // With background play off, onResume and onStop pause and resume the player along with the
        // activity.
        GlobalPlayerConfig.PlayConfig.mEnablePlayBackground = false;
        GlobalPlayerConfig.PlayConfig.mEnableAccurateSeekModule = false;
        //外部变量赋值
        GlobalPlayerConfig.mRotateMode = IPlayer.RotateMode.ROTATE_0;
        GlobalPlayerConfig.mMirrorMode = IPlayer.MirrorMode.MIRROR_MODE_NONE;

        // Copies the buffering, timeout, retry, proxy and SEI settings from the globals into the
        // player's own config and applies it.
        PlayerConfig playerConfig = binding.aliyunRenderView.getPlayerConfig();
        playerConfig.mStartBufferDuration = GlobalPlayerConfig.PlayConfig.mStartBufferDuration;
        playerConfig.mHighBufferDuration = GlobalPlayerConfig.PlayConfig.mHighBufferDuration;
        playerConfig.mMaxBufferDuration = GlobalPlayerConfig.PlayConfig.mMaxBufferDuration;
        playerConfig.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout;
        playerConfig.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize;
        playerConfig.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer;
        playerConfig.mMaxDelayTime = GlobalPlayerConfig.PlayConfig.mMaxDelayTime;
        playerConfig.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer;
        playerConfig.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy;
        playerConfig.mNetworkRetryCount = GlobalPlayerConfig.PlayConfig.mNetworkRetryCount;
        playerConfig.mEnableSEI = GlobalPlayerConfig.PlayConfig.mEnableSei;
        playerConfig.mClearFrameWhenStop = GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop;
        binding.aliyunRenderView.setPlayerConfig(playerConfig);
        initCacheConfig();
    }

    /**
     * 初始化缓存策略(缓存路径,缓存大小等策略)
     */
    private void initCacheConfig() {
        // Points the player cache at the app directory plus CACHE_DIR_PATH. The path is also
        // written back into the global config, so other readers see the same directory.
        CacheConfig cacheConfig = new CacheConfig();
        GlobalPlayerConfig.PlayCacheConfig.mDir = FileUtils.getDir(this) + GlobalPlayerConfig.CACHE_DIR_PATH;
        //缓存配置属性javabean对象
        cacheConfig.mEnable = GlobalPlayerConfig.PlayCacheConfig.mEnableCache; //开启缓存功能
        cacheConfig.mDir = GlobalPlayerConfig.PlayCacheConfig.mDir;//缓存目录
        cacheConfig.mMaxDurationS = GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS; //视频缓存的最大时长
        cacheConfig.mMaxSizeMB = GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB; //缓存的最大容量(MB)
        binding.aliyunRenderView.setCacheConfig(cacheConfig);
    }

    /**
     * 初始化播放器
     */
    private void initAliyunPlayerView() {
        //WiFi下自动播放
        if (isWiFiActive(this)) {
            // Auto-play is turned on only when isWiFiActive finds a connected Wi-Fi network.
            // onResume later turns it on again regardless.
            binding.aliyunRenderView.setAutoPlay(true);
        } else {
            binding.aliyunRenderView.setAutoPlay(false);
        }
        //默认显示标题
        binding.aliyunRenderView.setTitleBarCanShow(true);
        //隐藏底部控制栏
        binding.aliyunRenderView.setControlBarCanShow(false);
        //缩放模式
        binding.aliyunRenderView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        binding.aliyunRenderView.setKeepScreenOn(true);
        // The control bar stays hidden until the video is prepared, and is shown just before
        // playback starts. Each preparation also reports study status "10".
        binding.aliyunRenderView.setOnPreparedListener(() -> {
            binding.aliyunRenderView.setControlBarCanShow(true);
            binding.aliyunRenderView.start();
            courseStudy(id, "10");
        });
        binding.aliyunRenderView.setOnCompletionListener(() -> {
            //视频播放完毕
            binding.aliyunRenderView.setControlBarCanShow(false);
            // getDuration is in milliseconds, so the threshold is 600000 ms (ten minutes). Only
            // videos at or under that length report status "20" for everyone. Longer ones report
            // it only for members, and others see only the trailer prompt.
            if (binding.aliyunRenderView.getDuration() > 10 * 60 * 1000) {
                if (SPUtils.getInstance().getInt("memberType") == 10 || SPUtils.getInstance().getInt("memberType") == 20) {
                    binding.aliyunRenderView.showReplay();
                    courseStudy(id, "20");
                } else {
                    binding.aliyunRenderView.showTrailerPlayTipsIsShow();
                }
            } else {
                if (SPUtils.getInstance().getInt("memberType") == 10 || SPUtils.getInstance().getInt("memberType") == 20) {
                    binding.aliyunRenderView.showReplay();
                } else {
                    binding.aliyunRenderView.showTrailerPlayTipsIsShow();
                }
                courseStudy(id, "20");
            }
        });
        // Every listener below gets the activity passed as a constructor argument, and each one
        // forwards to a private method here.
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
        binding.aliyunRenderView.setOnTrackChangedListener(new MyOnTrackChangedListener(this));
        binding.aliyunRenderView.setOnTimeExpiredErrorListener(new MyOnTimeExpiredErrorListener(this));
        binding.aliyunRenderView.setOnShowMoreClickListener(new MyShowMoreClickListener(this));
        binding.aliyunRenderView.setOnScreenCostingSingleTagListener(new MyOnScreenCostingSingleTagListener(this));
        binding.aliyunRenderView.setOnScreenBrightness(new MyOnScreenBrightnessListener(this));
        binding.aliyunRenderView.setSoftKeyHideListener(new MyOnSoftKeyHideListener(this));
        // Starts the player view's brightness at the activity window's current brightness.
        binding.aliyunRenderView.setScreenBrightness(BrightnessDialog.getActivityBrightness(this));
        binding.aliyunRenderView.setOnTrackInfoClickListener(new MyOnTrackInfoClickListener(this));
        binding.aliyunRenderView.setOutOnSeiDataListener(new MyOnSeiDataListener(this));
        binding.aliyunRenderView.setOnTipClickListener(new MyOnTipClickListener(this));
        binding.aliyunRenderView.setOutOnVerifyTimeExpireCallback(new MyOnVerifyStsCallback(this));
        binding.aliyunRenderView.enableNativeLog();
        // Starts network monitoring, which feeds MyNetConnectedListener and through it
        // currentError.
        binding.aliyunRenderView.startNetWatch();
        binding.aliyunRenderView.setOnTrailerViewClickListener(new TrailersView.OnTrailerViewClickListener() {
            @Override
            public void onTrailerPlayAgainClick() {

            }

            @Override
            public void onOpenVipClick() {
                // The membership page needs a logged-in user. Without a ticket, LoginEvent(100) is
                // posted instead.
                if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                    EventBus.getDefault().post(new LoginEvent(100));
                } else {
                    Intent intent = new Intent();
                    intent.setClass(LearnDetailAc.this, MemberCenterAc.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 阿里云播
     */
    private void refresh(boolean isInit) {
        // In AUTH mode a new play auth is fetched and stored in the global config. In any other
        // mode the player simply retries.
        if (GlobalPlayerConfig.mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.AUTH) {
            new GetAuthInformation().getVideoPlayAuthInfo(new GetAuthInformation.OnGetPlayAuthInfoListener() {
                @Override
                public void onGetPlayAuthSuccess(AliyunPlayAuth.PlayAuthBean playAuthBean) {
                    if (playAuthBean != null) {
                        GlobalPlayerConfig.mPlayAuth = playAuthBean.getPlayAuth();
                        VidAuth vidAuth = new VidAuth();
                        vidAuth.setVid(vid);
                        vidAuth.setRegion(GlobalPlayerConfig.mRegion);
                        vidAuth.setPlayAuth(GlobalPlayerConfig.mPlayAuth);
                        // With isInit true, only the global auth is updated. With false, the new
                        // auth is also handed to the player.
                        if (!isInit) {
                            if (mAliyunVodPlayerView != null) {
                                mAliyunVodPlayerView.setAuthInfo(vidAuth);
                            }
                        }
                    }
                }

                @Override
                public void onGetPlayAuthError(String errorMsg) {
                    com.aliyun.svideo.common.utils.ToastUtils.show(LearnDetailAc.this, errorMsg);
                }
            });
        } else {
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.reTry();
            }
        }
    }

    /**
     * Each menu opening builds a new dialog and stores it in showMoreDialog. That lets
     * changeTrackSuccess and changeTrackFail dismiss the one currently shown. The current subtitle
     * track is marked before the dialog opens.
     */
    private void onSubtitleClick(List<TrackInfo> tracks) {
        showMoreDialog = new AlivcShowMoreDialog(this);
        TrackInfoView infoView = new TrackInfoView(this);
        infoView.setTrackInfoLists(tracks);
        infoView.setCurrentTrackInfo(mAliyunVodPlayerView.currentTrack(TrackInfo.Type.TYPE_SUBTITLE));
        showMoreDialog.setContentView(infoView);
        showMoreDialog.show();

        infoView.setOnSubtitleChangedListener(new TrackInfoView.OnSubtitleChangedListener() {
            @Override
            public void onSubtitleChanged(TrackInfo trackInfo) {
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.selectTrack(trackInfo);
                }
            }

            @Override
            public void onSubtitleCancel() {
                Toast.makeText(LearnDetailAc.this, R.string.alivc_player_cancel_subtitle, Toast.LENGTH_SHORT).show();
                @SuppressLint("WrongConstant") AliyunVodPlayerView aliyunVodPlayerView = LearnDetailAc.this.mAliyunVodPlayerView;
            }
        });
    }

    /**
     * 点击音轨控制时弹出音轨选择
     *
     * @param tracks 音轨流信息
     */
    private void onAudioClick(List<TrackInfo> tracks) {
        // Same dialog pattern as the subtitle menu, for audio tracks. A choice is applied directly
        // through selectTrack.
        showMoreDialog = new AlivcShowMoreDialog(this);
        TrackInfoView infoView = new TrackInfoView(this);
        infoView.setTrackInfoLists(tracks);
        infoView.setCurrentTrackInfo(mAliyunVodPlayerView.currentTrack(TrackInfo.Type.TYPE_AUDIO));
        showMoreDialog.setContentView(infoView);
        showMoreDialog.show();
        //音轨选择点击事件
        infoView.setOnAudioChangedListener(new TrackInfoView.OnAudioChangedListener() {
            @Override
            public void onAudioChanged(TrackInfo trackInfo) {
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.selectTrack(trackInfo);
                }
            }
        });
    }


    /**
     * 当点击某个码率的选项时
     * 如果点击的是自适应码率, 则选择自适应码率
     * 如果点击的是其他的码率, 则选择该码率
     */
    private void onBitrateClick(List<TrackInfo> tracks) {
        // Same dialog pattern, for video bitrate tracks. The current video track is marked as
        // selected.
        showMoreDialog = new AlivcShowMoreDialog(this);
        TrackInfoView infoView = new TrackInfoView(this);
        infoView.setTrackInfoLists(tracks);
        infoView.setCurrentTrackInfo(mAliyunVodPlayerView.currentTrack(TrackInfo.Type.TYPE_VIDEO));
        showMoreDialog.setContentView(infoView);
        showMoreDialog.show();
        infoView.setOnBitrateChangedListener(new TrackInfoView.OnBitrateChangedListener() {
            @Override
            public void onBitrateChanged(TrackInfo trackInfo, int position) {
                if (mAliyunVodPlayerView != null) {
                    // The position argument is compared with the id of the auto option. Matching
                    // it switches to adaptive bitrate rather than a fixed track.
                    if (position == R.id.auto_bitrate) {
                        //选择自应码率
                        mAliyunVodPlayerView.selectAutoBitrateTrack();
                    } else {
                        mAliyunVodPlayerView.selectTrack(trackInfo);
                    }
                }
            }
        });
    }

    /**
     * The most recently opened track or "more" dialog. It is dismissed by the barrage button and
     * by both track-change results.
     */
    private AlivcShowMoreDialog showMoreDialog;

    /**
     * 当点击清晰度的选项时
     * 选择该清晰度选流
     */
    private void onDefinitionClick(List<TrackInfo> tracks) {
        // Definition choices use TYPE_VOD tracks, and the chosen one is applied through
        // selectTrack.
        showMoreDialog = new AlivcShowMoreDialog(this);
        TrackInfoView infoView = new TrackInfoView(this);
        infoView.setTrackInfoLists(tracks);
        infoView.setCurrentTrackInfo(mAliyunVodPlayerView.currentTrack(TrackInfo.Type.TYPE_VOD));
        showMoreDialog.setContentView(infoView);
        showMoreDialog.show();
        infoView.setOnDefinitionChangedListener(new TrackInfoView.OnDefinitionChangedListrener() {
            @Override
            public void onDefinitionChanged(TrackInfo trackInfo) {
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.selectTrack(trackInfo);
                }
            }
        });
    }

    /**
     * 影藏虚拟键盘
     */
    private void hideSoftKeyBoard(Activity activity) {
        View localView = activity.getCurrentFocus();
        // Nothing is done when no view has focus, because hiding the keyboard needs a window
        // token.
        if (localView != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(localView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Opens the settings sheet filled with the player's current speed, volume, scale mode and loop
     * state. Each control then changes the player directly.
     */
    private void showMore(LearnDetailAc activity) {
        showMoreDialog = new AlivcShowMoreDialog(activity);
        AliyunShowMoreValue moreValue = new AliyunShowMoreValue();
        moreValue.setSpeed(mAliyunVodPlayerView.getCurrentSpeed());
        moreValue.setVolume((int) mAliyunVodPlayerView.getCurrentVolume());
        moreValue.setScaleMode(mAliyunVodPlayerView.getScaleMode());
        moreValue.setLoop(mAliyunVodPlayerView.isLoop());
        ShowMoreView showMoreView = new ShowMoreView(activity, moreValue);

        showMoreDialog.setContentView(showMoreView);
        showMoreDialog.show();
        showMoreView.setOnScreenCastButtonClickListener(new ShowMoreView.OnScreenCastButtonClickListener() {
            @Override
            public void onScreenCastClick() {
            }
        });

        showMoreView.setOnBarrageButtonClickListener(new ShowMoreView.OnBarrageButtonClickListener() {
            @Override
            public void onBarrageClick() {
                if (showMoreDialog != null && showMoreDialog.isShowing()) {
                    showMoreDialog.dismiss();
                }
            }
        });

        showMoreView.setOnSpeedCheckedChangedListener(new ShowMoreView.OnSpeedCheckedChangedListener() {
            @Override
            public void onSpeedChanged(RadioGroup group, int checkedId) {
                // Each speed radio button maps to one SpeedValue. An id that matches none of them
                // leaves the speed unchanged.
                if (checkedId == R.id.rb_speed_normal) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.One);
                } else if (checkedId == R.id.rb_speed_onequartern) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.OneQuartern);
                } else if (checkedId == R.id.rb_speed_onehalf) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.OneHalf);
                } else if (checkedId == R.id.rb_speed_twice) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.Twice);
                }
            }
        });

        showMoreView.setOnScaleModeCheckedChangedListener(new ShowMoreView.OnScaleModeCheckedChangedListener() {
            @Override
            public void onScaleModeChanged(RadioGroup group, int checkedId) {
                IPlayer.ScaleMode scaleMode;
                if (checkedId == R.id.rb_scale_aspect_fit) {
                    scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT;
                } else if (checkedId == R.id.rb_scale_aspect_fill) {
                    scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL;
                } else if (checkedId == R.id.rb_scale_to_fill) {
                    scaleMode = IPlayer.ScaleMode.SCALE_TO_FILL;
                } else {
                    // Any unrecognized id falls back to aspect fit.
                    scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT;
                }
                mAliyunVodPlayerView.setScaleMode(scaleMode);
            }
        });
        showMoreView.setOnLoopCheckedChangedListener(new ShowMoreView.OnLoopCheckedChangedListener() {
            @Override
            public void onLoopChanged(RadioGroup group, int checkedId) {
                // Looping is on only when the "open" button is checked.
                boolean isLoop = checkedId == R.id.rb_loop_open;
                mAliyunVodPlayerView.setLoop(isLoop);
            }
        });
    }

    private void changeTrackFail(TrackInfo trackInfo, com.aliyun.player.bean.ErrorInfo error) {
        // The open menu is closed first, then the error code and message are shown.
        if (showMoreDialog != null && showMoreDialog.isShowing()) {
            showMoreDialog.dismiss();
        }
        Toast.makeText(this, getString(R.string.alivc_player_track_change_error, error.getCode(), error.getMsg()), Toast.LENGTH_SHORT).show();
    }

    private void changeTrackSuccess(TrackInfo currentTrack) {
        // A null track is ignored, and the menu stays open.
        if (currentTrack == null) {
            return;
        }
        if (showMoreDialog != null && showMoreDialog.isShowing()) {
            showMoreDialog.dismiss();
        }
        //视频轨道切换时提示当前码率值
        if (currentTrack.getType() == TrackInfo.Type.TYPE_VIDEO) {
            Toast.makeText(this, getString(R.string.alivc_player_track_bitrate_change_success, currentTrack.getVideoBitrate() + ""), Toast.LENGTH_SHORT).show();
        } else if (currentTrack.getType() == TrackInfo.Type.TYPE_VOD) {
            Toast.makeText(this, getString(R.string.alivc_player_track_definition_change_success, currentTrack.getVodDefinition()), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, getString(R.string.alivc_player_track_change_success, currentTrack.getDescription()), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Maps the brightness range 0 to 100 onto the window's 0.0 to 1.0 scale. For example, 60
     * becomes 0.6f. Only this window changes, not the system setting.
     */
    private void setWindowBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        float f = brightness / 100.0f;
        lp.screenBrightness = f;
        window.setAttributes(lp);
    }

    private void onSeiData(int streamId, byte[] data) {
        // The SEI bytes are turned into text with the platform default charset, for logging only.
        Log.e(TAG, "onSeiData: type = " + streamId + " data = " + new String(data));
    }

    /**
     * Tells the player whether the current auth can still be used. It needs a non-empty expiration
     * with at least five minutes left. Otherwise it starts fetching a new auth and returns
     * Pending.
     */
    private AliPlayer.Status onVerifyAuth(VidAuth vidAuth) {
        Log.e(TAG, "onVerifyAuth: ");
        String expiration = GlobalPlayerConfig.mLiveExpiration;
        long liveExpiration = TimeFormater.getExpirationInGMTFormat(expiration);
        // The expiration and the clock are both compared in seconds. For example, with an
        // expiration of 10000 s, a time of 9700 s is still valid, because 9700 <= 10000 - 300. A
        // time of 9701 s takes the refresh path.
        if (!TextUtils.isEmpty(expiration) && DateUtil.getFixedSkewedTimeMillis() / 1000 <= liveExpiration - 5 * 60) {
            Log.e(TAG, "IPlayer.AuthStatus.Valid: ");
            return AliPlayer.Status.Valid;
        } else {
            GetAuthInformation authInformation = new GetAuthInformation();
            authInformation.getVideoPlayAuthInfo(new GetAuthInformation.OnGetPlayAuthInfoListener() {
                @Override
                public void onGetPlayAuthSuccess(AliyunPlayAuth.PlayAuthBean playAuthBean) {
                    if (playAuthBean != null) {
                        GlobalPlayerConfig.mLivePlayAuth = playAuthBean.getPlayAuth();
                        if (mAliyunVodPlayerView != null) {
                            // The new auth is written into the same VidAuth object the player
                            // passed in, and then handed back through updateAuthInfo.
                            vidAuth.setPlayAuth(GlobalPlayerConfig.mLivePlayAuth);
                            mAliyunVodPlayerView.updateAuthInfo(vidAuth);
                        }

                    }
                }

                @Override
                public void onGetPlayAuthError(String errorMsg) {
                    if (mAliyunVodPlayerView != null) {
                        // If the refresh fails, playback is stopped and the error is shown.
                        mAliyunVodPlayerView.onStop();
                    }
                    com.aliyun.svideo.common.utils.ToastUtils.show(LearnDetailAc.this, "Get Auth Info error : " + errorMsg);
                }
            });
            Log.e(TAG, "refreshAuth: ");
            return AliPlayer.Status.Pending;
        }
    }

    private void onTimExpiredError() {
        // Asks VidStsUtil for new STS data for the global vid, passing no listener.
        VidStsUtil.getVidSts(GlobalPlayerConfig.mVid, null);
    }

    /**
     * 轨道信息就绪
     *
     * @param mediaInfo 播放信息
     */
    private void onTrackReady(MediaInfo mediaInfo) {
        if (mediaInfo == null) {
            return;
        }

        if (mediaInfo.getTotalBitrate() == 0) {
            List<TrackInfo> trackInfoList = mediaInfo.getTrackInfos();
            if (trackInfoList.size() > 0) {
                TrackInfo trackInfo = trackInfoList.get(0);
                int videoBitrate = trackInfo.videoBitrate;
            }
        }
    }

    /**
     * 阿里云播
     *
     * @param errorInfo 播放失败信息
     */
    private void onError(com.aliyun.player.bean.ErrorInfo errorInfo) {
        //播放失败回调，暂不处理
        ErrorCode errorCode = errorInfo.getCode();
    }

    private void onTipsViewClick() {
        // Leaving the tips view closes the whole screen.
        finish();
    }

    private void onNetUnConnected() {
        currentError = ErrorInfo.UnConnectInternet;
    }

    private void onReNetConnected(boolean isReconnect) {
        currentError = ErrorInfo.Normal;
        isWiFiActive(this);
    }

    /**
     * Static, so it can be called before any view exists. It uses the application context for both
     * system services. It returns false when the connectivity service or the active network is
     * missing.
     */
    public static boolean isWiFiActive(Context inContext) {
        //判断WiFi是否可用
        WifiManager mWifiManager = (WifiManager) inContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The Wi-Fi radio must be on and the active network must be a connected Wi-Fi network.
        ConnectivityManager cm = (ConnectivityManager) inContext.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return mWifiManager.isWifiEnabled() && info != null && info.isConnected()
                && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 阿里云播
     *
     * @param state 播放状态
     */
    private void onPlayStateSwitch(int state) {
        // State 3 sends study status "10", or the login prompt for a logged-out user. State 6
        // sends "20". Any other state is ignored. courseStudy itself also skips the request
        // without a ticket.
        if (state == 3) {
            //开始播放
            if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                EventBus.getDefault().post(new LoginEvent(100));
            } else {
                courseStudy(id, "10");
            }
        } else if (state == 6) {
            //播放结束
            courseStudy(id, "20");
        }
    }

    private void onFirstFrameStart() {
    }

    private void onSeekComplete() {
    }

    private void onSeekStart(int progress) {
    }

    private void onSoftKeyShow() {
    }

    private void onStopped() {
        //播放器onStop生效时回调
    }

    private void screenCostingSingleTag() {
    }


    /**
     * 阿里云播
     * 播放提示信息回调，开始缓冲，结束缓冲，缓冲进度，播放器状态反馈等
     */
    private static class MyOnInfoListener implements IPlayer.OnInfoListener {

        /**
         * Holds the activity weakly, so the player does not keep it in memory through this
         * listener. Once the activity is collected, events are dropped.
         */
        private WeakReference<LearnDetailAc> weakReference;

        public MyOnInfoListener(LearnDetailAc activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onInfo(InfoBean infoBean) {
            LearnDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onInfo(infoBean);
            }
        }
    }

    /**
     * Only three info codes are handled: cache success, cache error (shown with the player's
     * message) and the fallback to software decoding. All other codes are ignored.
     */
    private void onInfo(InfoBean infoBean) {
        //缓存成功
        if (infoBean.getCode() == InfoCode.CacheSuccess) {
            Toast.makeText(this, R.string.alivc_player_cache_success, Toast.LENGTH_SHORT).show();
            //缓存失败
        } else if (infoBean.getCode() == InfoCode.CacheError) {
            Toast.makeText(this, infoBean.getExtraMsg(), Toast.LENGTH_SHORT).show();
            //硬解失败，降级为软解
        } else if (infoBean.getCode() == InfoCode.SwitchToSoftwareVideoDecoder) {
            Toast.makeText(this, R.string.alivc_player_switch_to_software_video_decoder, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updatePlayerViewMode();
        // Only applies when background play is off, which initPlayerConfig sets. Auto-play is
        // turned on at every resume, replacing whatever setup chose.
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground && binding.aliyunRenderView != null) {
            binding.aliyunRenderView.setAutoPlay(true);
            binding.aliyunRenderView.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Mirrors onResume: auto-play is turned off and the player is stopped while the activity
        // is not visible.
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground && binding.aliyunRenderView != null) {
            binding.aliyunRenderView.setAutoPlay(false);
            binding.aliyunRenderView.onStop();
        }
    }

    /**
     * Forwards the first rendered frame to onFirstFrameStart through a weak reference, like every
     * listener class below.
     */
    private static class MyFrameInfoListener implements IPlayer.OnRenderingStartListener {

        private WeakReference<LearnDetailAc> activityWeakReference;

        public MyFrameInfoListener(LearnDetailAc activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onRenderingStart() {
            LearnDetailAc activity = activityWeakReference.get();
            if (activity != null) {
                activity.onFirstFrameStart();
            }
        }
    }

    private static class MyStoppedListener implements OnStoppedListener {

        private WeakReference<LearnDetailAc> activityWeakReference;

        public MyStoppedListener(LearnDetailAc activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onStop() {
            LearnDetailAc activity = activityWeakReference.get();
            if (activity != null) {
                activity.onStopped();
            }
        }
    }

    private static class MyOrientationChangeListener implements AliyunVodPlayerView.OnOrientationChangeListener {

        private final WeakReference<LearnDetailAc> weakReference;

        public MyOrientationChangeListener(LearnDetailAc activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void orientationChange(boolean from, AliyunScreenMode currentMode) {

            LearnDetailAc activity = weakReference.get();
        }
    }

    /**
     * The player's finish button closes the activity, if it still exists.
     */
    private static class MyOnFinishListener implements AliyunVodPlayerView.OnFinishListener {

        WeakReference<LearnDetailAc> weakReference;

        public MyOnFinishListener(LearnDetailAc activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onFinishClick() {
            LearnDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Forwards play-button state changes to onPlayStateSwitch, which reports study progress.
     */
    private static class MyPlayStateBtnClickListener implements
            AliyunVodPlayerView.OnPlayStateBtnClickListener {

        WeakReference<LearnDetailAc> weakReference;

        MyPlayStateBtnClickListener(LearnDetailAc activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onPlayBtnClick(int state) {
            LearnDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onPlayStateSwitch(state);
            }
        }
    }

    /**
     * Passes network loss and recovery to the activity, which updates currentError.
     */
    private class MyNetConnectedListener implements AliyunVodPlayerView.NetConnectedListener {

        WeakReference<LearnDetailAc> weakReference;

        public MyNetConnectedListener(LearnDetailAc activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            LearnDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onReNetConnected(isReconnect);
            }
        }

        @Override
        public void onNetUnConnected() {
            LearnDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onNetUnConnected();
            }
        }
    }

    private static class MySeekStartListener implements AliyunVodPlayerView.OnSeekStartListener {
        WeakReference<LearnDetailAc> weakReference;

        MySeekStartListener(LearnDetailAc activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSeekStart(int position) {
            LearnDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onSeekStart(position);
            }
        }
    }

    private static class MySeekCompleteListener implements IPlayer.OnSeekCompleteListener {
        WeakReference<LearnDetailAc> weakReference;

        MySeekCompleteListener(LearnDetailAc activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSeekComplete() {
            LearnDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onSeekComplete();
            }
        }
    }

    /**
     * Player errors are passed to onError only while the activity is alive.
     */
    private static class MyOnErrorListener implements IPlayer.OnErrorListener {
        private WeakReference<LearnDetailAc> weakReference;

        public MyOnErrorListener(LearnDetailAc activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onError(com.aliyun.player.bean.ErrorInfo errorInfo) {
            LearnDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onError(errorInfo);
            }
        }
    }

    private static class MyOnTipsViewBackClickListener implements OnTipsViewBackClickListener {
        private WeakReference<LearnDetailAc> weakReference;

        public MyOnTipsViewBackClickListener(LearnDetailAc activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onBackClick() {
            LearnDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onTipsViewClick();
            }
        }
    }

    /**
     * 轨道信息就绪回调
     */
    private static class MyOnTrackReadyListener implements IPlayer.OnTrackReadyListener {
        public WeakReference<LearnDetailAc> weakReference;

        public MyOnTrackReadyListener(LearnDetailAc alivcPlayerExpandActivity) {
            weakReference = new WeakReference<>(alivcPlayerExpandActivity);
        }

        @Override
        public void onTrackReady(MediaInfo mediaInfo) {
            LearnDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onTrackReady(mediaInfo);
            }
        }
    }

    /**
     * An expired-time error triggers a new STS request through onTimExpiredError.
     */
    public static class MyOnTimeExpiredErrorListener implements AliyunVodPlayerView.OnTimeExpiredErrorListener {
        WeakReference<LearnDetailAc> weakReference;

        public MyOnTimeExpiredErrorListener(LearnDetailAc alivcPlayerExpandActivity) {
            weakReference = new WeakReference<>(alivcPlayerExpandActivity);
        }

        @Override
        public void onTimeExpiredError() {
            LearnDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onTimExpiredError();
            }
        }
    }


    /**
     * 点击更多按钮事件
     */
    private static class MyShowMoreClickListener implements ControlView.OnShowMoreClickListener {

        WeakReference<LearnDetailAc> weakReference;

        MyShowMoreClickListener(LearnDetailAc activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void showMore() {
            LearnDetailAc activity = weakReference.get();
            if (activity != null) {
                // Repeated taps within FastClickUtil's window are ignored, so only one "more"
                // sheet opens.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                activity.showMore(activity);
            }
        }
    }


    private static class MyOnSoftKeyHideListener implements AliyunVodPlayerView.OnSoftKeyHideListener {

        private WeakReference<LearnDetailAc> weakReference;

        public MyOnSoftKeyHideListener(LearnDetailAc activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void softKeyHide() {
            LearnDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.hideSoftKeyBoard(activity);
            }
        }

        @Override
        public void onClickPaint() {
            LearnDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onSoftKeyShow();
            }
        }
    }


    private static class MyOnScreenCostingSingleTagListener implements OnScreenCostingSingleTagListener {
        private WeakReference<LearnDetailAc> weakReference;

        private MyOnScreenCostingSingleTagListener(LearnDetailAc activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onScreenCostingSingleTag() {
            LearnDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.screenCostingSingleTag();
            }
        }
    }

    /**
     * 更改亮度
     */
    private static class MyOnScreenBrightnessListener implements AliyunVodPlayerView.OnScreenBrightnessListener {

        private WeakReference<LearnDetailAc> weakReference;

        public MyOnScreenBrightnessListener(LearnDetailAc activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onScreenBrightness(int brightness) {
            LearnDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.setWindowBrightness(brightness);
                if (activity.mAliyunVodPlayerView != null){
                    activity.mAliyunVodPlayerView.setScreenBrightness(brightness);
                }
            }
        }
    }

    /**
     * Each button on the track panel opens the matching selection menu on the activity.
     */
    private static class MyOnTrackInfoClickListener implements ControlView.OnTrackInfoClickListener {

        private WeakReference<LearnDetailAc> weakReference;

        public MyOnTrackInfoClickListener(LearnDetailAc activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSubtitleClick(List<TrackInfo> trackInfoList) {
            LearnDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onSubtitleClick(trackInfoList);
            }
        }

        @Override
        public void onAudioClick(List<TrackInfo> trackInfoList) {
            LearnDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onAudioClick(trackInfoList);
            }
        }

        @Override
        public void onBitrateClick(List<TrackInfo> trackInfoList) {
            LearnDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onBitrateClick(trackInfoList);
            }
        }

        @Override
        public void onDefinitionClick(List<TrackInfo> trackInfoList) {
            LearnDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onDefinitionClick(trackInfoList);
            }
        }
    }

    /**
     * STS checks always report Valid. Auth checks go to the activity, and default to Valid once
     * the activity is gone.
     */
    private static class MyOnVerifyStsCallback implements AliPlayer.OnVerifyTimeExpireCallback {

        private WeakReference<LearnDetailAc> weakReference;

        public MyOnVerifyStsCallback(LearnDetailAc activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public AliPlayer.Status onVerifySts(StsInfo stsInfo) {
            LearnDetailAc activity = weakReference.get();
            return AliPlayer.Status.Valid;
        }

        @Override
        public AliPlayer.Status onVerifyAuth(VidAuth vidAuth) {
            LearnDetailAc activity = weakReference.get();
            if (activity != null) {
                return activity.onVerifyAuth(vidAuth);
            }
            return AliPlayer.Status.Valid;
        }
    }

    private static class MyOnSeiDataListener implements IPlayer.OnSeiDataListener {

        private WeakReference<LearnDetailAc> weakReference;

        public MyOnSeiDataListener(LearnDetailAc activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSeiData(int type, byte[] data) {
            LearnDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.onSeiData(type, data);
            }
        }
    }


    /**
     * Of the tip actions, only retry and exit do anything. The rest are left empty.
     */
    private static class MyOnTipClickListener implements TipsView.OnTipClickListener {

        private WeakReference<LearnDetailAc> weakReference;

        public MyOnTipClickListener(LearnDetailAc activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onContinuePlay() {

        }

        @Override
        public void onRetryPlay(int code) {
            LearnDetailAc activity = weakReference.get();

            if (activity != null) {
                // A loading timeout just retries the current source. Any other error code fetches
                // a new play auth first through refresh(false).
                if (code == ErrorCode.ERROR_LOADING_TIMEOUT.getValue()) {
                    activity.mAliyunVodPlayerView.reTry();
                } else {
                    activity.refresh(false);
                }
            }
        }

        @Override
        public void onStopPlay() {

        }

        @Override
        public void onReplay() {

        }

        @Override
        public void onWait() {

        }

        @Override
        public void onRefreshSts() {

        }

        @Override
        public void onExit() {
            LearnDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Track-change results are passed to changeTrackSuccess or changeTrackFail, which close the
     * open menu and show a toast.
     */
    private static class MyOnTrackChangedListener implements IPlayer.OnTrackChangedListener {

        private WeakReference<LearnDetailAc> weakReference;

        public MyOnTrackChangedListener(LearnDetailAc activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onChangedSuccess(TrackInfo trackInfo) {
            LearnDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.changeTrackSuccess(trackInfo);
            }
        }

        @Override
        public void onChangedFail(TrackInfo trackInfo, com.aliyun.player.bean.ErrorInfo errorInfo) {
            LearnDetailAc activity = weakReference.get();
            if (activity != null) {
                activity.changeTrackFail(trackInfo, errorInfo);
            }
        }
    }


    /**
     * 阿里云播屏幕屏幕方向改变监听
     *
     * @param newConfig 横竖屏方向
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The player layout is applied again whenever the orientation configuration changes.
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }


    /**
     * 阿里云播
     */
    private void updatePlayerViewMode() {
        // Portrait shows the comment bar and sizes the player to the full width with a 16:9
        // height. For example, a width of 1080 gives (int) 607.5 = 607. Landscape hides the
        // comment bar and lets the player fill both directions. Any other orientation leaves the
        // layout as it is.
        if (binding.aliyunRenderView != null) {
            int orientation = this.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                binding.rlComment.setVisibility(View.VISIBLE);
                //竖屏
                RelativeLayout.LayoutParams aliVcVideoViewLayoutParams = (RelativeLayout.LayoutParams) binding.aliyunRenderView.getLayoutParams();
                aliVcVideoViewLayoutParams.height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16);
                aliVcVideoViewLayoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.rlComment.setVisibility(View.GONE);
                //横屏
                isStrangePhone();
                RelativeLayout.LayoutParams aliVcVideoViewLayoutParams = (RelativeLayout.LayoutParams) binding.aliyunRenderView.getLayoutParams();
                aliVcVideoViewLayoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                aliVcVideoViewLayoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            }
        }

    }

    /**
     * 阿里云播
     */
    @Override
    protected void onDestroy() {
        if (binding.aliyunRenderView != null) {
            // The player is released before the superclass tears the activity down.
            binding.aliyunRenderView.onDestroy();
        }

        super.onDestroy();
    }

    /**
     * 阿里云播
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (binding.aliyunRenderView != null) {
            // When the player view reports the key as not handled, this method returns false and
            // the activity's own key handling is skipped.
            if (!binding.aliyunRenderView.onKeyDown(keyCode, event)) {
                return false;
            }
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * 阿里云播
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining window focus also applies the player layout again, so the layout catches up
        // after changes made while the window was unfocused.
        updatePlayerViewMode();
    }


    /**
     * 阿里云播
     */
    @Override
    protected void onPause() {
        super.onPause();
    }
}
