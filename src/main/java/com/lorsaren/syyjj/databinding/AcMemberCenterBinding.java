/*
 * Exposes six views of the ac_member_center layout, among them a Banner and a RecyclerView, as
 * public final fields, and provides the static inflate and bind entry points. All overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.ac_member_center and cast
 * the result. The shorter forms fill in DataBindingUtil.getDefaultComponent(), and the form
 * without a parent inflates detached.
 */
package com.lorsaren.syyjj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsaren.syyjj.R;

public abstract class AcMemberCenterBinding extends ViewDataBinding {

    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivPersonHead;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.TextView tvPersonName;

    /**
     * A subclass must pass the views in field declaration order. toolbarTitle and tvPersonName are
     * both TextView, so swapping them compiles but misassigns the fields.
     */
    protected AcMemberCenterBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , de.hdodenhof.circleimageview.CircleImageView ivPersonHead
        , androidx.recyclerview.widget.RecyclerView recycleView
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView toolbarTitle
        , android.widget.TextView tvPersonName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.ivPersonHead = ivPersonHead;
        this.recycleView = recycleView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvPersonName = tvPersonName;
    }

    @NonNull
    public static AcMemberCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcMemberCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((AcMemberCenterBinding)androidx.databinding.ViewDataBinding.<AcMemberCenterBinding>inflateInternal(inflater, R.layout.ac_member_center, root, attachToRoot, component));
    }

    @NonNull
    public static AcMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcMemberCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attachment, so the caller must add the returned root to a hierarchy.
        return ((AcMemberCenterBinding)androidx.databinding.ViewDataBinding.<AcMemberCenterBinding>inflateInternal(inflater, R.layout.ac_member_center, null, false, component));
    }

    public static AcMemberCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcMemberCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // Unlike inflate, bind works on an existing view; the layout id tells the library which
        // binding to create for it.
        return (AcMemberCenterBinding)bind(component, view, R.layout.ac_member_center);
    }
}
