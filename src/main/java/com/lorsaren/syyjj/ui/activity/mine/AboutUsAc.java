/*
 * Shows the installed app version under the shared header: with no view model, getViewModel
 * returns null and bindViewModel does nothing, so initEventAndData only writes the version name
 * into tvAndroidVersion.
 */
package com.lorsaren.syyjj.ui.activity.mine;

import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.AppUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.base.activity.BaseActivityWithHeader;
import com.lorsaren.syyjj.databinding.AcAboutUsBinding;

/**
 * 关于我们
 */
public class AboutUsAc extends BaseActivityWithHeader<ViewModel, AcAboutUsBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.ac_about_us;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void bindViewModel(AcAboutUsBinding binding, ViewModel viewModel) {

    }

    @Override
    protected void initEventAndData() {
        binding.tvAndroidVersion.setText("商业易筋经 " + AppUtils.getAppVersionName() + "版本");
    }
}
