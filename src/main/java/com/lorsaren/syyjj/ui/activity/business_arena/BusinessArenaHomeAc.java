/*
 * Hosts four paged lists under a tab strip and sends the user on to search, to the media picker
 * and then to PushBusinessArenaAc. initEventAndData fills two parallel lists, titles and
 * fragments, whose shared index ties a tab, a ViewPager2 page and a fragment together. It then
 * wires the adapter, the mediator and the custom tab views, in that order. The publish button and
 * a launch extra of 1 both open PopupArenaDynamic, whose callback runs a runtime permission check
 * and then the gallery. The picked media come back through onActivityResult, and permanently
 * denied permissions lead to a dialog that opens the app's system settings page.
 */
package com.lorsaren.syyjj.ui.activity.business_arena;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.Settings;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.activity.BaseActivity;
import com.lorsaren.syyjj.databinding.AcBusinessArenaHomeBinding;
import com.lorsaren.syyjj.event.LoginEvent;
import com.lorsaren.syyjj.ui.activity.actual_project.SearchHomeAllAc;
import com.lorsaren.syyjj.ui.fragment.HomeChildRenmaiFragment;
import com.lorsaren.syyjj.ui.fragment.HomeChildSearchFragment;
import com.lorsaren.syyjj.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BusinessArenaHomeAc extends BaseActivity<ViewModel, AcBusinessArenaHomeBinding> {
    /**
     * Request code passed to forResult in selectVideo and matched in onActivityResult; a result
     * under any other code is ignored there.
     */
    private static final int IMAGE_CHOOSE = 45482;//图片视频选择

    /**
     * Tab titles; its size sets the page count, the tab count and the offscreen limit, so it must
     * hold as many entries as fragmentList, in the same order.
     */
    private List<String> mTitleDataList = new ArrayList<>();
    /**
     * Pages shown by the pager, looked up by position; index i belongs to the title at index i in
     * mTitleDataList.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    private LoginHelper loginHelper;

    private String keyword;

    @Override
    protected void bindViewModel(AcBusinessArenaHomeBinding binding, ViewModel viewModel) {
        loginHelper = new LoginHelper();

        // Lets the layout draw under a see-through status bar with dark icons, because
        // fitsSystemWindows is off, and makes the navigation bar see-through as well.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.translucent)
                .navigationBarColor(R.color.translucent)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_business_arena_home;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        mTitleDataList.add("江湖动态");
        mTitleDataList.add("找资源");
        mTitleDataList.add("找人脉");
        mTitleDataList.add("我的发布");

        // The order here fixes each page's position: 0 for BusinessArenaFragment, 1 and 2 for the
        // two home child fragments, 3 for MyPushFragment. The search mapping, the tab 3 check and
        // the launch extra below all depend on these positions.
        fragmentList.add(BusinessArenaFragment.newInstance(20));
        fragmentList.add(HomeChildRenmaiFragment.newInstance("21"));
        fragmentList.add(HomeChildSearchFragment.newInstance("60"));
        fragmentList.add(MyPushFragment.newInstance(0));

        binding.ibClose.setOnClickListener(view -> finish());

        //push发布
        binding.ibPush.setOnClickListener(view -> {
            // With an empty stored ticket, a LoginEvent is posted instead of opening the publish
            // popup.
            if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                EventBus.getDefault().post(new LoginEvent(100));
            } else {
                new XPopup.Builder(BusinessArenaHomeAc.this)
                        .asCustom(new PopupArenaDynamic(BusinessArenaHomeAc.this, () -> selectLocalVideo()))//从相册中选取
                        .show();
            }
        });

        //搜索
        binding.tvSearch.setOnClickListener(v -> {
            // Maps the shown page to the type extra for SearchHomeAllAc: pages 0 and 3 both give
            // 2, page 1 gives 3 and page 2 gives 4; a position beyond these would be passed
            // through unchanged.
            int currentItem = binding.vpData.getCurrentItem();
            int type;
            switch (currentItem) {
                case 0:
                    type = 2;
                    break;
                case 1:
                    type = 3;
                    break;
                case 2:
                    type = 4;
                    break;
                case 3:
                    type = 2;
                    break;
                default:
                    type = currentItem;
                    break;
            }

            Intent intent = new Intent();
            intent.putExtra("type", type);
            intent.setClass(BusinessArenaHomeAc.this, SearchHomeAllAc.class);
            startActivity(intent);
        });

        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs built by TabLayoutMediator carry no custom view, so one is inflated here
                // before tv_title is styled.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView text_title = tab.getCustomView().findViewById(R.id.tv_title);
                // Selected tabs get dark 18sp bold titles while onTabUnselected sets grey 14sp
                // bold, so only size and colour tell the two states apart.
                text_title.setTextColor(Color.parseColor("#333333"));
                text_title.setTextSize(18);
                text_title.setTypeface(Typeface.DEFAULT_BOLD);

                // Selecting the fourth tab with an empty stored ticket posts a LoginEvent; the tab
                // switch itself still happens.
                if (tab.getPosition() == 3) {
                    if ("".equals(SPUtils.getInstance().getString("ticket"))) {
                        EventBus.getDefault().post(new LoginEvent(100));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView text_title = tab.getCustomView().findViewById(R.id.tv_title);
                text_title.setTextColor(Color.parseColor("#999999"));
                text_title.setTextSize(14);
                text_title.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // createFragment hands back the instance already built in fragmentList, while getItemCount
        // reads the title list, so a fragment list shorter than the titles makes get(position)
        // throw.
        binding.vpData.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return mTitleDataList.size();
            }
        });

        // A limit equal to the page count, 4 here, keeps every other page alive around the current
        // one, so switching tabs does not rebuild their views.
        binding.vpData.setOffscreenPageLimit(mTitleDataList.size());

        // Attaching links tab taps with pager swipes and creates one plain text tab per page;
        // refreshCount runs next and replaces those tabs.
        new TabLayoutMediator(binding.tablayout, binding.vpData, (tab, position) ->
                tab.setText(mTitleDataList.get(position))
        ).attach();

        // Must run after attach, because attach clears the tab strip and fills it again, which
        // would wipe tabs added earlier.
        refreshCount();

        if (getIntent() != null) {
            // The launch extra picks the opening action: 1 opens the publish popup, 2 shows page
            // 2, 3 shows page 1; 0, a missing extra or any other value leaves page 0 showing.
            int type = getIntent().getIntExtra("type", 0);
            switch (type) {
                case 0:
                    break;
                case 1:
                    new XPopup.Builder(BusinessArenaHomeAc.this)
                            .asCustom(new PopupArenaDynamic(BusinessArenaHomeAc.this, new PopupArenaDynamic.OnSelectClickInterface() {
                                @Override
                                public void onClick() {
                                    selectLocalVideo();
                                }
                            }))//从相册中选取
                            .show();
                    break;
                case 2:
                    binding.vpData.setCurrentItem(2);
                    break;
                case 3:
                    binding.vpData.setCurrentItem(1);
                    break;
            }
        }
    }

    /**
     * Rebuilds the tab strip from mTitleDataList, giving each tab the custom_tab_layout_text view
     * with its title in tv_title. The first tab added to the emptied strip becomes selected, which
     * fires onTabSelected and gives it the selected style.
     */
    private void refreshCount() {

        binding.tablayout.removeAllTabs();

        for (int i = 0; i < mTitleDataList.size(); i++) {
            TabLayout.Tab tab = binding.tablayout.newTab();

            tab.setCustomView(R.layout.custom_tab_layout_text);
            TextView text_title = tab.getCustomView().findViewById(R.id.tv_title);

            text_title.setText(mTitleDataList.get(i));
            //添加 tab
            binding.tablayout.addTab(tab);
        }
    }


    /**
     * Asks for the storage and camera groups; when both are granted it goes on to selectVideo,
     * which makes the same request again before opening the picker.
     */
    private void selectLocalVideo() {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        selectVideo();
                    }
                })
                .onDenied(permissions -> {
                    // Only a permanent denial shows a dialog. Storage is checked first, so when
                    // both WRITE_EXTERNAL_STORAGE and CAMERA are in the list, only the storage
                    // dialog appears; a one-time denial does nothing.
                    if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
                        // 这些权限被用户总是拒绝。
                        List<String> deniedPermissions = permissions;
                        if (deniedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showMissingStoragePermissionDialog();
                        } else if (deniedPermissions.contains(Manifest.permission.CAMERA)) {
                            showMissingCameraPermissionDialog();
                        }
                    }
                })
                .start();
    }

    /**
     * Opens the gallery for PictureMimeType.ofAll() and allows up to 9 picks, at most 1 of them a
     * video. It offers no camera entry, GIFs or previews and lists only files up to 10 MB; the
     * result returns under IMAGE_CHOOSE.
     */
    @SuppressLint("WrongConstant")
    private void selectVideo() {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        PictureSelector.create(BusinessArenaHomeAc.this)
                                .openGallery(
                                        PictureMimeType.ofAll()
                                )// 外部传入图片加载引擎，必传项
                                .loadImageEngine(GlideEngine.createGlideEngine())// 主题样式设置 具体参考 values/styles
                                .theme(R.style.picture_default_style)
                                .isGif(false)// 设置-是否显示拍照按钮 true or false
                                .isCamera(false)// 设置-是否开启分页策略
                                .isPageStrategy(true)
                                .synOrAsy(true)
                                .maxSelectNum(9)// 设置-最大视频选择数量 ，如果需要多选视频,该值需要比maxSelectNum小
                                .maxVideoSelectNum(1)
                                .previewImage(false)
                                .previewVideo(false)
                                .enablePreviewAudio(false)        // 是否可以预览音频
                                .queryMaxFileSize(10)            // 查询指定大小（单位M）以内的图片、视频、音频、等文件
                                .isOriginalImageControl(true)
                                .forResult(IMAGE_CHOOSE);

                    }
                })
                .onDenied(permissions -> {
                    // Same permanent-denial handling and storage-first order as in
                    // selectLocalVideo.
                    if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
                        // 这些权限被用户总是拒绝。
                        List<String> deniedPermissions = permissions;
                        if (deniedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showMissingStoragePermissionDialog();
                        } else if (deniedPermissions.contains(Manifest.permission.CAMERA)) {
                            showMissingCameraPermissionDialog();
                        }
                    }
                })
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick, another request code or an empty selection falls through without any
        // action.
        if (resultCode == RESULT_OK && requestCode == IMAGE_CHOOSE) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            if (CollectionUtils.isNotEmpty(selectList)) {
                Intent intent = new Intent();
                intent.putExtra("postType", 20);
                // The cast needs the picker's list to be an ArrayList at runtime; the list goes
                // out under "detail", together with postType 20.
                intent.putParcelableArrayListExtra("detail", (ArrayList<? extends Parcelable>) selectList);
                intent.setClass(BusinessArenaHomeAc.this, PushBusinessArenaAc.class);
                startActivity(intent);
            }

        }
    }

    /**
     * Opens this app's page in system settings through a package: URI, where the denied permission
     * can be granted by hand.
     */
    @Override
    public void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @SuppressLint("MissingPermission")
    public void showMissingStoragePermissionDialog() {
        // Confirming opens the app settings page; cancelling only closes the dialog.
        new XPopup.Builder(BusinessArenaHomeAc.this)
                .asConfirm("帮助", getString(R.string.string_help_storage_text),
                        () -> {
                            startAppSettings();
                        }

                )
                .setConfirmText("设置")
                .setCancelText("退出")
                .show();
    }

    @Override
    @SuppressLint("MissingPermission")
    public void showMissingCameraPermissionDialog() {
        new XPopup.Builder(BusinessArenaHomeAc.this)
                .asConfirm("帮助", getString(R.string.string_help_camera_text),
                        () -> startAppSettings()

                )
                .setConfirmText("设置")
                .setCancelText("退出")
                .show();
    }
}
