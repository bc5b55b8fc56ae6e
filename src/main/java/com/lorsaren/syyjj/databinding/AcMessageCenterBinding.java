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
 * Binding for ac_message_center (system message row and conversation list); it declares no variables.
 */
public abstract class AcMessageCenterBinding extends ViewDataBinding {

    /**
     * Fields are in alphabetical order, which differs from the slot order used by the concrete
     * class.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final android.widget.LinearLayout rlSystemMessage;
    @NonNull
    public final android.widget.TextView tvItemMessageContent;
    @NonNull
    public final android.widget.TextView tvItemMessageTime;
    @NonNull
    public final android.widget.TextView tvNoticeBadge;

    /**
     * Parameters arrive in field order. The concrete class picks each from its own slot, so
     * recycleView comes from slot 5, not slot 1.
     */
    protected AcMessageCenterBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycleView
        , android.widget.LinearLayout rlSystemMessage
        , android.widget.TextView tvItemMessageContent
        , android.widget.TextView tvItemMessageTime
        , android.widget.TextView tvNoticeBadge
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.rlSystemMessage = rlSystemMessage;
        this.tvItemMessageContent = tvItemMessageContent;
        this.tvItemMessageTime = tvItemMessageTime;
        this.tvNoticeBadge = tvNoticeBadge;
    }

    @NonNull
    public static AcMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the root is added to root. With false, root only supplies layout
        // parameters and may be null.
        return ((AcMessageCenterBinding)androidx.databinding.ViewDataBinding.<AcMessageCenterBinding>inflateInternal(inflater, R.layout.ac_message_center, root, attachToRoot, component));
    }

    @NonNull
    public static AcMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((AcMessageCenterBinding)androidx.databinding.ViewDataBinding.<AcMessageCenterBinding>inflateInternal(inflater, R.layout.ac_message_center, null, false, component));
    }

    public static AcMessageCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an ac_message_center inflation. Another layout's binding
        // fails this cast.
        return (AcMessageCenterBinding)bind(component, view, R.layout.ac_message_center);
    }
}
