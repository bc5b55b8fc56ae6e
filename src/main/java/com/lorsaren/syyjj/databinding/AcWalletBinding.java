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
 * Binding for ac_wallet: the wallet balance, withdraw button and withdrawal list.
 */
public abstract class AcWalletBinding extends ViewDataBinding {

    /**
     * Fields are ordered by name, not by position in the layout. The constructor takes them in the
     * same order.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final android.widget.TextView tvAccountEffectiveFee;
    @NonNull
    public final android.widget.TextView tvWithdraw;

    /**
     * Arguments are positional. Swapping the two TextView parameters still compiles but exchanges
     * tvAccountEffectiveFee and tvWithdraw.
     */
    protected AcWalletBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycleView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
        , android.widget.TextView tvAccountEffectiveFee
        , android.widget.TextView tvWithdraw
    ) {
        // The concrete class passes 0 here: this layout has no observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvAccountEffectiveFee = tvAccountEffectiveFee;
        this.tvWithdraw = tvWithdraw;
    }

    @NonNull
    public static AcWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding, not the view. Call getRoot() to reach the inflated LinearLayout.
        return ((AcWalletBinding)androidx.databinding.ViewDataBinding.<AcWalletBinding>inflateInternal(inflater, R.layout.ac_wallet, root, attachToRoot, component));
    }

    @NonNull
    public static AcWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached. The caller must add getRoot() to a parent.
        return ((AcWalletBinding)androidx.databinding.ViewDataBinding.<AcWalletBinding>inflateInternal(inflater, R.layout.ac_wallet, null, false, component));
    }

    public static AcWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding, so view must be the root of an ac_wallet layout.
        return (AcWalletBinding)bind(component, view, R.layout.ac_wallet);
    }
}
