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
 * Binding for ac_self_realization: the entry list with its year filter.
 */
public abstract class AcSelfRealizationBinding extends ViewDataBinding {

    /**
     * The four views are set once and are never null after construction.
     */
    @NonNull
    public final android.widget.LinearLayout llEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    /**
     * SmartRefreshLayout is a library view, and the layout must declare that class for the
     * subclass cast to hold.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final android.widget.TextView tvSelectTime;

    /**
     * Views are passed in field order, and subclasses pass 0 observed fields.
     */
    protected AcSelfRealizationBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.LinearLayout llEmpty
        , androidx.recyclerview.widget.RecyclerView recycleView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
        , android.widget.TextView tvSelectTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.recycleView = recycleView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvSelectTime = tvSelectTime;
    }

    @NonNull
    public static AcSelfRealizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcSelfRealizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A given parent resolves the root's layout_ attributes, attached or not.
        return ((AcSelfRealizationBinding)androidx.databinding.ViewDataBinding.<AcSelfRealizationBinding>inflateInternal(inflater, R.layout.ac_self_realization, root, attachToRoot, component));
    }

    @NonNull
    public static AcSelfRealizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcSelfRealizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the root's layout_ attributes are not resolved.
        return ((AcSelfRealizationBinding)androidx.databinding.ViewDataBinding.<AcSelfRealizationBinding>inflateInternal(inflater, R.layout.ac_self_realization, null, false, component));
    }

    /**
     * The view must be the root of ac_self_realization.
     */
    public static AcSelfRealizationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcSelfRealizationBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcSelfRealizationBinding)bind(component, view, R.layout.ac_self_realization);
    }
}
