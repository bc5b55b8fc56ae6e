/*
 * Holds typed references to twenty-one views of the ac_person_center layout. These span an
 * AppBarLayout with a CollapsingToolbarLayout, a CircleImageView, a TabLayout, a ViewPager2, two
 * CardViews, a LinearLayout, a RelativeLayout, an ImageView and eleven TextViews. The protected
 * constructor hands every view to a final field. Static inflate methods build a new tree from the
 * layout, and bind methods wrap a tree that already exists, all routed through ViewDataBinding.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * variants, so a default component set once applies to all of them.
 */
package com.lorsaren.syyjj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorsaren.syyjj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AcPersonCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardFollowStatus;

  @NonNull
  public final CardView cardSendMessage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Comes from the de.hdodenhof circleimageview library rather than the platform, so code that
   * treats it as a plain ImageView must keep that library's type in mind.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivLevelStatus;

  @NonNull
  public final LinearLayout llPersonStatus;

  @NonNull
  public final RelativeLayout rlFollowStatus;

  /**
   * A TabLayout and the ViewPager2 in vpData are held separately, and nothing here links them, so
   * any pairing must be done by the code that uses the binding.
   */
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvEditPerson;

  @NonNull
  public final TextView tvFansNumber;

  @NonNull
  public final TextView tvFollowNumber;

  @NonNull
  public final TextView tvFollowRightNow;

  @NonNull
  public final TextView tvMemberTime;

  @NonNull
  public final TextView tvPersonLevel;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPersonType;

  @NonNull
  public final TextView tvPersonWorkAddress;

  @NonNull
  public final TextView tvRenewal;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final ViewPager2 vpData;

  /**
   * Parameters are in field-name order, from appBarLayout to vpData, which is not the order of the
   * views in the layout, so a subclass must match each argument by name rather than by position in
   * the tree.
   */
  protected AcPersonCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CardView cardFollowStatus, CardView cardSendMessage,
      CollapsingToolbarLayout collapsingToolbarLayout, CircleImageView ivHead,
      ImageView ivLevelStatus, LinearLayout llPersonStatus, RelativeLayout rlFollowStatus,
      TabLayout tablayout, TextView tvEditPerson, TextView tvFansNumber, TextView tvFollowNumber,
      TextView tvFollowRightNow, TextView tvMemberTime, TextView tvPersonLevel,
      TextView tvPersonName, TextView tvPersonType, TextView tvPersonWorkAddress,
      TextView tvRenewal, TextView tvSendMessage, ViewPager2 vpData) {
    // The local field count is passed through unchanged, which sets how many observable fields the
    // base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cardFollowStatus = cardFollowStatus;
    this.cardSendMessage = cardSendMessage;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivHead = ivHead;
    this.ivLevelStatus = ivLevelStatus;
    this.llPersonStatus = llPersonStatus;
    this.rlFollowStatus = rlFollowStatus;
    this.tablayout = tablayout;
    this.tvEditPerson = tvEditPerson;
    this.tvFansNumber = tvFansNumber;
    this.tvFollowNumber = tvFollowNumber;
    this.tvFollowRightNow = tvFollowRightNow;
    this.tvMemberTime = tvMemberTime;
    this.tvPersonLevel = tvPersonLevel;
    this.tvPersonName = tvPersonName;
    this.tvPersonType = tvPersonType;
    this.tvPersonWorkAddress = tvPersonWorkAddress;
    this.tvRenewal = tvRenewal;
    this.tvSendMessage = tvSendMessage;
    this.vpData = vpData;
  }

  @NonNull
  public static AcPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching to a parent here returns a binding whose getRoot() is already in that parent's
    // hierarchy, so it must not be added a second time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is built by inflateInternal for ac_person_center, so all twenty-one
    // fields are filled from that inflated tree.
    return ViewDataBinding.<AcPersonCenterBinding>inflateInternal(inflater, R.layout.ac_person_center, root, attachToRoot, component);
  }

  @NonNull
  public static AcPersonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes and
    // which layout parameters it gets.
    return ViewDataBinding.<AcPersonCenterBinding>inflateInternal(inflater, R.layout.ac_person_center, null, false, component);
  }

  public static AcPersonCenterBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one, taking the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcPersonCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding tied to ac_person_center, so a view from another layout
    // would not produce this type and the cast would fail.
    return (AcPersonCenterBinding)bind(component, view, R.layout.ac_person_center);
  }
}
