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
 * Binding for ac_my_network; the layout has no id'd views and no variables.
 */
public abstract class AcMyNetworkBinding extends ViewDataBinding {

    protected AcMyNetworkBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AcMyNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcMyNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((AcMyNetworkBinding)androidx.databinding.ViewDataBinding.<AcMyNetworkBinding>inflateInternal(inflater, R.layout.ac_my_network, root, attachToRoot, component));
    }

    @NonNull
    public static AcMyNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcMyNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((AcMyNetworkBinding)androidx.databinding.ViewDataBinding.<AcMyNetworkBinding>inflateInternal(inflater, R.layout.ac_my_network, null, false, component));
    }

    public static AcMyNetworkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcMyNetworkBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcMyNetworkBinding)bind(component, view, R.layout.ac_my_network);
    }
}
