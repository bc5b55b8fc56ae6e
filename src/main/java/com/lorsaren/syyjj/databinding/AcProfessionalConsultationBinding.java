/*
 * Gives typed access to twelve views of the ac_professional_consultation layout: one EditText,
 * three containers and eight TextViews, each in a final field set by the protected constructor.
 * inflate either creates the view tree from that layout, under an optional parent, or creates it
 * detached. bind wraps an existing tree. Each path goes through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.lorsaren.syyjj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsaren.syyjj.R;

public abstract class AcProfessionalConsultationBinding extends ViewDataBinding {
  /**
   * The only editable view here; any text the user enters is read from this field.
   */
  @NonNull
  public final EditText etDetail;

  @NonNull
  public final RelativeLayout rlAddProject;

  /**
   * Declared as a LinearLayout even though its name begins with rl, so code using it must treat it
   * as a LinearLayout and not cast it to RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlProjectDetail;

  @NonNull
  public final RelativeLayout rlUpload;

  @NonNull
  public final TextView tvAddProject;

  @NonNull
  public final TextView tvAddProjectName;

  @NonNull
  public final TextView tvCouponIntroduceMaxNumber;

  @NonNull
  public final TextView tvCouponIntroduceNumber;

  @NonNull
  public final TextView tvRealNameStars;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUploadName;

  /**
   * Parameters follow field-name order, from etDetail to tvUploadName, so a subclass must pass the
   * slot for each view in that order.
   */
  protected AcProfessionalConsultationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDetail, RelativeLayout rlAddProject,
      LinearLayout rlProjectDetail, RelativeLayout rlUpload, TextView tvAddProject,
      TextView tvAddProjectName, TextView tvCouponIntroduceMaxNumber,
      TextView tvCouponIntroduceNumber, TextView tvRealNameStars, TextView tvSubmit,
      TextView tvUpload, TextView tvUploadName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDetail = etDetail;
    this.rlAddProject = rlAddProject;
    this.rlProjectDetail = rlProjectDetail;
    this.rlUpload = rlUpload;
    this.tvAddProject = tvAddProject;
    this.tvAddProjectName = tvAddProjectName;
    this.tvCouponIntroduceMaxNumber = tvCouponIntroduceMaxNumber;
    this.tvCouponIntroduceNumber = tvCouponIntroduceNumber;
    this.tvRealNameStars = tvRealNameStars;
    this.tvSubmit = tvSubmit;
    this.tvUpload = tvUpload;
    this.tvUploadName = tvUploadName;
  }

  @NonNull
  public static AcProfessionalConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this form behaves like the deprecated four-argument one
    // when no component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcProfessionalConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which views exist, so all twelve fields come from the
    // ac_professional_consultation tree.
    return ViewDataBinding.<AcProfessionalConsultationBinding>inflateInternal(inflater, R.layout.ac_professional_consultation, root, attachToRoot, component);
  }

  @NonNull
  public static AcProfessionalConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcProfessionalConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree: the root has no parent until the caller adds getRoot() to a
    // container.
    return ViewDataBinding.<AcProfessionalConsultationBinding>inflateInternal(inflater, R.layout.ac_professional_consultation, null, false, component);
  }

  public static AcProfessionalConsultationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcProfessionalConsultationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must have been inflated from ac_professional_consultation, because the
    // base bind creates the binding for that layout id and the cast depends on it.
    return (AcProfessionalConsultationBinding)bind(component, view, R.layout.ac_professional_consultation);
  }
}
