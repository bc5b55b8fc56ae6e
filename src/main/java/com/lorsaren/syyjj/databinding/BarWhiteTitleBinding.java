package com.lorsaren.syyjj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsaren.syyjj.R;

/**
 * Binding for bar_white_title: back, title and the optional right-side actions.
 */
public abstract class BarWhiteTitleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.widget.TextView tvAdmin;
    @NonNull
    public final android.widget.TextView tvSave;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Views are positional and ordered by name. ivRight and ivShare share a type, as do tvAdmin,
     * tvSave and tvTitle, so a swap compiles unnoticed.
     */
    protected BarWhiteTitleBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivRight
        , android.widget.ImageView ivShare
        , android.widget.TextView tvAdmin
        , android.widget.TextView tvSave
        , android.widget.TextView tvTitle
    ) {
        // Stores the root and observed-field count before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.ivShare = ivShare;
        this.tvAdmin = tvAdmin;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static BarWhiteTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Standalone inflate. Inside activity_base_with_header, this binding is instead built by
        // that layout's mapping pass as headerView.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BarWhiteTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the bar is added to root immediately.
        return ((BarWhiteTitleBinding)androidx.databinding.ViewDataBinding.<BarWhiteTitleBinding>inflateInternal(inflater, R.layout.bar_white_title, root, attachToRoot, component));
    }

    @NonNull
    public static BarWhiteTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BarWhiteTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached: the bar gets no layout params until added to a parent.
        return ((BarWhiteTitleBinding)androidx.databinding.ViewDataBinding.<BarWhiteTitleBinding>inflateInternal(inflater, R.layout.bar_white_title, null, false, component));
    }

    public static BarWhiteTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BarWhiteTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding, so view must be the root of a bar_white_title layout.
        return (BarWhiteTitleBinding)bind(component, view, R.layout.bar_white_title);
    }
}
