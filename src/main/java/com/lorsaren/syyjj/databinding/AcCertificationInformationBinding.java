/*
 * Exposes the views of the certification information layout as typed, final fields, and offers
 * static factories that either inflate that layout or bind a view that is already inflated. All
 * four inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.ac_certification_information. Both bind overloads end in ViewDataBinding.bind with the
 * same id, so the concrete binding object comes from the data binding library while this class
 * only fixes the set of fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorsaren.syyjj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorsaren.syyjj.R;

/**
 * Subclasses supply the views through the protected constructor, and callers read the fields
 * directly (for example etRealName.getText()) instead of calling findViewById.
 */
public abstract class AcCertificationInformationBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bar;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final ImageButton ibDeletePhoto;

  @NonNull
  public final ImageView ivAddIphone;

  @NonNull
  public final ShapeableImageView ivMaterial;

  @NonNull
  public final LinearLayout llPersonInfo;

  @NonNull
  public final RelativeLayout rlCompanyName;

  @NonNull
  public final RelativeLayout rlRealName;

  @NonNull
  public final RelativeLayout rlWorkName;

  @NonNull
  public final TextView tvCompanyNameStars;

  @NonNull
  public final TextView tvRealNameStars;

  @NonNull
  public final TextView tvSubmitCertification;

  @NonNull
  public final TextView tvUploadMaterial;

  @NonNull
  public final TextView tvWorkName;

  @NonNull
  public final TextView tvWorkNameStars;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout. Several share a type (three RelativeLayouts, six TextViews), so swapping two arguments
   * still compiles but would leave, say, tvRealNameStars pointing at the company-name stars view.
   */
  protected AcCertificationInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar bar, EditText etCompanyName, EditText etRealName,
      ImageButton ibDeletePhoto, ImageView ivAddIphone, ShapeableImageView ivMaterial,
      LinearLayout llPersonInfo, RelativeLayout rlCompanyName, RelativeLayout rlRealName,
      RelativeLayout rlWorkName, TextView tvCompanyNameStars, TextView tvRealNameStars,
      TextView tvSubmitCertification, TextView tvUploadMaterial, TextView tvWorkName,
      TextView tvWorkNameStars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.etCompanyName = etCompanyName;
    this.etRealName = etRealName;
    this.ibDeletePhoto = ibDeletePhoto;
    this.ivAddIphone = ivAddIphone;
    this.ivMaterial = ivMaterial;
    this.llPersonInfo = llPersonInfo;
    this.rlCompanyName = rlCompanyName;
    this.rlRealName = rlRealName;
    this.rlWorkName = rlWorkName;
    this.tvCompanyNameStars = tvCompanyNameStars;
    this.tvRealNameStars = tvRealNameStars;
    this.tvSubmitCertification = tvSubmitCertification;
    this.tvUploadMaterial = tvUploadMaterial;
    this.tvWorkName = tvWorkName;
    this.tvWorkNameStars = tvWorkNameStars;
  }

  @NonNull
  public static AcCertificationInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload below, which inflates with a null parent and
    // attachToRoot false, so the root view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcCertificationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a parent to have its layout parameters applied to the root view; attachToRoot true also
    // adds the root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcCertificationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcCertificationInformationBinding>inflateInternal(inflater, R.layout.ac_certification_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AcCertificationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcCertificationInformationBinding>inflateInternal(inflater, R.layout.ac_certification_information, null, false, component);
  }

  public static AcCertificationInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcCertificationInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for view, so view is expected to be the
    // root of an ac_certification_information hierarchy.
    return (AcCertificationInformationBinding)bind(component, view, R.layout.ac_certification_information);
  }
}
