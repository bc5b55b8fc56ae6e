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
 * Binding for activity_base_with_header: the included title bar and the content container.
 */
public abstract class ActivityBaseWithHeaderBinding extends ViewDataBinding {

    /**
     * flContent is the container under the header. Its type must match the fl_content element.
     */
    @NonNull
    public final android.widget.FrameLayout flContent;
    /**
     * A nested binding for the included bar_white_title, not a View. Reach its views through it.
     */
    @NonNull
    public final com.lorsaren.syyjj.databinding.BarWhiteTitleBinding headerView;

    /**
     * The concrete class passes 1 for _localFieldCount. Slot 0 observes headerView.
     */
    protected ActivityBaseWithHeaderBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.FrameLayout flContent
        , com.lorsaren.syyjj.databinding.BarWhiteTitleBinding headerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.headerView = headerView;
    }

    @NonNull
    public static ActivityBaseWithHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBaseWithHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating also builds headerView, since the include is mapped in the same pass.
        return ((ActivityBaseWithHeaderBinding)androidx.databinding.ViewDataBinding.<ActivityBaseWithHeaderBinding>inflateInternal(inflater, R.layout.activity_base_with_header, root, attachToRoot, component));
    }

    @NonNull
    public static ActivityBaseWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBaseWithHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflate: the root has no layout params until added to a parent.
        return ((ActivityBaseWithHeaderBinding)androidx.databinding.ViewDataBinding.<ActivityBaseWithHeaderBinding>inflateInternal(inflater, R.layout.activity_base_with_header, null, false, component));
    }

    public static ActivityBaseWithHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBaseWithHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding, so view must be the root of
        // activity_base_with_header.
        return (ActivityBaseWithHeaderBinding)bind(component, view, R.layout.activity_base_with_header);
    }
}
