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
 * Binding for ac_push_self_realization: title, content, media grid and visibility.
 */
public abstract class AcPushSelfRealizationBinding extends ViewDataBinding {

    /**
     * Each field is final and tied to an id in ac_push_self_realization, so renaming that id
     * changes or removes the field that callers read.
     */
    @NonNull
    public final android.widget.RadioButton btnPrivate;
    @NonNull
    public final android.widget.RadioButton btnPublic;
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.EditText etTitle;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvSave;
    @NonNull
    public final android.widget.TextView tvUploadVideoPic;

    /**
     * Three pairs share a type: two RadioButtons, two EditTexts and two TextViews. A swapped pair
     * still compiles and silently crosses the fields.
     */
    protected AcPushSelfRealizationBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.RadioButton btnPrivate
        , android.widget.RadioButton btnPublic
        , android.widget.EditText etContent
        , android.widget.EditText etTitle
        , android.widget.RadioGroup radioGroup
        , androidx.recyclerview.widget.RecyclerView recycleView
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvSave
        , android.widget.TextView tvUploadVideoPic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrivate = btnPrivate;
        this.btnPublic = btnPublic;
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.radioGroup = radioGroup;
        this.recycleView = recycleView;
        this.toolbar = toolbar;
        this.tvSave = tvSave;
        this.tvUploadVideoPic = tvUploadVideoPic;
    }

    /**
     * If root is non-null and attachToRoot is false, root only supplies layout parameters. The
     * tree is added to root only when attachToRoot is true.
     */
    @NonNull
    public static AcPushSelfRealizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component may be null. The overloads without it pass
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static AcPushSelfRealizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((AcPushSelfRealizationBinding)androidx.databinding.ViewDataBinding.<AcPushSelfRealizationBinding>inflateInternal(inflater, R.layout.ac_push_self_realization, root, attachToRoot, component));
    }

    @NonNull
    public static AcPushSelfRealizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * There is no parent and no attaching, so the top element's layout parameters are not applied
     * and the caller adds getRoot() itself.
     */
    @Deprecated
    @NonNull
    public static AcPushSelfRealizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((AcPushSelfRealizationBinding)androidx.databinding.ViewDataBinding.<AcPushSelfRealizationBinding>inflateInternal(inflater, R.layout.ac_push_self_realization, null, false, component));
    }

    /**
     * The view must have been inflated from ac_push_self_realization, because that layout id is
     * what it is matched against.
     */
    public static AcPushSelfRealizationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcPushSelfRealizationBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcPushSelfRealizationBinding)bind(component, view, R.layout.ac_push_self_realization);
    }
}
