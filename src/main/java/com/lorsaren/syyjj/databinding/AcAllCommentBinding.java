/*
 * Typed view holder for the ac_all_comment layout, with a RecyclerView, a RelativeLayout, a
 * SmartRefreshLayout and a TextView as public final fields. The protected constructor stores them
 * once, in the order the concrete binding passes them. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads, which inflate
 * R.layout.ac_all_comment. bind wraps a view already inflated from that layout.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorsaren.syyjj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AcAllCommentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlComment;

  /**
   * Typed as the SmartRefreshLayout from the scwang refresh library, so its refresh API can be
   * used without a cast.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvShareComment;

  /**
   * The parameters are in alphabetical order by field name, which differs from the slot numbers
   * the concrete binding uses, so callers must follow this order.
   */
  protected AcAllCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, RelativeLayout rlComment, SmartRefreshLayout smartRefreshLayout,
      TextView tvShareComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.rlComment = rlComment;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvShareComment = tvShareComment;
  }

  @NonNull
  public static AcAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root and attachToRoot mean the same as in LayoutInflater.inflate: when attachToRoot is
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcAllCommentBinding>inflateInternal(inflater, R.layout.ac_all_comment, root, attachToRoot, component);
  }

  @NonNull
  public static AcAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<AcAllCommentBinding>inflateInternal(inflater, R.layout.ac_all_comment, null, false, component);
  }

  public static AcAllCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAllCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated ac_all_comment layout.
    return (AcAllCommentBinding)bind(component, view, R.layout.ac_all_comment);
  }
}
