/*
 * Exposes the views of the ac_jin_yuliangyan_detail layout as public final fields, among them a
 * video player view from the Aliyun player library, a Toolbar, a NestedScrollView, a RecyclerView
 * and several text views. The inflate overloads create the layout, and bind wraps an already
 * inflated view tree. Both reach ViewDataBinding with R.layout.ac_jin_yuliangyan_detail, and the
 * shorter forms supply DataBindingUtil's default component. Instances come from a subclass,
 * because the constructor is protected and the class abstract.
 */
package com.lorsaren.syyjj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.lorsaren.syyjj.R;

/**
 * A concrete subclass supplies every field, and the fields cannot be reassigned after
 * construction.
 */
public abstract class AcJinYuliangyanDetailBinding extends ViewDataBinding {
  /**
   * The player view is created by inflation like the other views, so it exists as soon as the
   * binding does.
   */
  @NonNull
  public final AliyunVodPlayerView aliyunRenderView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBusinessComment;

  @NonNull
  public final TextView tvBusinessLike;

  @NonNull
  public final TextView tvBusinessShare;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTips;

  /**
   * The thirteen views must arrive in exactly this order; each is stored once, and the first three
   * arguments go to ViewDataBinding unchanged.
   */
  protected AcJinYuliangyanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AliyunVodPlayerView aliyunRenderView, LinearLayout llBottom, LinearLayout llTitle,
      NestedScrollView nestedScrollview, RecyclerView recycleView, Toolbar toolbar,
      TextView tvBusinessComment, TextView tvBusinessLike, TextView tvBusinessShare,
      TextView tvContent, TextView tvTime, TextView tvTitle, TextView tvTitleTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliyunRenderView = aliyunRenderView;
    this.llBottom = llBottom;
    this.llTitle = llTitle;
    this.nestedScrollview = nestedScrollview;
    this.recycleView = recycleView;
    this.toolbar = toolbar;
    this.tvBusinessComment = tvBusinessComment;
    this.tvBusinessLike = tvBusinessLike;
    this.tvBusinessShare = tvBusinessShare;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleTips = tvTitleTips;
  }

  /**
   * root provides layout parameters; attachToRoot decides whether the new view is also added to
   * it.
   */
  @NonNull
  public static AcJinYuliangyanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes component through untouched; null is allowed.
   */
  @Deprecated
  @NonNull
  public static AcJinYuliangyanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcJinYuliangyanDetailBinding>inflateInternal(inflater, R.layout.ac_jin_yuliangyan_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so the caller must attach getRoot() to its own view
   * tree.
   */
  @NonNull
  public static AcJinYuliangyanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcJinYuliangyanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcJinYuliangyanDetailBinding>inflateInternal(inflater, R.layout.ac_jin_yuliangyan_detail, null, false, component);
  }

  /**
   * Use this form when the layout is already inflated, for example by setContentView, to get typed
   * access to its views.
   */
  public static AcJinYuliangyanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcJinYuliangyanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed to this layout id, which is what lets the result be cast to this type.
    return (AcJinYuliangyanDetailBinding)bind(component, view, R.layout.ac_jin_yuliangyan_detail);
  }
}
