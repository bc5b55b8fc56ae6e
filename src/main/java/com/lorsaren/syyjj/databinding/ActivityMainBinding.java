package com.lorsaren.syyjj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsaren.syyjj.R;

/**
 * Binding for activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Fields are ordered by name. The constructor takes them in that order, which differs from the
   * layout's slot order.
   */
  @NonNull
  public final android.widget.FrameLayout flMain;

  @NonNull
  public final android.widget.RadioButton rbDamo;

  @NonNull
  public final android.widget.RadioButton rbHome;

  @NonNull
  public final android.widget.RadioButton rbLearn;

  @NonNull
  public final android.widget.RadioButton rbMine;

  @NonNull
  public final android.widget.RadioButton rbProject;

  @NonNull
  public final android.widget.RadioGroup rgTab;

  /**
   * Five RadioButton parameters share a type. Swapping any two compiles but binds the wrong tabs.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flMain,
      android.widget.RadioButton rbDamo,
      android.widget.RadioButton rbHome,
      android.widget.RadioButton rbLearn,
      android.widget.RadioButton rbMine,
      android.widget.RadioButton rbProject,
      android.widget.RadioGroup rgTab) {
    // The concrete class passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.flMain = flMain;
    this.rbDamo = rbDamo;
    this.rbHome = rbHome;
    this.rbLearn = rbLearn;
    this.rbMine = rbMine;
    this.rbProject = rbProject;
    this.rgTab = rgTab;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument makes a cast unnecessary here.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached. The caller adds getRoot() to a parent or sets it as content.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, so view must be the root of activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
