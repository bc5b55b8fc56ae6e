package com.lorsaren.syyjj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorsaren.syyjj.R;

/**
 * Binding for ac_business_arena_home (close, search, post, tabs and pager).
 */
public abstract class AcBusinessArenaHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibPush;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 vpData;

  /**
   * Views come in already resolved from the layout. Each field is fixed for the life of the
   * binding and is never reassigned.
   */
  protected AcBusinessArenaHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibClose,
      ImageButton ibPush,
      TabLayout tablayout,
      TextView tvSearch,
      ViewPager2 vpData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.ibPush = ibPush;
    this.tablayout = tablayout;
    this.tvSearch = tvSearch;
    this.vpData = vpData;
  }

  /**
   * A parent passed with attachToRoot false is not joined, but it still supplies the root's layout
   * parameters.
   */
  @NonNull
  public static AcBusinessArenaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcBusinessArenaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcBusinessArenaHomeBinding>inflateInternal(inflater, R.layout.ac_business_arena_home, root, attachToRoot, component);
  }

  @NonNull
  public static AcBusinessArenaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcBusinessArenaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's parent-dependent layout attributes are not applied here.
    return ViewDataBinding.<AcBusinessArenaHomeBinding>inflateInternal(inflater, R.layout.ac_business_arena_home, null, false, component);
  }

  /**
   * The view must be the root of an ac_business_arena_home inflation. A binding for any other
   * layout fails the cast.
   */
  public static AcBusinessArenaHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcBusinessArenaHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcBusinessArenaHomeBinding)bind(component, view, R.layout.ac_business_arena_home);
  }
}
