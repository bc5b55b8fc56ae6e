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
 * Binding for ac_task_center: root only, the screen reaches no views by id.
 */
public abstract class AcTaskCenterBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observed slots the subclass tracks. The concrete class
     * passes 0.
     */
    protected AcTaskCenterBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AcTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
        // layout params.
        return ((AcTaskCenterBinding)androidx.databinding.ViewDataBinding.<AcTaskCenterBinding>inflateInternal(inflater, R.layout.ac_task_center, root, attachToRoot, component));
    }

    @NonNull
    public static AcTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout params are not resolved until it is added
        // to one.
        return ((AcTaskCenterBinding)androidx.databinding.ViewDataBinding.<AcTaskCenterBinding>inflateInternal(inflater, R.layout.ac_task_center, null, false, component));
    }

    public static AcTaskCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcTaskCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding to build, so view must be the root of an
        // ac_task_center layout.
        return (AcTaskCenterBinding)bind(component, view, R.layout.ac_task_center);
    }
}
