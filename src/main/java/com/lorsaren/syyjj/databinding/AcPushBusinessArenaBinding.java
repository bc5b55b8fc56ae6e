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
 * Binding for ac_push_business_arena: title, content and the uploaded media grid.
 */
public abstract class AcPushBusinessArenaBinding extends ViewDataBinding {

    /**
     * Each field is final and tied to an id in ac_push_business_arena, so removing that id removes
     * the field its callers use.
     */
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.EditText etTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvPush;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * etContent and etTitle share a type, and so do tvPush and tvTitle. Swapping either pair of
     * arguments compiles and silently crosses the fields.
     */
    protected AcPushBusinessArenaBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.EditText etContent
        , android.widget.EditText etTitle
        , androidx.recyclerview.widget.RecyclerView recycleView
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvPush
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.recycleView = recycleView;
        this.toolbar = toolbar;
        this.tvPush = tvPush;
        this.tvTitle = tvTitle;
    }

    /**
     * If root is given and attachToRoot is false, root only supplies layout parameters and the
     * view is not added.
     */
    @NonNull
    public static AcPushBusinessArenaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null component is accepted. The plain overloads pass DataBindingUtil.getDefaultComponent()
     * instead.
     */
    @Deprecated
    @NonNull
    public static AcPushBusinessArenaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((AcPushBusinessArenaBinding)androidx.databinding.ViewDataBinding.<AcPushBusinessArenaBinding>inflateInternal(inflater, R.layout.ac_push_business_arena, root, attachToRoot, component));
    }

    @NonNull
    public static AcPushBusinessArenaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcPushBusinessArenaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add getRoot() to a
        // container.
        return ((AcPushBusinessArenaBinding)androidx.databinding.ViewDataBinding.<AcPushBusinessArenaBinding>inflateInternal(inflater, R.layout.ac_push_business_arena, null, false, component));
    }

    /**
     * Only a view inflated from ac_push_business_arena can be bound, since that layout id is what
     * it is matched against.
     */
    public static AcPushBusinessArenaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcPushBusinessArenaBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcPushBusinessArenaBinding)bind(component, view, R.layout.ac_push_business_arena);
    }
}
