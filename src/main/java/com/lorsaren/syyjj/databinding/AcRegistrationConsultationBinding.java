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
 * Binding for ac_registration_consultation: the sign-up form.
 */
public abstract class AcRegistrationConsultationBinding extends ViewDataBinding {

    /**
     * Each view field is final, set once in the constructor and never null afterwards; the names
     * follow ids in ac_registration_consultation.
     */
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.TextView tvSubmit;

    /**
     * Views arrive in field declaration order, not layout order. _localFieldCount counts observed
     * fields, and the subclass passes 0.
     */
    protected AcRegistrationConsultationBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.EditText etContent
        , android.widget.EditText etName
        , android.widget.EditText etPhone
        , android.widget.TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.etName = etName;
        this.etPhone = etPhone;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static AcRegistrationConsultationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcRegistrationConsultationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((AcRegistrationConsultationBinding)androidx.databinding.ViewDataBinding.<AcRegistrationConsultationBinding>inflateInternal(inflater, R.layout.ac_registration_consultation, root, attachToRoot, component));
    }

    @NonNull
    public static AcRegistrationConsultationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcRegistrationConsultationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the root's layout_ attributes stay unresolved until a
        // caller adds the view to a parent.
        return ((AcRegistrationConsultationBinding)androidx.databinding.ViewDataBinding.<AcRegistrationConsultationBinding>inflateInternal(inflater, R.layout.ac_registration_consultation, null, false, component));
    }

    /**
     * The view must be the root of ac_registration_consultation.
     */
    public static AcRegistrationConsultationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcRegistrationConsultationBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcRegistrationConsultationBinding)bind(component, view, R.layout.ac_registration_consultation);
    }
}
