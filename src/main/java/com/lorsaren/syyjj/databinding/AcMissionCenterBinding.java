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
 * Binding for ac_mission_center (level card and the two task lists); it declares no variables.
 */
public abstract class AcMissionCenterBinding extends ViewDataBinding {

    /**
     * These six views from ac_mission_center are fixed after construction. The layout declares no
     * variables to bind into them.
     */
    @NonNull
    public final android.widget.ImageView ivTaskLevel;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleViewDayTask;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleViewLevelTask;
    @NonNull
    public final android.widget.TextView tvFraction;
    @NonNull
    public final android.widget.TextView tvLevel;

    /**
     * Parameter order is alphabetical. The concrete class maps each one to its slot, so
     * recycleViewDayTask reads slot 6 and recycleViewLevelTask reads slot 5.
     */
    protected AcMissionCenterBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView ivTaskLevel
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recycleViewDayTask
        , androidx.recyclerview.widget.RecyclerView recycleViewLevelTask
        , android.widget.TextView tvFraction
        , android.widget.TextView tvLevel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTaskLevel = ivTaskLevel;
        this.progressBar = progressBar;
        this.recycleViewDayTask = recycleViewDayTask;
        this.recycleViewLevelTask = recycleViewLevelTask;
        this.tvFraction = tvFraction;
        this.tvLevel = tvLevel;
    }

    @NonNull
    public static AcMissionCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcMissionCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the root is added to root. Otherwise root only supplies
        // layout parameters and may be null.
        return ((AcMissionCenterBinding)androidx.databinding.ViewDataBinding.<AcMissionCenterBinding>inflateInternal(inflater, R.layout.ac_mission_center, root, attachToRoot, component));
    }

    @NonNull
    public static AcMissionCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcMissionCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((AcMissionCenterBinding)androidx.databinding.ViewDataBinding.<AcMissionCenterBinding>inflateInternal(inflater, R.layout.ac_mission_center, null, false, component));
    }

    public static AcMissionCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcMissionCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an ac_mission_center inflation, or the cast to this type
        // fails.
        return (AcMissionCenterBinding)bind(component, view, R.layout.ac_mission_center);
    }
}
