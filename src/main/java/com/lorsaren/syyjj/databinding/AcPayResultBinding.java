/*
 * Exposes three views of the ac_pay_result layout: an ImageView and two TextViews, stored in final
 * fields that the protected constructor fills. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, either under a given parent or detached. The bind overloads
 * wrap a tree that already exists. The forms without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class AcPayResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPayStatus;

  @NonNull
  public final TextView tvPayContent;

  @NonNull
  public final TextView tvPayTitle;

  /**
   * Parameters follow the field order rather than the order the views appear in the layout, so a
   * subclass must pass tvPayContent before tvPayTitle.
   */
  protected AcPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPayStatus, TextView tvPayContent, TextView tvPayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPayStatus = ivPayStatus;
    this.tvPayContent = tvPayContent;
    this.tvPayTitle = tvPayTitle;
  }

  @NonNull
  public static AcPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using this form with attachToRoot true returns a binding whose root is already a child of
    // the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcPayResultBinding>inflateInternal(inflater, R.layout.ac_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static AcPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the inflated root gets no layout parameters from a container
    // until the caller adds it somewhere.
    return ViewDataBinding.<AcPayResultBinding>inflateInternal(inflater, R.layout.ac_pay_result, null, false, component);
  }

  public static AcPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from ac_pay_result, because the base bind picks the
    // binding type by that layout id.
    return (AcPayResultBinding)bind(component, view, R.layout.ac_pay_result);
  }
}
