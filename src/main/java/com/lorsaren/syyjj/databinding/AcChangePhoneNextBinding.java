/*
 * Exposes the six views of the next change-phone layout: two ClearEditText fields for phone and
 * code, a get-code TextView, a RelativeLayout, and the toolbar with its title. Static inflate
 * overloads build the hierarchy from R.layout.ac_change_phone_next through
 * ViewDataBinding.inflateInternal. Bind overloads wrap an existing root through
 * ViewDataBinding.bind, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class AcChangePhoneNextBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etGetCode;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Two ClearEditTexts and two TextViews share types, so etGetCode and etPhone, or toolbarTitle
   * and tvGetCode, could be swapped without a compile error; keep the arguments in this
   * alphabetical order.
   */
  protected AcChangePhoneNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etGetCode, ClearEditText etPhone, RelativeLayout rlLogin, Toolbar toolbar,
      TextView toolbarTitle, TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGetCode = etGetCode;
    this.etPhone = etPhone;
    this.rlLogin = rlLogin;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvGetCode = tvGetCode;
  }

  @NonNull
  public static AcChangePhoneNextBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached; use the three-argument overload to inflate
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcChangePhoneNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root as well as applying root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcChangePhoneNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcChangePhoneNextBinding>inflateInternal(inflater, R.layout.ac_change_phone_next, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AcChangePhoneNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcChangePhoneNextBinding>inflateInternal(inflater, R.layout.ac_change_phone_next, null, false, component);
  }

  public static AcChangePhoneNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcChangePhoneNextBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an ac_change_phone_next hierarchy.
    return (AcChangePhoneNextBinding)bind(component, view, R.layout.ac_change_phone_next);
  }
}
