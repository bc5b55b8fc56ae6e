/*
 * Typed view holder for the ac_actual_project_detail layout, with 27 views as public final fields.
 * They are an Aliyun player view, an ImageButton, image views, two RecyclerViews, two
 * LinearLayouts, a RelativeLayout, a plain View and many TextViews. The protected constructor sets
 * each field once, from arguments the concrete binding passes in a fixed order. The overloads
 * without a component forward DataBindingUtil's default component to the deprecated overloads.
 * Those inflate R.layout.ac_actual_project_detail, and bind wraps a view already inflated from
 * that layout.
 */
package com.lorsaren.syyjj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.lorsaren.syyjj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AcActualProjectDetailBinding extends ViewDataBinding {
  /**
   * The player widget type comes from the Aliyun player library, so its API is usable without a
   * cast.
   */
  @NonNull
  public final AliyunVodPlayerView aliyunRenderView;

  @NonNull
  public final ImageButton ibShareProject;

  @NonNull
  public final ImageView ivCollectStatus;

  /**
   * CircleImageView extends ImageView, so ImageView methods such as setImageBitmap work on it.
   */
  @NonNull
  public final CircleImageView ivHeadImg;

  @NonNull
  public final LinearLayout llAllComment;

  @NonNull
  public final LinearLayout llAllVideo;

  /**
   * The two RecyclerViews are separate fields, so each can take its own adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView recycleViewComment;

  @NonNull
  public final RecyclerView recycleViewVideo;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvCompanyCity;

  @NonNull
  public final TextView tvCompanyCityTips;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyNameTips;

  @NonNull
  public final TextView tvCompanyTime;

  @NonNull
  public final TextView tvCompanyTimeTips;

  @NonNull
  public final TextView tvCooperationIntention;

  @NonNull
  public final TextView tvDetailName;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvIndustryProspects;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvIntroductionTips;

  @NonNull
  public final TextView tvInvestmentAmount;

  @NonNull
  public final TextView tvInvestmentAmountTips;

  @NonNull
  public final TextView tvRegistrationConsultation;

  @NonNull
  public final TextView tvShareComment;

  /**
   * Declared as a plain View rather than a TextView, so no text methods are available on it.
   */
  @NonNull
  public final View tvView;

  @NonNull
  public final ImageView videoPlay;

  /**
   * The parameters are in alphabetical order by field name, not by slot number. A swapped argument
   * would put the wrong view in a field or fail its cast in the concrete binding.
   */
  protected AcActualProjectDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AliyunVodPlayerView aliyunRenderView, ImageButton ibShareProject,
      ImageView ivCollectStatus, CircleImageView ivHeadImg, LinearLayout llAllComment,
      LinearLayout llAllVideo, RecyclerView recycleViewComment, RecyclerView recycleViewVideo,
      RelativeLayout rlBottom, TextView tvCompanyCity, TextView tvCompanyCityTips,
      TextView tvCompanyName, TextView tvCompanyNameTips, TextView tvCompanyTime,
      TextView tvCompanyTimeTips, TextView tvCooperationIntention, TextView tvDetailName,
      TextView tvIndustry, TextView tvIndustryProspects, TextView tvIntroduction,
      TextView tvIntroductionTips, TextView tvInvestmentAmount, TextView tvInvestmentAmountTips,
      TextView tvRegistrationConsultation, TextView tvShareComment, View tvView,
      ImageView videoPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliyunRenderView = aliyunRenderView;
    this.ibShareProject = ibShareProject;
    this.ivCollectStatus = ivCollectStatus;
    this.ivHeadImg = ivHeadImg;
    this.llAllComment = llAllComment;
    this.llAllVideo = llAllVideo;
    this.recycleViewComment = recycleViewComment;
    this.recycleViewVideo = recycleViewVideo;
    this.rlBottom = rlBottom;
    this.tvCompanyCity = tvCompanyCity;
    this.tvCompanyCityTips = tvCompanyCityTips;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNameTips = tvCompanyNameTips;
    this.tvCompanyTime = tvCompanyTime;
    this.tvCompanyTimeTips = tvCompanyTimeTips;
    this.tvCooperationIntention = tvCooperationIntention;
    this.tvDetailName = tvDetailName;
    this.tvIndustry = tvIndustry;
    this.tvIndustryProspects = tvIndustryProspects;
    this.tvIntroduction = tvIntroduction;
    this.tvIntroductionTips = tvIntroductionTips;
    this.tvInvestmentAmount = tvInvestmentAmount;
    this.tvInvestmentAmountTips = tvInvestmentAmountTips;
    this.tvRegistrationConsultation = tvRegistrationConsultation;
    this.tvShareComment = tvShareComment;
    this.tvView = tvView;
    this.videoPlay = videoPlay;
  }

  @NonNull
  public static AcActualProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcActualProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime chooses the concrete subclass registered for R.layout.ac_actual_project_detail
    // and returns it under this type.
    return ViewDataBinding.<AcActualProjectDetailBinding>inflateInternal(inflater, R.layout.ac_actual_project_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AcActualProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcActualProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root has no parent layout params until
    // it is added somewhere.
    return ViewDataBinding.<AcActualProjectDetailBinding>inflateInternal(inflater, R.layout.ac_actual_project_detail, null, false, component);
  }

  public static AcActualProjectDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcActualProjectDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated ac_actual_project_detail layout for the cast to this
    // class to hold.
    return (AcActualProjectDetailBinding)bind(component, view, R.layout.ac_actual_project_detail);
  }
}
