/*
 * Exposes the views of the ac_login layout as public final fields and supplies static inflate and
 * bind entry points. Every overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.ac_login and casts the result to this type. The shorter forms
 * add DataBindingUtil.getDefaultComponent(), and the inflater-only form also passes a null parent
 * with no attachment. The constructor only stores the views a subclass found.
 */
package com.lorsaren.syyjj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsaren.syyjj.R;

public abstract class AcLoginBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox cbReason;
    @NonNull
    public final com.lorsaren.syyjj.weight.ClearEditText etGetCode;
    @NonNull
    public final com.lorsaren.syyjj.weight.ClearEditText etPhone;
    @NonNull
    public final android.widget.ImageButton ibClose;
    @NonNull
    public final android.widget.RelativeLayout rlLogin;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarRight;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.TextView tvGetCode;
    @NonNull
    public final android.widget.TextView tvPrivacyPolicy;
    @NonNull
    public final android.widget.TextView tvUserAgreement;

    /**
     * Parameters come in field declaration order. Many share the TextView type, so a subclass
     * passing them out of order would compile yet wire the wrong views.
     */
    protected AcLoginBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.CheckBox cbReason
        , com.lorsaren.syyjj.weight.ClearEditText etGetCode
        , com.lorsaren.syyjj.weight.ClearEditText etPhone
        , android.widget.ImageButton ibClose
        , android.widget.RelativeLayout rlLogin
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView toolbarRight
        , android.widget.TextView toolbarTitle
        , android.widget.TextView tvGetCode
        , android.widget.TextView tvPrivacyPolicy
        , android.widget.TextView tvUserAgreement
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbReason = cbReason;
        this.etGetCode = etGetCode;
        this.etPhone = etPhone;
        this.ibClose = ibClose;
        this.rlLogin = rlLogin;
        this.toolbar = toolbar;
        this.toolbarRight = toolbarRight;
        this.toolbarTitle = toolbarTitle;
        this.tvGetCode = tvGetCode;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvUserAgreement = tvUserAgreement;
    }

    @NonNull
    public static AcLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root still supplies layout parameters for the inflated view but
        // does not receive it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((AcLoginBinding)androidx.databinding.ViewDataBinding.<AcLoginBinding>inflateInternal(inflater, R.layout.ac_login, root, attachToRoot, component));
    }

    @NonNull
    public static AcLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach leave the new view detached and without container layout
        // parameters.
        return ((AcLoginBinding)androidx.databinding.ViewDataBinding.<AcLoginBinding>inflateInternal(inflater, R.layout.ac_login, null, false, component));
    }

    public static AcLoginBinding bind(@NonNull View view) {
        // Assumes view was inflated from ac_login; the default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library build the matching binding before the cast.
        return (AcLoginBinding)bind(component, view, R.layout.ac_login);
    }
}
