/*
 * Types the four views of the change-phone layout, including a ClearEditText phone field and a
 * Toolbar, as final fields, and supplies factories that inflate R.layout.ac_change_phone or bind a
 * root that is already inflated. Each overload that lacks a component uses
 * DataBindingUtil.getDefaultComponent(). Inflation goes through ViewDataBinding.inflateInternal
 * and binding goes through ViewDataBinding.bind.
 */
package com.lorsaren.syyjj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.weight.ClearEditText;

public abstract class AcChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameters follow alphabetical field order, so etPhone comes first even though the toolbar
   * holds an earlier id slot in the layout.
   */
  protected AcChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etPhone, RelativeLayout rlNext, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.rlNext = rlNext;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static AcChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying root lets the inflater apply that parent's layout parameters to the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcChangePhoneBinding>inflateInternal(inflater, R.layout.ac_change_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AcChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcChangePhoneBinding>inflateInternal(inflater, R.layout.ac_change_phone, null, false, component);
  }

  public static AcChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an ac_change_phone hierarchy.
    return (AcChangePhoneBinding)bind(component, view, R.layout.ac_change_phone);
  }
}
