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
 * Binding for ac_self_realization_detail: video or images, title, time, status, content.
 */
public abstract class AcSelfRealizationDetailBinding extends ViewDataBinding {

    /**
     * This player view comes from an external library. The layout must declare AliyunVodPlayerView
     * itself or the subclass cast fails.
     */
    @NonNull
    public final com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView aliyunRenderView;
    /**
     * etContent is declared as a TextView, so code reaching it gets only TextView methods.
     */
    @NonNull
    public final android.widget.TextView etContent;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollview;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final android.widget.TextView tvDetailTime;
    @NonNull
    public final android.widget.TextView tvItemStatus;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Seven views in field order. The subclass supplies 0 observed fields and passes the root
     * separately.
     */
    protected AcSelfRealizationDetailBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView aliyunRenderView
        , android.widget.TextView etContent
        , androidx.core.widget.NestedScrollView nestedScrollview
        , androidx.recyclerview.widget.RecyclerView recycleView
        , android.widget.TextView tvDetailTime
        , android.widget.TextView tvItemStatus
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aliyunRenderView = aliyunRenderView;
        this.etContent = etContent;
        this.nestedScrollview = nestedScrollview;
        this.recycleView = recycleView;
        this.tvDetailTime = tvDetailTime;
        this.tvItemStatus = tvItemStatus;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static AcSelfRealizationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcSelfRealizationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A given parent resolves the root's layout_ attributes, even when attachToRoot is false.
        return ((AcSelfRealizationDetailBinding)androidx.databinding.ViewDataBinding.<AcSelfRealizationDetailBinding>inflateInternal(inflater, R.layout.ac_self_realization_detail, root, attachToRoot, component));
    }

    @NonNull
    public static AcSelfRealizationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcSelfRealizationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_ attributes are left unresolved.
        return ((AcSelfRealizationDetailBinding)androidx.databinding.ViewDataBinding.<AcSelfRealizationDetailBinding>inflateInternal(inflater, R.layout.ac_self_realization_detail, null, false, component));
    }

    /**
     * The view must be the root of ac_self_realization_detail, whose root is a RelativeLayout.
     */
    public static AcSelfRealizationDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcSelfRealizationDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcSelfRealizationDetailBinding)bind(component, view, R.layout.ac_self_realization_detail);
    }
}
