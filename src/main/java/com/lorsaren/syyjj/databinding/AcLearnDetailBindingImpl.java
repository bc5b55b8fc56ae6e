/*
 * Binds the ac_learn_detail views. The static id table lists which views mapBindings should
 * collect into a 26-slot array, and the private constructor casts each slot and passes it to the
 * superclass fields. Slot 0 is the RelativeLayout root. A single dirty-flag word, guarded by this
 * object's lock, records whether a rebind is pending: invalidateAll sets it, hasPendingBindings
 * tests it and executeBindings resets it to zero.
 */
package com.lorsaren.syyjj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsaren.syyjj.R;

public class AcLearnDetailBindingImpl extends AcLearnDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 25, and slot 0 holds the root, which gives the 26 passed to
        // mapBindings. Adding a view therefore means a new slot, a larger count and a new
        // constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_view, 1);
        sViewsWithIds.put(R.id.aliyun_render_view, 2);
        sViewsWithIds.put(R.id.video_play, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.tablayout, 5);
        sViewsWithIds.put(R.id.nested_scrollview, 6);
        sViewsWithIds.put(R.id.ll_course_title, 7);
        sViewsWithIds.put(R.id.tv_learn_detail_title, 8);
        sViewsWithIds.put(R.id.iv_person_head, 9);
        sViewsWithIds.put(R.id.tv_detail_name, 10);
        sViewsWithIds.put(R.id.tv_detail_content, 11);
        sViewsWithIds.put(R.id.tv_introduction_tips, 12);
        sViewsWithIds.put(R.id.tv_description, 13);
        sViewsWithIds.put(R.id.tv_person_number, 14);
        sViewsWithIds.put(R.id.tv_online_time, 15);
        sViewsWithIds.put(R.id.ll_course_details, 16);
        sViewsWithIds.put(R.id.tv_content, 17);
        sViewsWithIds.put(R.id.ll_course_comment, 18);
        sViewsWithIds.put(R.id.recycle_view_comment, 19);
        sViewsWithIds.put(R.id.rl_comment, 20);
        sViewsWithIds.put(R.id.tv_share_comment, 21);
        sViewsWithIds.put(R.id.rl_collect, 22);
        sViewsWithIds.put(R.id.tv_business_like, 23);
        sViewsWithIds.put(R.id.rl_share, 24);
        sViewsWithIds.put(R.id.tv_business_share, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AcLearnDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private AcLearnDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are in superclass parameter order. For example, slot 1, tv_view, goes near the end
        // as a plain View, and slot 25, tv_business_share, is cast to ImageView to match the field
        // types.
        super(bindingComponent, root, 0
            , (com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's plain tag comes before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough to make hasPendingBindings true; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observed field change is ever
        // handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags inside the lock means a concurrent invalidateAll is either
        // seen now or left pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
