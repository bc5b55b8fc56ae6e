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
 * Binding for ac_project_details (project facts, player and images); it declares no variables.
 */
public abstract class AcProjectDetailsBinding extends ViewDataBinding {

    /**
     * Each field is final and tied to an id in ac_project_details, so renaming or removing that id
     * changes or drops the field that callers read.
     */
    @NonNull
    public final com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView aliyunRenderView;
    @NonNull
    public final android.widget.ImageView ivItemHead;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvItemStatus;
    @NonNull
    public final android.widget.TextView tvProjectCompanyName;
    @NonNull
    public final android.widget.TextView tvProjectPersonNumber;
    @NonNull
    public final android.widget.TextView tvProjectProgress;
    @NonNull
    public final android.widget.TextView tvProjectStatus;
    @NonNull
    public final android.widget.TextView tvProjectTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvZixun;

    /**
     * Nine arguments are TextViews. Two of them swapped would still compile and quietly put each
     * text in the other view.
     */
    protected AcProjectDetailsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView aliyunRenderView
        , android.widget.ImageView ivItemHead
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recycleView
        , android.widget.TextView tvContent
        , android.widget.TextView tvItemStatus
        , android.widget.TextView tvProjectCompanyName
        , android.widget.TextView tvProjectPersonNumber
        , android.widget.TextView tvProjectProgress
        , android.widget.TextView tvProjectStatus
        , android.widget.TextView tvProjectTime
        , android.widget.TextView tvTitle
        , android.widget.TextView tvZixun
    ) {
        // _localFieldCount sizes the base class's table of observed fields. The implementation
        // passes 0 because nothing here is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.aliyunRenderView = aliyunRenderView;
        this.ivItemHead = ivItemHead;
        this.progressBar = progressBar;
        this.recycleView = recycleView;
        this.tvContent = tvContent;
        this.tvItemStatus = tvItemStatus;
        this.tvProjectCompanyName = tvProjectCompanyName;
        this.tvProjectPersonNumber = tvProjectPersonNumber;
        this.tvProjectProgress = tvProjectProgress;
        this.tvProjectStatus = tvProjectStatus;
        this.tvProjectTime = tvProjectTime;
        this.tvTitle = tvTitle;
        this.tvZixun = tvZixun;
    }

    /**
     * If root is non-null and attachToRoot is false, root only supplies layout parameters and the
     * inflated tree is not added to it.
     */
    @NonNull
    public static AcProjectDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component may be null. The overloads without it pass
     * DataBindingUtil.getDefaultComponent() instead.
     */
    @Deprecated
    @NonNull
    public static AcProjectDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((AcProjectDetailsBinding)androidx.databinding.ViewDataBinding.<AcProjectDetailsBinding>inflateInternal(inflater, R.layout.ac_project_details, root, attachToRoot, component));
    }

    /**
     * No parent is given, so the top element's layout parameters are not applied. The caller has
     * to add getRoot() to a container.
     */
    @NonNull
    public static AcProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcProjectDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((AcProjectDetailsBinding)androidx.databinding.ViewDataBinding.<AcProjectDetailsBinding>inflateInternal(inflater, R.layout.ac_project_details, null, false, component));
    }

    /**
     * The view has to be the top of a tree inflated from ac_project_details, because that layout
     * id is what the view is matched against.
     */
    public static AcProjectDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcProjectDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcProjectDetailsBinding)bind(component, view, R.layout.ac_project_details);
    }
}
