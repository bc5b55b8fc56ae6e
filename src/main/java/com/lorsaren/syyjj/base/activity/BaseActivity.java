package com.lorsaren.syyjj.base.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.DamoHelper;
import com.lorsaren.syyjj.entity.IntegralRemindEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.PrestigeFractionPopup;
import com.lxj.xpopup.XPopup;

/**
 * Base for activities whose layout is inflated through data binding; the order is getViewModel, bindViewModel,
 * initEventAndData.
 */
public abstract class BaseActivity<VM extends ViewModel, B extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Public so other classes can reach this screen's views. It is set in onCreate before any
     * subclass hook runs.
     */
    public B binding;
    protected VM viewModel;
    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Goes through setContentBinding so a subclass can wrap the layout, as
        // BaseActivityWithHeader does. binding is set before getViewModel and bindViewModel use
        // it.
        binding = setContentBinding();
        viewModel = getViewModel();
        bindViewModel(binding, viewModel);
        // Runs last, once binding and viewModel are both set. viewModel may be null, as in
        // MainActivity.
        initEventAndData();
    }

    /**
     * Makes the screen's layout the content view.
     */
    protected B setContentBinding() {
        // The default case: this layout is the whole content view.
        return DataBindingUtil.setContentView(this, getLayoutId());
    }

    protected abstract int getLayoutId();

    protected abstract VM getViewModel();

    protected abstract void bindViewModel(B binding, VM viewModel);

    protected abstract void initEventAndData();

    /**
     * 查询积分提醒，有新增积分时弹出声望值弹框
     */
    public void integralRemind() {
        new DamoHelper().integralRemind(new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<IntegralRemindEntity>>() {
            @Override
            public void onNext(ResultObBean<IntegralRemindEntity> resultObBean) {
                if (resultObBean.isSuccess()) {
                    // A count of 0 or less shows nothing.
                    if (resultObBean.getResult().getIntegralRemind() > 0) {
                        PrestigeFractionPopup popup = (PrestigeFractionPopup) new XPopup.Builder(mContext)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(new PrestigeFractionPopup(mContext, resultObBean.getResult().getIntegralRemind() + ""))
                                .show();
                        // Back and outside taps are disabled, so the popup closes only by itself
                        // after 1000 ms.
                        popup.delayDismiss(1000);
                    }
                } else {
                    ToastUtils.showShort(resultObBean.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        }, mContext));
    }

    protected void readyGo(Class<?> goal) {
        readyGo(goal, null);
    }

    protected void readyGo(Class<?> goal, Bundle bundle) {
        Intent intent = new Intent(this, goal);
        // A null bundle starts the screen with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void readyGoForResult(Class<?> goal, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, goal);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void showMissingCameraPermissionDialog() {
        showMissingPermissionDialog(R.string.string_help_camera_text);
    }

    public void showMissingStoragePermissionDialog() {
        showMissingPermissionDialog(R.string.string_help_storage_text);
    }

    private void showMissingPermissionDialog(int text) {
        // Confirm opens this app's settings page; cancel only closes the dialog.
        new XPopup.Builder(this)
                .asConfirm("帮助", getString(text), this::startAppSettings)
                .setConfirmText("设置")
                .setCancelText("退出")
                .show();
    }

    /**
     * 打开本应用的设置页，以便手动授予权限
     */
    public void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * 文件后缀
     */
    public String getFileType(String filePath) {
        // Text after the last dot: "a.jpg" gives "jpg". With no dot, lastIndexOf gives -1 and the
        // whole path comes back. A dot in a folder name counts too: "a.b/c" gives "b/c".
        return filePath.substring(filePath.lastIndexOf('.') + 1);
    }
}
