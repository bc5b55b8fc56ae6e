package com.lorsaren.syyjj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorsaren.syyjj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binding for fragment_home, the home tab: search bar, banner, shortcut tiles and the child tabs;
 * it declares no variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView etSearchOrder;

  @NonNull
  public final TextView ibPush;

  @NonNull
  public final TextView ivShare;

  @NonNull
  public final LinearLayout llActualProject;

  @NonNull
  public final LinearLayout llBusinessArena;

  @NonNull
  public final LinearLayout llBusinessIntelligence;

  @NonNull
  public final LinearLayout llLearn;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 vpData;

  /**
   * Parameter order is alphabetical by field, not by position in the layout, so each argument must
   * be matched to its slot by id in the subclass.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView etSearchOrder, TextView ibPush, TextView ivShare,
      LinearLayout llActualProject, LinearLayout llBusinessArena,
      LinearLayout llBusinessIntelligence, LinearLayout llLearn,
      SmartRefreshLayout smartRefreshLayout, TabLayout tablayout, ViewPager2 vpData) {
    // 0 local fields are tracked here, as fragment_home declares no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.etSearchOrder = etSearchOrder;
    this.ibPush = ibPush;
    this.ivShare = ivShare;
    this.llActualProject = llActualProject;
    this.llBusinessArena = llBusinessArena;
    this.llBusinessIntelligence = llBusinessIntelligence;
    this.llLearn = llLearn;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tablayout = tablayout;
    this.vpData = vpData;
  }

  /**
   * Inflates fragment_home; root provides layout params, and when attachToRoot is true it also
   * becomes the parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads without a component reach here with the default one; inflateInternal yields
    // the concrete binding for the layout id.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's layout_ attributes wait until
    // the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * The view must come from fragment_home, or the cast below fails.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
