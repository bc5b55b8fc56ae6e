package com.lorsaren.syyjj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorsaren.syyjj.R;

/**
 * Binding for ac_business_intelligence (tabs and pager); it declares no variables.
 */
public abstract class AcBusinessIntelligenceBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 vpData;

  /**
   * The concrete class passes 0 for _localFieldCount because nothing is observed. Both views are
   * fixed once set.
   */
  protected AcBusinessIntelligenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tablayout,
      ViewPager2 vpData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.vpData = vpData;
  }

  @NonNull
  public static AcBusinessIntelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcBusinessIntelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcBusinessIntelligenceBinding>inflateInternal(inflater, R.layout.ac_business_intelligence, root, attachToRoot, component);
  }

  @NonNull
  public static AcBusinessIntelligenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcBusinessIntelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root to a container.
    return ViewDataBinding.<AcBusinessIntelligenceBinding>inflateInternal(inflater, R.layout.ac_business_intelligence, null, false, component);
  }

  public static AcBusinessIntelligenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcBusinessIntelligenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from ac_business_intelligence. A binding for another
    // layout fails the cast.
    return (AcBusinessIntelligenceBinding)bind(component, view, R.layout.ac_business_intelligence);
  }
}
