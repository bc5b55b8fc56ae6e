/*
 * Holds typed references to the views of the ac_create_actual_combat layout, a form made of text
 * inputs, read-only text rows, image views, a circular logo image, a video area and a
 * RecyclerView. Every static inflate and bind factory hands the work to ViewDataBinding, which
 * inflates the layout or looks up an already inflated view tree and creates the concrete binding
 * for it. That binding's constructor passes each found view into the protected constructor here,
 * which stores it in a final field, so callers reach views through these fields rather than by
 * searching for ids.
 */
package com.lorsaren.syyjj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsaren.syyjj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AcCreateActualCombatBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCompanyNameName;

  @NonNull
  public final EditText etDetail;

  /**
   * Typed as TextView although the prefix matches the EditText fields, so callers get display-only
   * text here and cannot cast to EditText.
   */
  @NonNull
  public final TextView etProjectIndustryName;

  @NonNull
  public final EditText etProjectName;

  @NonNull
  public final EditText etProjectPersonName;

  /**
   * Also a TextView despite the et prefix; code that reads or sets its text must treat it as plain
   * text, not an input.
   */
  @NonNull
  public final TextView etProjectStatusName;

  @NonNull
  public final ImageButton ibVideoDelete;

  @NonNull
  public final ImageView ivAddVideo;

  /**
   * A CircleImageView, so any image loaded into the logo slot is shown through that view class
   * rather than a plain ImageView.
   */
  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final ImageView ivProjectCityTips;

  @NonNull
  public final ImageView ivProjectIndustryTips;

  @NonNull
  public final ImageView ivProjectStatusTips;

  @NonNull
  public final ImageView ivRightTips;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlCompanyNameTitle;

  @NonNull
  public final RelativeLayout rlProjectCityTitle;

  @NonNull
  public final RelativeLayout rlProjectIndustry;

  @NonNull
  public final RelativeLayout rlProjectLogo;

  @NonNull
  public final RelativeLayout rlProjectName;

  @NonNull
  public final RelativeLayout rlProjectPersonTitle;

  @NonNull
  public final RelativeLayout rlProjectStatusTitle;

  @NonNull
  public final TextView tvCompanyNameTitle;

  @NonNull
  public final TextView tvProjectCityName;

  @NonNull
  public final TextView tvProjectCityTitle;

  @NonNull
  public final TextView tvProjectCityTitleStars;

  @NonNull
  public final TextView tvProjectIndustryTitle;

  @NonNull
  public final TextView tvProjectIndustryTitleStars;

  @NonNull
  public final TextView tvProjectLogo;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectNameStars;

  @NonNull
  public final TextView tvProjectPersonNumberTips;

  @NonNull
  public final TextView tvProjectPersonTitle;

  @NonNull
  public final TextView tvProjectStatusTitle;

  @NonNull
  public final TextView tvProjectStatusTitleStars;

  /**
   * Parameters follow the field order, and the concrete binding fills them by position from its
   * mapped views array, so adding, removing or reordering a parameter means changing that call in
   * step. _localFieldCount sizes the observable-field tracking inside ViewDataBinding.
   */
  protected AcCreateActualCombatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCompanyNameName, EditText etDetail, TextView etProjectIndustryName,
      EditText etProjectName, EditText etProjectPersonName, TextView etProjectStatusName,
      ImageButton ibVideoDelete, ImageView ivAddVideo, CircleImageView ivLogo,
      ImageView ivProjectCityTips, ImageView ivProjectIndustryTips, ImageView ivProjectStatusTips,
      ImageView ivRightTips, ImageView ivVideo, RecyclerView recycleView,
      RelativeLayout rlCompanyNameTitle, RelativeLayout rlProjectCityTitle,
      RelativeLayout rlProjectIndustry, RelativeLayout rlProjectLogo, RelativeLayout rlProjectName,
      RelativeLayout rlProjectPersonTitle, RelativeLayout rlProjectStatusTitle,
      TextView tvCompanyNameTitle, TextView tvProjectCityName, TextView tvProjectCityTitle,
      TextView tvProjectCityTitleStars, TextView tvProjectIndustryTitle,
      TextView tvProjectIndustryTitleStars, TextView tvProjectLogo, TextView tvProjectName,
      TextView tvProjectNameStars, TextView tvProjectPersonNumberTips,
      TextView tvProjectPersonTitle, TextView tvProjectStatusTitle,
      TextView tvProjectStatusTitleStars) {
    // Java requires the superclass constructor first; it records the component, the root view and
    // the local field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCompanyNameName = etCompanyNameName;
    this.etDetail = etDetail;
    this.etProjectIndustryName = etProjectIndustryName;
    this.etProjectName = etProjectName;
    this.etProjectPersonName = etProjectPersonName;
    this.etProjectStatusName = etProjectStatusName;
    this.ibVideoDelete = ibVideoDelete;
    this.ivAddVideo = ivAddVideo;
    this.ivLogo = ivLogo;
    this.ivProjectCityTips = ivProjectCityTips;
    this.ivProjectIndustryTips = ivProjectIndustryTips;
    this.ivProjectStatusTips = ivProjectStatusTips;
    this.ivRightTips = ivRightTips;
    this.ivVideo = ivVideo;
    this.recycleView = recycleView;
    this.rlCompanyNameTitle = rlCompanyNameTitle;
    this.rlProjectCityTitle = rlProjectCityTitle;
    this.rlProjectIndustry = rlProjectIndustry;
    this.rlProjectLogo = rlProjectLogo;
    this.rlProjectName = rlProjectName;
    this.rlProjectPersonTitle = rlProjectPersonTitle;
    this.rlProjectStatusTitle = rlProjectStatusTitle;
    this.tvCompanyNameTitle = tvCompanyNameTitle;
    this.tvProjectCityName = tvProjectCityName;
    this.tvProjectCityTitle = tvProjectCityTitle;
    this.tvProjectCityTitleStars = tvProjectCityTitleStars;
    this.tvProjectIndustryTitle = tvProjectIndustryTitle;
    this.tvProjectIndustryTitleStars = tvProjectIndustryTitleStars;
    this.tvProjectLogo = tvProjectLogo;
    this.tvProjectName = tvProjectName;
    this.tvProjectNameStars = tvProjectNameStars;
    this.tvProjectPersonNumberTips = tvProjectPersonNumberTips;
    this.tvProjectPersonTitle = tvProjectPersonTitle;
    this.tvProjectStatusTitle = tvProjectStatusTitle;
    this.tvProjectStatusTitleStars = tvProjectStatusTitleStars;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is true the inflated tree is
   * added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static AcCreateActualCombatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcCreateActualCombatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ac_create_actual_combat and returns the binding created
    // for it, typed as this class through the generic argument.
    return ViewDataBinding.<AcCreateActualCombatBinding>inflateInternal(inflater, R.layout.ac_create_actual_combat, root, attachToRoot, component);
  }

  /**
   * With no parent, the new view tree is not attached anywhere and gets no parent layout
   * parameters; the caller must add binding.getRoot() itself.
   */
  @NonNull
  public static AcCreateActualCombatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcCreateActualCombatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so this is the parentless form of the four-argument inflate above.
    return ViewDataBinding.<AcCreateActualCombatBinding>inflateInternal(inflater, R.layout.ac_create_actual_combat, null, false, component);
  }

  /**
   * For a view tree already inflated from ac_create_actual_combat, such as an activity's content
   * view; views are found in the existing tree, not created.
   */
  public static AcCreateActualCombatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcCreateActualCombatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build; the result comes back as a
    // general ViewDataBinding and is cast to this type.
    return (AcCreateActualCombatBinding)bind(component, view, R.layout.ac_create_actual_combat);
  }
}
