/*
 * Concrete binding for the ac_create_actual_combat form. A static table gives each view id a slot
 * number; the public constructor has ViewDataBinding.mapBindings walk the view tree and fill a
 * 36-slot array, with slot 0 holding the root NestedScrollView, and the private constructor casts
 * those slots into the typed fields of the parent class. A single long of dirty flags, read and
 * written under synchronized(this), records whether a binding pass is pending. The layout has no
 * variables or observed fields, so a binding pass only clears those flags.
 */
package com.lorsaren.syyjj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsaren.syyjj.R;

public class AcCreateActualCombatBindingImpl extends AcCreateActualCombatBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 35 are taken by views with ids; slot 0 is left for the root, which has no
        // entry here. For example, R.id.et_project_name maps to slot 8, and bindings[8] later
        // becomes etProjectName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_project_logo, 1);
        sViewsWithIds.put(R.id.tv_project_logo, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.iv_right_tips, 4);
        sViewsWithIds.put(R.id.rl_project_name, 5);
        sViewsWithIds.put(R.id.tv_project_name_stars, 6);
        sViewsWithIds.put(R.id.tv_project_name, 7);
        sViewsWithIds.put(R.id.et_project_name, 8);
        sViewsWithIds.put(R.id.rl_project_industry, 9);
        sViewsWithIds.put(R.id.tv_project_industry_title_stars, 10);
        sViewsWithIds.put(R.id.tv_project_industry_title, 11);
        sViewsWithIds.put(R.id.et_project_industry_name, 12);
        sViewsWithIds.put(R.id.iv_project_industry_tips, 13);
        sViewsWithIds.put(R.id.rl_project_city_title, 14);
        sViewsWithIds.put(R.id.tv_project_city_title_stars, 15);
        sViewsWithIds.put(R.id.tv_project_city_title, 16);
        sViewsWithIds.put(R.id.tv_project_city_name, 17);
        sViewsWithIds.put(R.id.iv_project_city_tips, 18);
        sViewsWithIds.put(R.id.rl_company_name_title, 19);
        sViewsWithIds.put(R.id.tv_company_name_title, 20);
        sViewsWithIds.put(R.id.et_company_name_name, 21);
        sViewsWithIds.put(R.id.rl_project_status_title, 22);
        sViewsWithIds.put(R.id.tv_project_status_title_stars, 23);
        sViewsWithIds.put(R.id.tv_project_status_title, 24);
        sViewsWithIds.put(R.id.et_project_status_name, 25);
        sViewsWithIds.put(R.id.iv_project_status_tips, 26);
        sViewsWithIds.put(R.id.rl_project_person_title, 27);
        sViewsWithIds.put(R.id.tv_project_person_title, 28);
        sViewsWithIds.put(R.id.et_project_person_name, 29);
        sViewsWithIds.put(R.id.tv_project_person_number_tips, 30);
        sViewsWithIds.put(R.id.iv_video, 31);
        sViewsWithIds.put(R.id.iv_add_video, 32);
        sViewsWithIds.put(R.id.ib_video_delete, 33);
        sViewsWithIds.put(R.id.et_detail, 34);
        sViewsWithIds.put(R.id.recycle_view, 35);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public AcCreateActualCombatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is one root slot plus the 35 table entries; every slot number in the table must stay
        // below this count, so a new id entry needs both a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private AcCreateActualCombatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must match the parent constructor's parameter order: bindings[21], the
        // et_company_name_name view, comes first because etCompanyNameName is the first view
        // parameter. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag on the root scroll view once mapping is finished; setRootTag then records
        // this binding on root so a later bind call on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; any nonzero value counts as pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
