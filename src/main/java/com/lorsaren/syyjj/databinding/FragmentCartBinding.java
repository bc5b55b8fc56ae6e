package com.lorsaren.syyjj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsaren.syyjj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binding for fragment_cart, the actual-project tab: search, banner, filters and a refreshable
 * list; it declares no variables.
 */
public abstract class FragmentCartBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView etSearchOrder;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlSelectIndustry;

  @NonNull
  public final RelativeLayout rlSelectMoney;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvHotRecommend;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvSelectMoney;

  /**
   * Nine views, each assigned once from the concrete binding's lookup. Parameters are in
   * field-name order. The observed-field count is 0 for fragment_cart.
   */
  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView etSearchOrder, RecyclerView recycleView,
      RelativeLayout rlSelectIndustry, RelativeLayout rlSelectMoney,
      SmartRefreshLayout smartRefreshLayout, TextView tvHotRecommend, TextView tvIndustry,
      TextView tvSelectMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.etSearchOrder = etSearchOrder;
    this.recycleView = recycleView;
    this.rlSelectIndustry = rlSelectIndustry;
    this.rlSelectMoney = rlSelectMoney;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvHotRecommend = tvHotRecommend;
    this.tvIndustry = tvIndustry;
    this.tvSelectMoney = tvSelectMoney;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only lends layout params and the
   * view stays detached.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view takes no container layout params.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_cart with the default component.
   */
  public static FragmentCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_cart.
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
