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
 * Binding for ac_my_network (registered and unregistered contacts lists); it declares no variables.
 */
public abstract class AcMyNetworkBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the inflated ac_my_network views; neither is null
     * after construction.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRegistered;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUnregistered;

    /**
     * The implementation passes rvRegistered then rvUnregistered, matching this order; swapping
     * them compiles but binds each field to the other list.
     */
    protected AcMyNetworkBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvRegistered
        , androidx.recyclerview.widget.RecyclerView rvUnregistered
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRegistered = rvRegistered;
        this.rvUnregistered = rvUnregistered;
    }

    /**
     * attachToRoot true adds the result to root; with false, root only supplies layout params.
     */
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

    /**
     * Passes a null parent, so the caller attaches the returned root and the XML root's layout_
     * attributes are not applied until then.
     */
    @Deprecated
    @NonNull
    public static AcMyNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((AcMyNetworkBinding)androidx.databinding.ViewDataBinding.<AcMyNetworkBinding>inflateInternal(inflater, R.layout.ac_my_network, null, false, component));
    }

    /**
     * The view must be the root of an ac_my_network inflation.
     */
    public static AcMyNetworkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcMyNetworkBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcMyNetworkBinding)bind(component, view, R.layout.ac_my_network);
    }
}
