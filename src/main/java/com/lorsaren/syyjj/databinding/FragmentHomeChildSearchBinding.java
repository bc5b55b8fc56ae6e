package com.lorsaren.syyjj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsaren.syyjj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_home_child_search, the filtered lists: industry and area filters and a
 * refreshable list; it declares no variables.
 */
public abstract class FragmentHomeChildSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSelectArea;

  @NonNull
  public final TextView tvSelectIndustry;

  /**
   * Arguments follow field order, not layout order, so the subclass matches each one to its slot
   * by id.
   */
  protected FragmentHomeChildSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, SmartRefreshLayout smartRefreshLayout, TextView tvSelectArea,
      TextView tvSelectIndustry) {
    // The subclass passes 0 local fields, since fragment_home_child_search declares no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSelectArea = tvSelectArea;
    this.tvSelectIndustry = tvSelectIndustry;
  }

  /**
   * Inflates fragment_home_child_search; root supplies layout params, and with attachToRoot true
   * it also becomes the parent.
   */
  @NonNull
  public static FragmentHomeChildSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeChildSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the concrete binding for this layout id; the overloads without a
    // component use the default one.
    return ViewDataBinding.<FragmentHomeChildSearchBinding>inflateInternal(inflater, R.layout.fragment_home_child_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeChildSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root's layout_ attributes unresolved until
    // the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeChildSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeChildSearchBinding>inflateInternal(inflater, R.layout.fragment_home_child_search, null, false, component);
  }

  /**
   * The view must be inflated from fragment_home_child_search for the cast below to hold.
   */
  public static FragmentHomeChildSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeChildSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeChildSearchBinding)bind(component, view, R.layout.fragment_home_child_search);
  }
}
