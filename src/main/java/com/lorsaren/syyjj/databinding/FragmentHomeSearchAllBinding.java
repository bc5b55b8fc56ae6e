package com.lorsaren.syyjj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsaren.syyjj.R;

/**
 * Binding for fragment_home_search_all, the all-results search page: one list of result groups; it
 * declares no variables.
 */
public abstract class FragmentHomeSearchAllBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  /**
   * Called only by the Impl, which passes views already found by mapBindings; _localFieldCount is
   * 0 because nothing is observed.
   */
  protected FragmentHomeSearchAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  /**
   * Passes the app-wide default component from DataBindingUtil, which is null unless one was set.
   */
  @NonNull
  public static FragmentHomeSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home_search_all and returns the binding created for that
    // layout; the cast holds only while the layout keeps its data-binding root.
    return ViewDataBinding.<FragmentHomeSearchAllBinding>inflateInternal(inflater, R.layout.fragment_home_search_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeSearchAllBinding>inflateInternal(inflater, R.layout.fragment_home_search_all, null, false, component);
  }

  /**
   * view must be the root inflated from fragment_home_search_all.
   */
  public static FragmentHomeSearchAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSearchAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeSearchAllBinding)bind(component, view, R.layout.fragment_home_search_all);
  }
}
