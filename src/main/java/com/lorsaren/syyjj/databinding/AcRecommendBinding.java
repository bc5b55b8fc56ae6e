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
 * Binding for ac_recommend: root only, no views reached by id yet.
 */
public abstract class AcRecommendBinding extends ViewDataBinding {

    /**
     * Nothing is passed beyond the root. Adding an id in ac_recommend would add a field and a
     * constructor argument here.
     */
    protected AcRecommendBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * If root is non-null and attachToRoot is false, root only supplies layout parameters.
     */
    @NonNull
    public static AcRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component may be null. The other overloads pass the default component.
     */
    @Deprecated
    @NonNull
    public static AcRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((AcRecommendBinding)androidx.databinding.ViewDataBinding.<AcRecommendBinding>inflateInternal(inflater, R.layout.ac_recommend, root, attachToRoot, component));
    }

    @NonNull
    public static AcRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the caller adds getRoot() to a container.
     */
    @Deprecated
    @NonNull
    public static AcRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((AcRecommendBinding)androidx.databinding.ViewDataBinding.<AcRecommendBinding>inflateInternal(inflater, R.layout.ac_recommend, null, false, component));
    }

    /**
     * The view must have been inflated from ac_recommend, because that layout id is what it is
     * matched against.
     */
    public static AcRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcRecommendBinding)bind(component, view, R.layout.ac_recommend);
    }
}
