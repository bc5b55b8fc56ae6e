/*
 * Concrete binding for ac_person_center, with no variables and no observed fields. A static table
 * maps twenty-one view ids to slots 1 to 21. The public constructor has mapBindings fill a
 * twenty-two-slot array, and the private constructor casts each slot into the matching superclass
 * field. A dirty flag guarded by the instance lock makes hasPendingBindings true until
 * executeBindings clears it, and executeBindings writes to no view.
 */
package com.lorsaren.syyjj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsaren.syyjj.R;

public class AcPersonCenterBindingImpl extends AcPersonCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in the order the ids are added here, from appBarLayout at 1 to
        // tv_follow_right_now at 21, and the casts in the private constructor depend on these
        // numbers.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.iv_level_status, 4);
        sViewsWithIds.put(R.id.tv_person_name, 5);
        sViewsWithIds.put(R.id.tv_member_time, 6);
        sViewsWithIds.put(R.id.tv_renewal, 7);
        sViewsWithIds.put(R.id.tv_person_level, 8);
        sViewsWithIds.put(R.id.tv_person_type, 9);
        sViewsWithIds.put(R.id.tv_person_work_address, 10);
        sViewsWithIds.put(R.id.tv_edit_person, 11);
        sViewsWithIds.put(R.id.tv_follow_number, 12);
        sViewsWithIds.put(R.id.tv_fans_number, 13);
        sViewsWithIds.put(R.id.tablayout, 14);
        sViewsWithIds.put(R.id.vp_data, 15);
        sViewsWithIds.put(R.id.ll_person_status, 16);
        sViewsWithIds.put(R.id.card_send_message, 17);
        sViewsWithIds.put(R.id.tv_send_message, 18);
        sViewsWithIds.put(R.id.card_follow_status, 19);
        sViewsWithIds.put(R.id.rl_follow_status, 20);
        sViewsWithIds.put(R.id.tv_follow_right_now, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AcPersonCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the 21 mapped ids plus slot 0 for the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AcPersonCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field-name order, not slot order. For example,
        // cardFollowStatus takes bindings[19] and cardSendMessage takes bindings[17], and
        // tvEditPerson takes bindings[11] while tvFansNumber takes bindings[13]. The cast types
        // must match the views in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag the root carried after inflation, so that setRootTag can attach
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed last so that the pass it schedules runs against fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and setting it marks the whole layout for a rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass instead of running it at once, so several invalidations close
        // together lead to one executeBindings call.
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
            // With no declared variables, any id is accepted, the value is ignored, and the result
            // is true.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The switch has no cases because the local field count is 0, so every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag under the same lock as invalidateAll means an invalidation that
            // races with this pass is not lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
