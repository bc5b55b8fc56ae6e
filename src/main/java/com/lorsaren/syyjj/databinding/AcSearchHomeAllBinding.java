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
 * Binding for ac_search_home_all: search bar, history labels, tabs and pages.
 */
public abstract class AcSearchHomeAllBinding extends ViewDataBinding {

    /**
     * Nine views, all non-null after construction. Names follow ids in ac_search_home_all, for
     * example label_view_search gives labelViewSearch.
     */
    @NonNull
    public final android.widget.EditText etSearchOrder;
    @NonNull
    public final android.widget.ImageButton ibClose;
    @NonNull
    public final android.widget.ImageButton ibSearchDelete;
    /**
     * LabelsView comes from a library, and the layout must declare that exact class or the
     * subclass cast fails.
     */
    @NonNull
    public final com.donkingliang.labels.LabelsView labelViewSearch;
    @NonNull
    public final android.widget.LinearLayout llSearchTitle;
    @NonNull
    public final android.widget.RelativeLayout rlSearchLabel;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tablayout;
    @NonNull
    public final android.widget.TextView tvSearchAll;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpData;

    /**
     * Parameters follow the alphabetical field order, which differs from the slot order the
     * subclass assigns.
     */
    protected AcSearchHomeAllBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.EditText etSearchOrder
        , android.widget.ImageButton ibClose
        , android.widget.ImageButton ibSearchDelete
        , com.donkingliang.labels.LabelsView labelViewSearch
        , android.widget.LinearLayout llSearchTitle
        , android.widget.RelativeLayout rlSearchLabel
        , com.google.android.material.tabs.TabLayout tablayout
        , android.widget.TextView tvSearchAll
        , androidx.viewpager2.widget.ViewPager2 vpData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchOrder = etSearchOrder;
        this.ibClose = ibClose;
        this.ibSearchDelete = ibSearchDelete;
        this.labelViewSearch = labelViewSearch;
        this.llSearchTitle = llSearchTitle;
        this.rlSearchLabel = rlSearchLabel;
        this.tablayout = tablayout;
        this.tvSearchAll = tvSearchAll;
        this.vpData = vpData;
    }

    @NonNull
    public static AcSearchHomeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcSearchHomeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A given parent is used to resolve the root's layout_ attributes, even when attachToRoot
        // is false.
        return ((AcSearchHomeAllBinding)androidx.databinding.ViewDataBinding.<AcSearchHomeAllBinding>inflateInternal(inflater, R.layout.ac_search_home_all, root, attachToRoot, component));
    }

    @NonNull
    public static AcSearchHomeAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcSearchHomeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's layout_ attributes are not resolved.
        return ((AcSearchHomeAllBinding)androidx.databinding.ViewDataBinding.<AcSearchHomeAllBinding>inflateInternal(inflater, R.layout.ac_search_home_all, null, false, component));
    }

    /**
     * Binds an existing view, which must be the root of ac_search_home_all.
     */
    public static AcSearchHomeAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcSearchHomeAllBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcSearchHomeAllBinding)bind(component, view, R.layout.ac_search_home_all);
    }
}
