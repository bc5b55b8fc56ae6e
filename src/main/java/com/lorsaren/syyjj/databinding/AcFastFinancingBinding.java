/*
 * Holds typed references to the views of the ac_fast_financing layout: a ClearEditText search box,
 * a close button, a search icon and label, two LinearLayout sections, a RecyclerView inside a
 * SmartRefreshLayout container, and three text labels. Each inflate overload inflates the layout
 * through ViewDataBinding.inflateInternal, and each bind overload attaches to a tree that is
 * already inflated, both with the default binding component unless one is given. The concrete
 * binding then passes the views it finds into the protected constructor, which keeps each one in a
 * final field for callers.
 */
package com.lorsaren.syyjj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.weight.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AcFastFinancingBinding extends ViewDataBinding {
  /**
   * Typed as the project's ClearEditText, so callers get that class's members on the search input
   * without casting.
   */
  @NonNull
  public final ClearEditText etSearchOrder;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * The SmartRefreshLayout container; code that drives refresh or load-more reaches it through
   * this field.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvFollowField;

  @NonNull
  public final TextView tvMainInvestmentStage;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSingleInvestment;

  /**
   * The view parameters follow the field order and are filled by position by the concrete binding,
   * so the two must change together.
   */
  protected AcFastFinancingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etSearchOrder, ImageButton ibClose, ImageView ivSearch, LinearLayout llCenter,
      LinearLayout llTop, RecyclerView recycleView, RelativeLayout rlSearch,
      SmartRefreshLayout smartRefreshLayout, TextView tvFollowField, TextView tvMainInvestmentStage,
      TextView tvSearch, TextView tvSingleInvestment) {
    // Runs first, as Java requires, passing the component, root and local field count to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchOrder = etSearchOrder;
    this.ibClose = ibClose;
    this.ivSearch = ivSearch;
    this.llCenter = llCenter;
    this.llTop = llTop;
    this.recycleView = recycleView;
    this.rlSearch = rlSearch;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvFollowField = tvFollowField;
    this.tvMainInvestmentStage = tvMainInvestmentStage;
    this.tvSearch = tvSearch;
    this.tvSingleInvestment = tvSingleInvestment;
  }

  @NonNull
  public static AcFastFinancingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot chooses whether the new tree joins root or
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcFastFinancingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ac_fast_financing and returns its binding typed as this class.
    return ViewDataBinding.<AcFastFinancingBinding>inflateInternal(inflater, R.layout.ac_fast_financing, root, attachToRoot, component);
  }

  @NonNull
  public static AcFastFinancingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: no layout parameters from a parent, and the caller must attach
    // binding.getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcFastFinancingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcFastFinancingBinding>inflateInternal(inflater, R.layout.ac_fast_financing, null, false, component);
  }

  /**
   * For a view tree already inflated from ac_fast_financing; views are located in that tree, not
   * created.
   */
  public static AcFastFinancingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcFastFinancingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to build; the general ViewDataBinding result is cast to this
    // type.
    return (AcFastFinancingBinding)bind(component, view, R.layout.ac_fast_financing);
  }
}
