package com.lorsaren.syyjj.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

/**
 * Base for activities bound to their layout that set up a view model, then data, then listeners.
 */
public abstract class BaseVMActivity<VM extends ViewModel, B extends ViewDataBinding> extends AppCompatActivity {

    protected B binding;
    protected VM viewModel;
    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Unlike BaseActivity, this layout cannot be wrapped; it is always the whole content view.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = getViewModel();
        // Only the binding is passed; the view model is already in the field.
        bindViewModel(binding);
        initData();
        // Listeners come last, after the view model and data are set up.
        initListener();
    }

    protected abstract int getLayoutId();

    protected abstract VM getViewModel();

    protected abstract void bindViewModel(B binding);

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * The view that stands for the screen's content while it loads.
     */
    protected abstract View getLoadingTargetView();
}
