package com.lorsaren.syyjj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorsaren.syyjj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binding for fragment_damo, the dharma-house tab: banner, team, entries, tasks, lists and the
 * assessment pager; it declares no variables.
 */
public abstract class FragmentDamoBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView emptyActualCombat;

  @NonNull
  public final TextView emptySelfRealization;

  @NonNull
  public final LinearLayout llActualCombat;

  @NonNull
  public final LinearLayout llComprehendMore;

  @NonNull
  public final LinearLayout llConsultMore;

  @NonNull
  public final LinearLayout llFastFinancing;

  @NonNull
  public final LinearLayout llMyTeam;

  @NonNull
  public final LinearLayout llProfessionalConsultation;

  @NonNull
  public final LinearLayout llSelfRealization;

  @NonNull
  public final LinearLayout llTaskMore;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView recycleViewActualCombat;

  @NonNull
  public final RecyclerView recycleViewRealization;

  @NonNull
  public final RecyclerView recycleViewTasks;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvActualCombatMore;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTeamMore;

  @NonNull
  public final TextView tvTeamNumber;

  @NonNull
  public final TextView tvTeamPrice;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow field-name order, not layout order. The subclass casts each one from the
   * slot its id was given, so adding or renaming a view changes both lists.
   */
  protected FragmentDamoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView emptyActualCombat, TextView emptySelfRealization,
      LinearLayout llActualCombat, LinearLayout llComprehendMore, LinearLayout llConsultMore,
      LinearLayout llFastFinancing, LinearLayout llMyTeam,
      LinearLayout llProfessionalConsultation, LinearLayout llSelfRealization,
      LinearLayout llTaskMore, NestedScrollView nestedScrollview,
      RecyclerView recycleViewActualCombat, RecyclerView recycleViewRealization,
      RecyclerView recycleViewTasks, SmartRefreshLayout smartRefreshLayout,
      TextView tvActualCombatMore, TextView tvTaskTitle, TextView tvTeamMore,
      TextView tvTeamNumber, TextView tvTeamPrice, ViewPager2 viewPager) {
    // _localFieldCount is the number of observable fields tracked; the subclass passes 0 because
    // the layout has no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.emptyActualCombat = emptyActualCombat;
    this.emptySelfRealization = emptySelfRealization;
    this.llActualCombat = llActualCombat;
    this.llComprehendMore = llComprehendMore;
    this.llConsultMore = llConsultMore;
    this.llFastFinancing = llFastFinancing;
    this.llMyTeam = llMyTeam;
    this.llProfessionalConsultation = llProfessionalConsultation;
    this.llSelfRealization = llSelfRealization;
    this.llTaskMore = llTaskMore;
    this.nestedScrollview = nestedScrollview;
    this.recycleViewActualCombat = recycleViewActualCombat;
    this.recycleViewRealization = recycleViewRealization;
    this.recycleViewTasks = recycleViewTasks;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvActualCombatMore = tvActualCombatMore;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTeamMore = tvTeamMore;
    this.tvTeamNumber = tvTeamNumber;
    this.tvTeamPrice = tvTeamPrice;
    this.viewPager = viewPager;
  }

  /**
   * Inflates fragment_damo; root supplies layout params, and with attachToRoot true it also
   * becomes the parent of the new tree.
   */
  @NonNull
  public static FragmentDamoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDamoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated overloads end here with the default component; inflateInternal returns
    // the concrete binding for this layout id.
    return ViewDataBinding.<FragmentDamoBinding>inflateInternal(inflater, R.layout.fragment_damo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDamoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the root's layout_ attributes are not applied
    // to any parent until the caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDamoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDamoBinding>inflateInternal(inflater, R.layout.fragment_damo, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_damo; the cast below holds only for a view of that
   * layout.
   */
  public static FragmentDamoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDamoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDamoBinding)bind(component, view, R.layout.fragment_damo);
  }
}
