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
 * Binding for ac_video_detail: the course video player screen.
 */
public abstract class AcVideoDetailBinding extends ViewDataBinding {

    /**
     * The player widget is reached through this field instead of findViewById. Its type must match
     * the element in ac_video_detail, or the cast in the concrete class throws.
     */
    @NonNull
    public final com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView aliyunRenderView;

    /**
     * Views after _localFieldCount are positional, and the concrete class passes them in this
     * order.
     */
    protected AcVideoDetailBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView aliyunRenderView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aliyunRenderView = aliyunRenderView;
    }

    @NonNull
    public static AcVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params for the player's container.
        return ((AcVideoDetailBinding)androidx.databinding.ViewDataBinding.<AcVideoDetailBinding>inflateInternal(inflater, R.layout.ac_video_detail, root, attachToRoot, component));
    }

    @NonNull
    public static AcVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root gets no layout params until attached.
        return ((AcVideoDetailBinding)androidx.databinding.ViewDataBinding.<AcVideoDetailBinding>inflateInternal(inflater, R.layout.ac_video_detail, null, false, component));
    }

    public static AcVideoDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class, so view must be the root inflated from
        // ac_video_detail.
        return (AcVideoDetailBinding)bind(component, view, R.layout.ac_video_detail);
    }
}
