package com.lorsaren.syyjj;

import android.Manifest;
import android.content.Intent;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.activity.BaseActivity;
import com.lorsaren.syyjj.databinding.ActivityMainBinding;
import com.lorsaren.syyjj.entity.ImLoginEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.event.AddPhotoEntity;
import com.lorsaren.syyjj.event.LoginEvent;
import com.lorsaren.syyjj.event.MainMessageEvent;
import com.lorsaren.syyjj.event.OtherLoginEvent;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.business_arena.PushBusinessArenaAc;
import com.lorsaren.syyjj.ui.activity.login.LoginActivity;
import com.lorsaren.syyjj.ui.fragment.ActualProjectFragment;
import com.lorsaren.syyjj.ui.fragment.DamoFragment;
import com.lorsaren.syyjj.ui.fragment.HomeFragment;
import com.lorsaren.syyjj.ui.fragment.LearnFragment;
import com.lorsaren.syyjj.ui.fragment.MineFragment;
import com.lorsaren.syyjj.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: 底部五个标签 (首页, 心法学习, 项目, 达摩院, 我的)，并处理登录与跳转事件
 */
public class MainActivity extends BaseActivity<ViewModel, ActivityMainBinding> {
    /**
     * Request code for the picture selector. onActivityResult acts only on results that carry it.
     */
    private static final int IMAGE_CHOOSE = 45482;//图片视频选择
    /**
     * One slot per bottom tab: 0 home, 1 learn, 2 project, 3 damo, 4 mine. Slots are filled on
     * first show or from the fragment manager by tag.
     */
    private final Fragment[] fragments = new Fragment[5];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected ViewModel getViewModel() {
        // This screen has no view model, and bindViewModel does nothing with it.
        return null;
    }

    @Override
    protected void bindViewModel(ActivityMainBinding binding, ViewModel viewModel) {
    }

    @Override
    protected void initEventAndData() {
        // Unregistered in onDestroy, so events reach this activity only while it lives.
        EventBus.getDefault().register(this);
        binding.rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_home) {
                showTab(0);
            } else if (checkedId == R.id.rb_learn) {
                showTab(1);
            } else if (checkedId == R.id.rb_project) {
                showTab(2);
            } else if (checkedId == R.id.rb_damo) {
                showTab(3);
            } else {
                showTab(4);
            }
        });
        // The listener is set first, so this check goes through showTab and adds the home tab.
        binding.rbHome.setChecked(true);
        // Only a stored session ticket leads to the chat login. The empty string is what a
        // logged-out user has, see onOtherLoginEvent.
        if (!"".equals(SPUtils.getInstance().getString("ticket"))) {
            imLogin();
        }
    }

    /**
     * 登录聊天: 用服务端给的账号登录 EMClient
     */
    private void imLogin() {
        new LoginHelper().imLogin(new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<ImLoginEntity>>() {
            @Override
            public void onNext(ResultObBean<ImLoginEntity> bean) {
                // The chat login runs only on a successful reply. Its failures, and failures of
                // the request itself, are only logged.
                if (bean.isSuccess()) {
                    EMClient.getInstance().login(bean.getResult().getUsername(), bean.getResult().getPassword(), new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            LogUtils.e("EMClient login");
                        }

                        @Override
                        public void onError(int i, String s) {
                            LogUtils.e("EMClient login" + i + "..." + s);
                        }

                        @Override
                        public void onProgress(int i, String s) {
                        }
                    });
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                LogUtils.e("imLogin" + errorCode + "..." + msg);
            }
        }, this, false, false));
    }

    /**
     * Shows the tab at index (0 to 4) and hides the others in one transaction. After a restore the
     * fragment manager still holds the fragments tagged "tab0" to "tab4" while the array is empty.
     * So they are looked up by tag first, or a second copy would be added to fl_main.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == null) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            }
            if (i != index && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        // First visit: add it under its tag so later lookups by tag find it.
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            transaction.add(R.id.fl_main, fragments[index], "tab" + index);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commit();
    }

    /**
     * Index 4 and anything higher gives MineFragment, which takes no index.
     */
    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return HomeFragment.newInstance(index);
            case 1:
                return LearnFragment.newInstance(index);
            case 2:
                return ActualProjectFragment.newInstance(index);
            case 3:
                return DamoFragment.newInstance(index);
            default:
                return new MineFragment();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Opens the login screen and leaves the stored session as it is.
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * 登录失效: 清除登录信息 (同设置页退出登录)，重新登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOtherLoginEvent(OtherLoginEvent event) {
        // The keys are blanked rather than removed, so the ticket check in initEventAndData reads
        // "" and skips the chat login.
        for (String key : new String[]{"usersId", "ticket", "loginName", "nickname", "mobile", "headimgurl", "inviteCode", "areaCode", "areaCode_name"}) {
            SPUtils.getInstance().put(key, "");
        }
        SPUtils.getInstance().put("memberType", 0);
        SPUtils.getInstance().put("isDharmaUser", 0);
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * 100: 切换到项目, 101: 切换到心法学习
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainMessageEvent(MainMessageEvent event) {
        if (event.getType() == 100) {
            binding.rbProject.setChecked(true);
        } else if (event.getType() == 101) {
            binding.rbLearn.setChecked(true);
        }
    }

    /**
     * 101: 从相册选取图片或视频，发布动态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddPhotoEntity(AddPhotoEntity event) {
        // Other types are ignored here.
        if (event.getType() != 101) {
            return;
        }
        // Storage and camera must both be granted before the picker opens. It allows up to 9
        // images or 1 video, with no GIFs and no camera entry, and it returns under IMAGE_CHOOSE.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .onGranted(permissions -> PictureSelector.create(MainActivity.this)
                        .openGallery(PictureMimeType.ofAll())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_default_style)
                        .isGif(false)
                        .isCamera(false)
                        .isPageStrategy(true)
                        .synOrAsy(true)
                        .maxSelectNum(9)
                        .maxVideoSelectNum(1)
                        .previewImage(false)
                        .previewVideo(false)
                        .enablePreviewAudio(false)
                        .queryMaxFileSize(10)
                        .isOriginalImageControl(true)
                        .forResult(IMAGE_CHOOSE))
                .onDenied(permissions -> {
                    // Only a permission denied for good leads to the settings dialog. Storage is
                    // checked before camera, so at most one dialog shows.
                    if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
                        if (permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showMissingStoragePermissionDialog();
                        } else if (permissions.contains(Manifest.permission.CAMERA)) {
                            showMissingCameraPermissionDialog();
                        }
                    }
                })
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == IMAGE_CHOOSE) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty selection opens no publish screen.
            if (CollectionUtils.isNotEmpty(selectList)) {
                Intent intent = new Intent(this, PushBusinessArenaAc.class);
                intent.putExtra("postType", 20);
                intent.putParcelableArrayListExtra("detail", (ArrayList<? extends Parcelable>) selectList);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register in initEventAndData. Without it EventBus would keep delivering
        // to, and holding, the destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
