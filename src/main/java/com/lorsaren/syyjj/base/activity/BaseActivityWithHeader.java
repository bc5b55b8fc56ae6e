package com.lorsaren.syyjj.base.activity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.databinding.ActivityBaseWithHeaderBinding;

/**
 * Base for activities with the white header bar (back, title and the right-hand actions); the screen's own layout
 * goes below it.
 */
public abstract class BaseActivityWithHeader<VM extends ViewModel, B extends ViewDataBinding> extends BaseActivity<VM, B> {

    protected ActivityBaseWithHeaderBinding baseWithHeaderBinding;

    @Override
    protected B setContentBinding() {
        // The header layout becomes the content view, and its back button closes the screen.
        baseWithHeaderBinding = DataBindingUtil.setContentView(this, R.layout.activity_base_with_header);
        baseWithHeaderBinding.headerView.ivBack.setOnClickListener(v -> finish());
        // The screen's layout goes into flContent, attached, and this inner binding becomes
        // binding.
        return DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), baseWithHeaderBinding.flContent, true);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // baseWithHeaderBinding is null until setContentBinding has run in onCreate, so this must
        // not be called before then.
        baseWithHeaderBinding.headerView.tvTitle.setText(title);
    }
}
