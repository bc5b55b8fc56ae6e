/*
 * Holds the four views of the certification status layout as final fields and builds the binding
 * either by inflating R.layout.ac_certification_status or by binding an existing root view.
 * Inflate overloads without a component fill in DataBindingUtil.getDefaultComponent() and funnel
 * into ViewDataBinding.inflateInternal. The bind overloads go to ViewDataBinding.bind with the
 * same layout id.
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

public abstract class AcCertificationStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCertificationStatus;

  @NonNull
  public final TextView tvCertificationContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmitCertification;

  /**
   * Arguments arrive in alphabetical field order, and three of them are TextViews, so a misplaced
   * argument compiles and silently swaps, for example, tvStatus with tvCertificationContent.
   */
  protected AcCertificationStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCertificationStatus, TextView tvCertificationContent,
      TextView tvStatus, TextView tvSubmitCertification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCertificationStatus = ivCertificationStatus;
    this.tvCertificationContent = tvCertificationContent;
    this.tvStatus = tvStatus;
    this.tvSubmitCertification = tvSubmitCertification;
  }

  @NonNull
  public static AcCertificationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, which leaves the root
    // unattached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcCertificationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcCertificationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcCertificationStatusBinding>inflateInternal(inflater, R.layout.ac_certification_status, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AcCertificationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcCertificationStatusBinding>inflateInternal(inflater, R.layout.ac_certification_status, null, false, component);
  }

  public static AcCertificationStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcCertificationStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an ac_certification_status hierarchy for the returned binding to
    // hold this layout's views.
    return (AcCertificationStatusBinding)bind(component, view, R.layout.ac_certification_status);
  }
}
