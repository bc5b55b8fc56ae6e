/*
 * Gives typed access to two views of the ac_new_report_detail layout, an ImageView and a TextView,
 * held in final fields that the constructor sets once. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload casts what the base
 * bind builds for an existing view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.lorsaren.syyjj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsaren.syyjj.R;

public abstract class AcNewReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final TextView shopDetail;

  /**
   * Only a subclass calls this, handing in views already found in the inflated tree, so the two
   * fields point at the same views for the binding's whole life.
   */
  protected AcNewReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollect, TextView shopDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollect = ivCollect;
    this.shopDetail = shopDetail;
  }

  @NonNull
  public static AcNewReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout parameters, and the view is added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcNewReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcNewReportDetailBinding>inflateInternal(inflater, R.layout.ac_new_report_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AcNewReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcNewReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is built but added nowhere, and the
    // caller must attach getRoot() itself.
    return ViewDataBinding.<AcNewReportDetailBinding>inflateInternal(inflater, R.layout.ac_new_report_detail, null, false, component);
  }

  public static AcNewReportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcNewReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding chosen for this layout id, so the view must come from
    // ac_new_report_detail for the cast to hold.
    return (AcNewReportDetailBinding)bind(component, view, R.layout.ac_new_report_detail);
  }
}
