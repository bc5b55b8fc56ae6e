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
 * Binding for ac_my_follow (refreshable fans list); it declares no variables.
 */
public abstract class AcMyFollowBinding extends ViewDataBinding {

    /**
     * Assigned once from the inflated ac_my_follow views; never null after construction.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    /**
     * Fields are set in the order given; the implementation passes 0 for _localFieldCount since no
     * field is observed.
     */
    protected AcMyFollowBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycleView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * attachToRoot true adds the inflated view to root; false uses root only for the XML root's
     * layout params.
     */
    @NonNull
    public static AcMyFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component goes to inflateInternal unchanged; callers of the overloads without it get
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static AcMyFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((AcMyFollowBinding)androidx.databinding.ViewDataBinding.<AcMyFollowBinding>inflateInternal(inflater, R.layout.ac_my_follow, root, attachToRoot, component));
    }

    @NonNull
    public static AcMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcMyFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((AcMyFollowBinding)androidx.databinding.ViewDataBinding.<AcMyFollowBinding>inflateInternal(inflater, R.layout.ac_my_follow, null, false, component));
    }

    /**
     * The view must be the root inflated from ac_my_follow.
     */
    public static AcMyFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcMyFollowBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcMyFollowBinding)bind(component, view, R.layout.ac_my_follow);
    }
}
