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
 * Binding for ac_my_actual_combat (refreshable project list with an empty view); it declares no variables.
 */
public abstract class AcMyActualCombatBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the inflated layout; each field is expected to map to
     * exactly one view id in ac_my_actual_combat.
     */
    @NonNull
    public final android.widget.LinearLayout llEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    /**
     * _localFieldCount sizes the listener slots for observed fields; the implementation passes 0
     * since nothing is observed.
     */
    protected AcMyActualCombatBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.LinearLayout llEmpty
        , androidx.recyclerview.widget.RecyclerView recycleView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.recycleView = recycleView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * When attachToRoot is true the inflated view is added to root; root also supplies the layout
     * params for the XML root view.
     */
    @NonNull
    public static AcMyActualCombatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcMyActualCombatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((AcMyActualCombatBinding)androidx.databinding.ViewDataBinding.<AcMyActualCombatBinding>inflateInternal(inflater, R.layout.ac_my_actual_combat, root, attachToRoot, component));
    }

    /**
     * No parent is given, so the XML root's layout_ attributes are ignored until a parent adds the
     * view.
     */
    @NonNull
    public static AcMyActualCombatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcMyActualCombatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((AcMyActualCombatBinding)androidx.databinding.ViewDataBinding.<AcMyActualCombatBinding>inflateInternal(inflater, R.layout.ac_my_actual_combat, null, false, component));
    }

    /**
     * The view must be the root inflated from ac_my_actual_combat.
     */
    public static AcMyActualCombatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcMyActualCombatBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcMyActualCombatBinding)bind(component, view, R.layout.ac_my_actual_combat);
    }
}
