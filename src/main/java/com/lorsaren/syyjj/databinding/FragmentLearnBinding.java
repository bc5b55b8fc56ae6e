package com.lorsaren.syyjj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorsaren.syyjj.R;
import com.youth.banner.Banner;

/**
 * Binding for fragment_learn, the learn tab: share, banner and the child tabs; it declares no
 * variables.
 */
public abstract class FragmentLearnBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * Despite the iv prefix, this is a TextView, and bind casts it as one.
   */
  @NonNull
  public final TextView ivShareMember;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 vpData;

  /**
   * Views come in name order, not index order; the Impl maps each one from its bindings slot.
   */
  protected FragmentLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView ivShareMember, TabLayout tablayout, ViewPager2 vpData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivShareMember = ivShareMember;
    this.tablayout = tablayout;
    this.vpData = vpData;
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_learn and returns its binding; the cast holds only while that layout keeps
    // its data-binding root.
    return ViewDataBinding.<FragmentLearnBinding>inflateInternal(inflater, R.layout.fragment_learn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLearnBinding>inflateInternal(inflater, R.layout.fragment_learn, null, false, component);
  }

  /**
   * view must be the root inflated from fragment_learn.
   */
  public static FragmentLearnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLearnBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLearnBinding)bind(component, view, R.layout.fragment_learn);
  }
}
