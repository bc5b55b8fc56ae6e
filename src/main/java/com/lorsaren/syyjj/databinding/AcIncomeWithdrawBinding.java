/*
 * Gives typed access to the views of the ac_income_withdraw layout through sixteen public final
 * fields. Static factories either inflate that layout, optionally into a parent, or bind a view
 * already inflated from it. Every route ends in ViewDataBinding with R.layout.ac_income_withdraw,
 * and the overloads without a component pass DataBindingUtil's default one. A concrete subclass
 * calls the protected constructor with the views already cast.
 */
package com.lorsaren.syyjj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsaren.syyjj.R;

/**
 * The fields form two parallel groups, each with a title image, a CheckBox and a RelativeLayout
 * row, plus the amount input, the amount labels and tvSubmit.
 */
public abstract class AcIncomeWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAliReason;

  @NonNull
  public final CheckBox cbReason;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivAliTitle;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final RelativeLayout rlAliPay;

  @NonNull
  public final RelativeLayout rlBindWechat;

  @NonNull
  public final TextView tvAlipayBind;

  @NonNull
  public final TextView tvAlipayName;

  @NonNull
  public final TextView tvAllWithdrawMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWetChatPhone;

  @NonNull
  public final TextView tvWithdrawPrice;

  /**
   * Sixteen views arrive in a fixed order that callers must match exactly. Each is assigned once
   * to its final field, and the first three arguments go straight to ViewDataBinding.
   */
  protected AcIncomeWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAliReason, CheckBox cbReason, EditText etMoney, ImageView ivAliTitle,
      ImageView ivTitle, LinearLayout llAlipay, RelativeLayout rlAliPay, RelativeLayout rlBindWechat,
      TextView tvAlipayBind, TextView tvAlipayName, TextView tvAllWithdrawMoney, TextView tvMoney,
      TextView tvSubmit, TextView tvTitle, TextView tvWetChatPhone, TextView tvWithdrawPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAliReason = cbAliReason;
    this.cbReason = cbReason;
    this.etMoney = etMoney;
    this.ivAliTitle = ivAliTitle;
    this.ivTitle = ivTitle;
    this.llAlipay = llAlipay;
    this.rlAliPay = rlAliPay;
    this.rlBindWechat = rlBindWechat;
    this.tvAlipayBind = tvAlipayBind;
    this.tvAlipayName = tvAlipayName;
    this.tvAllWithdrawMoney = tvAllWithdrawMoney;
    this.tvMoney = tvMoney;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvWetChatPhone = tvWetChatPhone;
    this.tvWithdrawPrice = tvWithdrawPrice;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * added to it.
   */
  @NonNull
  public static AcIncomeWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed on unchanged and may be null.
   */
  @Deprecated
  @NonNull
  public static AcIncomeWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcIncomeWithdrawBinding>inflateInternal(inflater, R.layout.ac_income_withdraw, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, so the caller places getRoot()
   * itself.
   */
  @NonNull
  public static AcIncomeWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcIncomeWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcIncomeWithdrawBinding>inflateInternal(inflater, R.layout.ac_income_withdraw, null, false, component);
  }

  /**
   * Wraps a view tree inflated from ac_income_withdraw instead of inflating a new one.
   */
  public static AcIncomeWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcIncomeWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed to this layout id.
    return (AcIncomeWithdrawBinding)bind(component, view, R.layout.ac_income_withdraw);
  }
}
