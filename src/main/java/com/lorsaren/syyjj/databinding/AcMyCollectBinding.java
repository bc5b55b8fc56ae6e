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
 * Binding for ac_my_collect (tabs over a pager); it declares no variables.
 */
public abstract class AcMyCollectBinding extends ViewDataBinding {

    /**
     * Both fields are assigned once from the inflated ac_my_collect views and never reassigned.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tablayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpData;

    /**
     * The implementation passes 0 for _localFieldCount, as the layout observes no fields.
     */
    protected AcMyCollectBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tablayout
        , androidx.viewpager2.widget.ViewPager2 vpData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tablayout = tablayout;
        this.vpData = vpData;
    }

    @NonNull
    public static AcMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component goes to inflateInternal as the binding component; the overloads without it pass
     * DataBindingUtil.getDefaultComponent() instead.
     */
    @Deprecated
    @NonNull
    public static AcMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((AcMyCollectBinding)androidx.databinding.ViewDataBinding.<AcMyCollectBinding>inflateInternal(inflater, R.layout.ac_my_collect, root, attachToRoot, component));
    }

    @NonNull
    public static AcMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root is null and attachToRoot false, so the caller must add the returned root view to a
        // parent itself.
        return ((AcMyCollectBinding)androidx.databinding.ViewDataBinding.<AcMyCollectBinding>inflateInternal(inflater, R.layout.ac_my_collect, null, false, component));
    }

    /**
     * The view must be the root of an ac_my_collect inflation.
     */
    public static AcMyCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcMyCollectBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcMyCollectBinding)bind(component, view, R.layout.ac_my_collect);
    }
}
