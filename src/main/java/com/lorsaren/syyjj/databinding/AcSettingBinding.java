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
 * Binding for ac_setting: the settings rows.
 */
public abstract class AcSettingBinding extends ViewDataBinding {

    /**
     * Seven TextView rows, final and non-null after construction. Each name follows an id in
     * ac_setting.
     */
    @NonNull
    public final android.widget.TextView tvAboutUs;
    @NonNull
    public final android.widget.TextView tvCancelAccount;
    @NonNull
    public final android.widget.TextView tvChangePhone;
    @NonNull
    public final android.widget.TextView tvExit;
    @NonNull
    public final android.widget.TextView tvFeedback;
    @NonNull
    public final android.widget.TextView tvPrivacyPolicy;
    @NonNull
    public final android.widget.TextView tvUserAgreement;

    /**
     * All seven parameters are TextViews, so a swapped argument compiles and binds the wrong row
     * without error.
     */
    protected AcSettingBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView tvAboutUs
        , android.widget.TextView tvCancelAccount
        , android.widget.TextView tvChangePhone
        , android.widget.TextView tvExit
        , android.widget.TextView tvFeedback
        , android.widget.TextView tvPrivacyPolicy
        , android.widget.TextView tvUserAgreement
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAboutUs = tvAboutUs;
        this.tvCancelAccount = tvCancelAccount;
        this.tvChangePhone = tvChangePhone;
        this.tvExit = tvExit;
        this.tvFeedback = tvFeedback;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvUserAgreement = tvUserAgreement;
    }

    @NonNull
    public static AcSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((AcSettingBinding)androidx.databinding.ViewDataBinding.<AcSettingBinding>inflateInternal(inflater, R.layout.ac_setting, root, attachToRoot, component));
    }

    @NonNull
    public static AcSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the root's layout_ attributes stay unresolved until the
        // view is added to a parent.
        return ((AcSettingBinding)androidx.databinding.ViewDataBinding.<AcSettingBinding>inflateInternal(inflater, R.layout.ac_setting, null, false, component));
    }

    /**
     * The view must be the root of ac_setting.
     */
    public static AcSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcSettingBinding)bind(component, view, R.layout.ac_setting);
    }
}
