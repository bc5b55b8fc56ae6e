package com.lorsaren.syyjj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsaren.syyjj.R;

/**
 * Binding for fragment_assessment, one assessment question with previous and next buttons; it
 * declares no variables.
 */
public abstract class FragmentAssessmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvSubmitNext;

  @NonNull
  public final TextView tvSubmitUp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view is assigned once here after the concrete binding finds it by id. The observed-field
   * count is 0 for this layout.
   */
  protected FragmentAssessmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, TextView tvSubmitNext, TextView tvSubmitUp, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.tvSubmitNext = tvSubmitNext;
    this.tvSubmitUp = tvSubmitUp;
    this.tvTitle = tvTitle;
  }

  /**
   * Default component. With attachToRoot false, root supplies layout params only and does not
   * receive the view.
   */
  @NonNull
  public static FragmentAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssessmentBinding>inflateInternal(inflater, R.layout.fragment_assessment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAssessmentBinding>inflateInternal(inflater, R.layout.fragment_assessment, null, false, component);
  }

  /**
   * For a view already inflated from fragment_assessment.
   */
  public static FragmentAssessmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssessmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_assessment.
    return (FragmentAssessmentBinding)bind(component, view, R.layout.fragment_assessment);
  }
}
