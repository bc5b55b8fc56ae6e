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
 * Binding for fragment_new_report, the new-report page (root only); it declares no variables.
 */
public abstract class FragmentNewReportBinding extends ViewDataBinding {
  /**
   * With no id'd views, the constructor takes only what the base binding needs.
   */
  protected FragmentNewReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_new_report and returns its binding; the cast holds only while that layout
    // keeps its data-binding root.
    return ViewDataBinding.<FragmentNewReportBinding>inflateInternal(inflater, R.layout.fragment_new_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewReportBinding>inflateInternal(inflater, R.layout.fragment_new_report, null, false, component);
  }

  /**
   * view must be the root inflated from fragment_new_report.
   */
  public static FragmentNewReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewReportBinding)bind(component, view, R.layout.fragment_new_report);
  }
}
