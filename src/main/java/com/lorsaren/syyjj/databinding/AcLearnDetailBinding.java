/*
 * Holds typed references to the views of the ac_learn_detail layout and offers the static ways to
 * obtain such a binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.ac_learn_detail, and each bind overload ends in ViewDataBinding.bind with the same
 * layout id. The object returned is whatever binding the library creates for that layout, cast to
 * this type. The shorter overloads only fill in DataBindingUtil.getDefaultComponent() as the
 * component, and the inflater-only pair also passes a null parent with no attachment. Fields are
 * final and set once, in the constructor a concrete subclass calls with the views it located.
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

public abstract class AcLearnDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView aliyunRenderView;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivPersonHead;
    @NonNull
    public final android.widget.LinearLayout llCourseComment;
    @NonNull
    public final android.widget.LinearLayout llCourseDetails;
    @NonNull
    public final android.widget.LinearLayout llCourseTitle;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollview;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleViewComment;
    @NonNull
    public final android.widget.RelativeLayout rlCollect;
    @NonNull
    public final android.widget.LinearLayout rlComment;
    @NonNull
    public final android.widget.RelativeLayout rlShare;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tablayout;
    @NonNull
    public final android.widget.TextView tvBusinessLike;
    /**
     * Declared as ImageView despite its tv prefix, so callers must not treat it as a TextView.
     */
    @NonNull
    public final android.widget.ImageView tvBusinessShare;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvDetailContent;
    @NonNull
    public final android.widget.TextView tvDetailName;
    @NonNull
    public final android.widget.TextView tvIntroductionTips;
    @NonNull
    public final android.widget.TextView tvLearnDetailTitle;
    @NonNull
    public final android.widget.TextView tvOnlineTime;
    @NonNull
    public final android.widget.TextView tvPersonNumber;
    @NonNull
    public final android.widget.TextView tvShareComment;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View tvView;
    @NonNull
    public final android.widget.ImageView videoPlay;

    /**
     * Takes the views in the same order as the fields are declared, and a subclass must pass them
     * in exactly this order. Many parameters share a type, so a swap would compile but point
     * fields at the wrong views. _localFieldCount is forwarded to the superclass unchanged.
     */
    protected AcLearnDetailBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView aliyunRenderView
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , de.hdodenhof.circleimageview.CircleImageView ivPersonHead
        , android.widget.LinearLayout llCourseComment
        , android.widget.LinearLayout llCourseDetails
        , android.widget.LinearLayout llCourseTitle
        , androidx.core.widget.NestedScrollView nestedScrollview
        , androidx.recyclerview.widget.RecyclerView recycleViewComment
        , android.widget.RelativeLayout rlCollect
        , android.widget.LinearLayout rlComment
        , android.widget.RelativeLayout rlShare
        , com.google.android.material.tabs.TabLayout tablayout
        , android.widget.TextView tvBusinessLike
        , android.widget.ImageView tvBusinessShare
        , android.widget.TextView tvContent
        , android.widget.TextView tvDescription
        , android.widget.TextView tvDetailContent
        , android.widget.TextView tvDetailName
        , android.widget.TextView tvIntroductionTips
        , android.widget.TextView tvLearnDetailTitle
        , android.widget.TextView tvOnlineTime
        , android.widget.TextView tvPersonNumber
        , android.widget.TextView tvShareComment
        , View tvView
        , android.widget.ImageView videoPlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aliyunRenderView = aliyunRenderView;
        this.appBarLayout = appBarLayout;
        this.ivPersonHead = ivPersonHead;
        this.llCourseComment = llCourseComment;
        this.llCourseDetails = llCourseDetails;
        this.llCourseTitle = llCourseTitle;
        this.nestedScrollview = nestedScrollview;
        this.recycleViewComment = recycleViewComment;
        this.rlCollect = rlCollect;
        this.rlComment = rlComment;
        this.rlShare = rlShare;
        this.tablayout = tablayout;
        this.tvBusinessLike = tvBusinessLike;
        this.tvBusinessShare = tvBusinessShare;
        this.tvContent = tvContent;
        this.tvDescription = tvDescription;
        this.tvDetailContent = tvDetailContent;
        this.tvDetailName = tvDetailName;
        this.tvIntroductionTips = tvIntroductionTips;
        this.tvLearnDetailTitle = tvLearnDetailTitle;
        this.tvOnlineTime = tvOnlineTime;
        this.tvPersonNumber = tvPersonNumber;
        this.tvShareComment = tvShareComment;
        this.tvView = tvView;
        this.videoPlay = videoPlay;
    }

    @NonNull
    public static AcLearnDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which is null unless one was set.
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcLearnDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the library picks the binding to create from the layout id, here
        // ac_learn_detail.
        return ((AcLearnDetailBinding)androidx.databinding.ViewDataBinding.<AcLearnDetailBinding>inflateInternal(inflater, R.layout.ac_learn_detail, root, attachToRoot, component));
    }

    @NonNull
    public static AcLearnDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcLearnDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the new root gets no container layout parameters and is not
        // attached; the caller must add it to a hierarchy.
        return ((AcLearnDetailBinding)androidx.databinding.ViewDataBinding.<AcLearnDetailBinding>inflateInternal(inflater, R.layout.ac_learn_detail, null, false, component));
    }

    /**
     * Meant for a view already inflated from ac_learn_detail; binds to it using the default
     * component.
     */
    public static AcLearnDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcLearnDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the library can match the view to this layout before the result
        // is cast.
        return (AcLearnDetailBinding)bind(component, view, R.layout.ac_learn_detail);
    }
}
