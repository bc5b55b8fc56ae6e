/*
 * Exposes the views of the ac_good_project layout as public final fields and offers static ways to
 * obtain them. The inflate overloads build the layout fresh, and bind wraps a view tree already
 * inflated from it. Every path reaches ViewDataBinding with R.layout.ac_good_project, and the
 * shorter overloads fill in DataBindingUtil's default component. The constructor is protected, so
 * instances come from a concrete subclass made through these paths.
 */
package com.lorsaren.syyjj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsaren.syyjj.R;

public abstract class AcGoodProjectBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etDetailCode;

  @NonNull
  public final EditText etDetailName;

  @NonNull
  public final EditText etDetailPhoto;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDetailIndustry;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhotoStars;

  @NonNull
  public final TextView tvRealNameStars;

  @NonNull
  public final TextView tvRegisterNow;

  /**
   * Each view is stored once in a final field. Callers pass them already cast and in this
   * parameter order, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected AcGoodProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDetail, EditText etDetailCode, EditText etDetailName, EditText etDetailPhoto,
      LinearLayout llContent, TextView tvDetailIndustry, TextView tvGetCode, TextView tvPhotoStars,
      TextView tvRealNameStars, TextView tvRegisterNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDetail = etDetail;
    this.etDetailCode = etDetailCode;
    this.etDetailName = etDetailName;
    this.etDetailPhoto = etDetailPhoto;
    this.llContent = llContent;
    this.tvDetailIndustry = tvDetailIndustry;
    this.tvGetCode = tvGetCode;
    this.tvPhotoStars = tvPhotoStars;
    this.tvRealNameStars = tvRealNameStars;
    this.tvRegisterNow = tvRegisterNow;
  }

  /**
   * root gives the layout parameters; with attachToRoot true the new view is added to it, and with
   * false the caller must attach it.
   */
  @NonNull
  public static AcGoodProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and is forwarded as is.
   */
  @Deprecated
  @NonNull
  public static AcGoodProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcGoodProjectBinding>inflateInternal(inflater, R.layout.ac_good_project, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a view tree.
   */
  @NonNull
  public static AcGoodProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcGoodProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcGoodProjectBinding>inflateInternal(inflater, R.layout.ac_good_project, null, false, component);
  }

  /**
   * For a view inflated from ac_good_project; the result is cast to this type.
   */
  public static AcGoodProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcGoodProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which layout the view must come from.
    return (AcGoodProjectBinding)bind(component, view, R.layout.ac_good_project);
  }
}
