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
 * Binding for fragment_mine.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Round avatar view from the de.hdodenhof circleimageview library; the layout must declare this
   * exact class for the cast to succeed.
   */
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivHead;

  /**
   * Non-null like every view here: mapBindings fills every slot listed in the Impl.
   */
  @NonNull
  public final android.widget.LinearLayout llUser;

  @NonNull
  public final android.widget.TextView tvCertification;

  @NonNull
  public final android.widget.TextView tvMemberCenter;

  @NonNull
  public final android.widget.TextView tvMessageCenter;

  @NonNull
  public final android.widget.TextView tvMyCollect;

  @NonNull
  public final android.widget.TextView tvMyFans;

  @NonNull
  public final android.widget.TextView tvMyFollow;

  @NonNull
  public final android.widget.TextView tvMyNetwork;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvPersonCenter;

  @NonNull
  public final android.widget.TextView tvSetting;

  @NonNull
  public final android.widget.TextView tvWallet;

  /**
   * The thirteen views come in name order, not in the index order used by the Impl; adding a view
   * with an id changes this signature and the Impl call together.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.hdodenhof.circleimageview.CircleImageView ivHead,
      android.widget.LinearLayout llUser,
      android.widget.TextView tvCertification,
      android.widget.TextView tvMemberCenter,
      android.widget.TextView tvMessageCenter,
      android.widget.TextView tvMyCollect,
      android.widget.TextView tvMyFans,
      android.widget.TextView tvMyFollow,
      android.widget.TextView tvMyNetwork,
      android.widget.TextView tvNickname,
      android.widget.TextView tvPersonCenter,
      android.widget.TextView tvSetting,
      android.widget.TextView tvWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llUser = llUser;
    this.tvCertification = tvCertification;
    this.tvMemberCenter = tvMemberCenter;
    this.tvMessageCenter = tvMessageCenter;
    this.tvMyCollect = tvMyCollect;
    this.tvMyFans = tvMyFans;
    this.tvMyFollow = tvMyFollow;
    this.tvMyNetwork = tvMyNetwork;
    this.tvNickname = tvNickname;
    this.tvPersonCenter = tvPersonCenter;
    this.tvSetting = tvSetting;
    this.tvWallet = tvWallet;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mine and returns its binding; the cast holds only while that layout keeps
    // its data-binding root.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * view must be the root inflated from fragment_mine, otherwise no binding of this type is found
   * for it.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
