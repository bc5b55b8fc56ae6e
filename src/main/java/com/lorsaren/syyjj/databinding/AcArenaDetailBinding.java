package com.lorsaren.syyjj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.lorsaren.syyjj.R;

/**
 * Binding for ac_arena_detail (post detail with author row, images or video, actions).
 */
public abstract class AcArenaDetailBinding extends ViewDataBinding {
  /**
   * All of these views have ids in ac_arena_detail. Each is set once in the constructor.
   */
  @NonNull
  public final AliyunVodPlayerView aliyunRenderView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLevelStatus;

  @NonNull
  public final ImageView ivMineCollect;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlAllComment;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvBusinessCommentNumber;

  @NonNull
  public final TextView tvBusinessDynamicName;

  @NonNull
  public final TextView tvBusinessLikeNumber;

  @NonNull
  public final TextView tvBusinessShare;

  @NonNull
  public final TextView tvDynamicTitle;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvPushTime;

  /**
   * Parameters follow the field order, not the slot order of the views. AcArenaDetailBindingImpl
   * picks each one from its own slot in the bindings array.
   */
  protected AcArenaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AliyunVodPlayerView aliyunRenderView,
      ImageView ivHead,
      ImageView ivLevelStatus,
      ImageView ivMineCollect,
      LinearLayout llBottom,
      LinearLayout llTitle,
      RecyclerView recycleView,
      RelativeLayout rlAllComment,
      RelativeLayout rlCollect,
      RelativeLayout rlLike,
      Toolbar toolbar,
      TextView tvAreaCode,
      TextView tvBusinessCommentNumber,
      TextView tvBusinessDynamicName,
      TextView tvBusinessLikeNumber,
      TextView tvBusinessShare,
      TextView tvDynamicTitle,
      TextView tvFollow,
      TextView tvIndustry,
      TextView tvPushTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliyunRenderView = aliyunRenderView;
    this.ivHead = ivHead;
    this.ivLevelStatus = ivLevelStatus;
    this.ivMineCollect = ivMineCollect;
    this.llBottom = llBottom;
    this.llTitle = llTitle;
    this.recycleView = recycleView;
    this.rlAllComment = rlAllComment;
    this.rlCollect = rlCollect;
    this.rlLike = rlLike;
    this.toolbar = toolbar;
    this.tvAreaCode = tvAreaCode;
    this.tvBusinessCommentNumber = tvBusinessCommentNumber;
    this.tvBusinessDynamicName = tvBusinessDynamicName;
    this.tvBusinessLikeNumber = tvBusinessLikeNumber;
    this.tvBusinessShare = tvBusinessShare;
    this.tvDynamicTitle = tvDynamicTitle;
    this.tvFollow = tvFollow;
    this.tvIndustry = tvIndustry;
    this.tvPushTime = tvPushTime;
  }

  @NonNull
  public static AcArenaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcArenaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, and the binding is still
    // returned.
    return ViewDataBinding.<AcArenaDetailBinding>inflateInternal(inflater, R.layout.ac_arena_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AcArenaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcArenaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root's layout params are not resolved against one and the
    // root is not attached.
    return ViewDataBinding.<AcArenaDetailBinding>inflateInternal(inflater, R.layout.ac_arena_detail, null, false, component);
  }

  /**
   * view must be the root of an inflated ac_arena_detail layout.
   */
  public static AcArenaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcArenaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate, so a view from another layout does not bind to this
    // class.
    return (AcArenaDetailBinding)bind(component, view, R.layout.ac_arena_detail);
  }
}
