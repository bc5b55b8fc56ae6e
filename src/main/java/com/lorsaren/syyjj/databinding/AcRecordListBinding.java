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
 * Binding for ac_record_list: the income record list and its total.
 */
public abstract class AcRecordListBinding extends ViewDataBinding {

    /**
     * Each field is final and bound to an id in ac_record_list, so dropping that id drops the
     * field its callers use.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final android.widget.TextView tvTotalIncom;

    /**
     * The three arguments have different types, so swapping two of them fails to compile instead
     * of crossing the fields.
     */
    protected AcRecordListBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycleView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
        , android.widget.TextView tvTotalIncom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvTotalIncom = tvTotalIncom;
    }

    /**
     * If root is given and attachToRoot is false, root only supplies layout parameters.
     */
    @NonNull
    public static AcRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((AcRecordListBinding)androidx.databinding.ViewDataBinding.<AcRecordListBinding>inflateInternal(inflater, R.layout.ac_record_list, root, attachToRoot, component));
    }

    @NonNull
    public static AcRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent, the top element's layout parameters are not applied and the caller
     * attaches getRoot().
     */
    @Deprecated
    @NonNull
    public static AcRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((AcRecordListBinding)androidx.databinding.ViewDataBinding.<AcRecordListBinding>inflateInternal(inflater, R.layout.ac_record_list, null, false, component));
    }

    /**
     * The view must have been inflated from ac_record_list, because that layout id is what it is
     * matched against.
     */
    public static AcRecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcRecordListBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcRecordListBinding)bind(component, view, R.layout.ac_record_list);
    }
}
