/*
 * Holds typed references to the views of the ac_edit_person_info layout: a name input, a circular
 * image, a back image, a progress bar, several row containers and text labels. The inflate and
 * bind factories delegate to ViewDataBinding, which inflates or locates the layout and builds the
 * concrete binding whose constructor stores each view here.
 */
package com.lorsaren.syyjj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsaren.syyjj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AcEditPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack1;

  /**
   * A CircleImageView rather than a plain ImageView, so images set here are displayed through that
   * class.
   */
  @NonNull
  public final CircleImageView ivCircleview;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Declared as LinearLayout despite the rl prefix, like the other rl fields below; casting it to
   * RelativeLayout would fail.
   */
  @NonNull
  public final LinearLayout rlHeadIcon;

  @NonNull
  public final LinearLayout rlIndustrySector;

  @NonNull
  public final LinearLayout rlName;

  @NonNull
  public final LinearLayout rlWorkAddress;

  @NonNull
  public final TextView tvIndustrySector;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNicheng;

  @NonNull
  public final TextView tvWorkAddress;

  /**
   * Parameter order matches the field order and is filled by position from the concrete binding's
   * mapped array, so any change must be made in both places.
   */
  protected AcEditPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, ImageView ivBack1, CircleImageView ivCircleview, ProgressBar progressBar,
      LinearLayout rlHeadIcon, LinearLayout rlIndustrySector, LinearLayout rlName,
      LinearLayout rlWorkAddress, TextView tvIndustrySector, TextView tvInfo, TextView tvNicheng,
      TextView tvWorkAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivBack1 = ivBack1;
    this.ivCircleview = ivCircleview;
    this.progressBar = progressBar;
    this.rlHeadIcon = rlHeadIcon;
    this.rlIndustrySector = rlIndustrySector;
    this.rlName = rlName;
    this.rlWorkAddress = rlWorkAddress;
    this.tvIndustrySector = tvIndustrySector;
    this.tvInfo = tvInfo;
    this.tvNicheng = tvNicheng;
    this.tvWorkAddress = tvWorkAddress;
  }

  @NonNull
  public static AcEditPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new tree is added to
    // root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcEditPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcEditPersonInfoBinding>inflateInternal(inflater, R.layout.ac_edit_person_info, root, attachToRoot, component);
  }

  @NonNull
  public static AcEditPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the caller must attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcEditPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcEditPersonInfoBinding>inflateInternal(inflater, R.layout.ac_edit_person_info, null, false, component);
  }

  /**
   * Binds a view tree already inflated from ac_edit_person_info instead of inflating a new one.
   */
  public static AcEditPersonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcEditPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding creates; the result is cast to this
    // type.
    return (AcEditPersonInfoBinding)bind(component, view, R.layout.ac_edit_person_info);
  }
}
