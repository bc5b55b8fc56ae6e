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
import androidx.recyclerview.widget.RecyclerView;

import com.lorsaren.syyjj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_collect, the report and post lists with the time and industry filter bar; it
 * declares no variables.
 */
public abstract class FragmentCollectBinding extends ViewDataBinding {
  /**
   * Holds the time and industry filter texts.
   */
  @NonNull
  public final LinearLayout llSelectReport;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSelectIndustry;

  @NonNull
  public final TextView tvSelectTime;

  /**
   * Five views, each assigned once from the concrete binding's lookup, in field-name order. The
   * observed-field count is 0 for fragment_collect.
   */
  protected FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSelectReport, RecyclerView recycleView,
      SmartRefreshLayout smartRefreshLayout, TextView tvSelectIndustry, TextView tvSelectTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSelectReport = llSelectReport;
    this.recycleView = recycleView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSelectIndustry = tvSelectIndustry;
    this.tvSelectTime = tvSelectTime;
  }

  /**
   * Default component. With attachToRoot false, root only supplies layout params and the view is
   * not added to it.
   */
  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params reach the root.
   */
  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, null, false, component);
  }

  /**
   * For a view already inflated from fragment_collect, using the default component.
   */
  public static FragmentCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_collect.
    return (FragmentCollectBinding)bind(component, view, R.layout.fragment_collect);
  }
}
