package com.lorsaren.syyjj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.widget.EaseTitleBar;
import com.lorsaren.syyjj.R;

/**
 * Binding for chat_activity, the chat screen: title bar and the follow banner; it declares no
 * variables.
 */
public abstract class ChatActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlIsFollow;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvNotInterested;

  /**
   * Fields are assigned once from views the concrete binding located. The count of observed fields
   * is 0 for chat_activity.
   */
  protected ChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlIsFollow, EaseTitleBar titleBar, TextView tvFollow,
      TextView tvNotInterested) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlIsFollow = rlIsFollow;
    this.titleBar = titleBar;
    this.tvFollow = tvFollow;
    this.tvNotInterested = tvNotInterested;
  }

  /**
   * Default component. When attachToRoot is false, root gives layout params only and the view is
   * not attached.
   */
  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatActivityBinding>inflateInternal(inflater, R.layout.chat_activity, root, attachToRoot, component);
  }

  /**
   * No parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatActivityBinding>inflateInternal(inflater, R.layout.chat_activity, null, false, component);
  }

  /**
   * Binds a view already inflated from chat_activity, using the default component.
   */
  public static ChatActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from chat_activity.
    return (ChatActivityBinding)bind(component, view, R.layout.chat_activity);
  }
}
