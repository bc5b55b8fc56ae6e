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
 * Binding for ac_my_team (team totals, tabs and pager); it declares no variables.
 */
public abstract class AcMyTeamBinding extends ViewDataBinding {

    /**
     * The five fields are assigned once in the constructor from the inflated ac_my_team views.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvTeamPersonNum;
    @NonNull
    public final android.widget.TextView tvTeamPrice;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpData;

    /**
     * Parameters follow field order, which differs from the layout's slot order: tabLayout is slot
     * 4, toolbar slot 1.
     */
    protected AcMyTeamBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvTeamPersonNum
        , android.widget.TextView tvTeamPrice
        , androidx.viewpager2.widget.ViewPager2 vpData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvTeamPersonNum = tvTeamPersonNum;
        this.tvTeamPrice = tvTeamPrice;
        this.vpData = vpData;
    }

    @NonNull
    public static AcMyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is passed straight to inflateInternal; the three-argument overload supplies
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static AcMyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((AcMyTeamBinding)androidx.databinding.ViewDataBinding.<AcMyTeamBinding>inflateInternal(inflater, R.layout.ac_my_team, root, attachToRoot, component));
    }

    @NonNull
    public static AcMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcMyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root gets no layout params from a container until one adds
        // it.
        return ((AcMyTeamBinding)androidx.databinding.ViewDataBinding.<AcMyTeamBinding>inflateInternal(inflater, R.layout.ac_my_team, null, false, component));
    }

    /**
     * The view must be the root inflated from ac_my_team.
     */
    public static AcMyTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcMyTeamBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcMyTeamBinding)bind(component, view, R.layout.ac_my_team);
    }
}
