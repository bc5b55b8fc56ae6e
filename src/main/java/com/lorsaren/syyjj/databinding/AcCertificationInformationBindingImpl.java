/*
 * Concrete binding for the certification information layout that finds the sixteen id-tagged views
 * plus the root in one pass and hands them to the parent constructor as typed fields. No variables
 * or observables are bound, so the dirty flag only records whether a rebind was requested, and
 * executeBindings clears it without writing to any view.
 */
package com.lorsaren.syyjj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsaren.syyjj.R;

public class AcCertificationInformationBindingImpl extends AcCertificationInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null, so mapBindings looks for no included layouts.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is reserved
        // for the root, so the slots here run from 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_person_info, 1);
        sViewsWithIds.put(R.id.bar, 2);
        sViewsWithIds.put(R.id.rl_real_name, 3);
        sViewsWithIds.put(R.id.tv_real_name_stars, 4);
        sViewsWithIds.put(R.id.et_real_name, 5);
        sViewsWithIds.put(R.id.rl_company_name, 6);
        sViewsWithIds.put(R.id.tv_company_name_stars, 7);
        sViewsWithIds.put(R.id.et_company_name, 8);
        sViewsWithIds.put(R.id.rl_work_name, 9);
        sViewsWithIds.put(R.id.tv_work_name_stars, 10);
        sViewsWithIds.put(R.id.tv_work_name, 11);
        sViewsWithIds.put(R.id.tv_upload_material, 12);
        sViewsWithIds.put(R.id.iv_material, 13);
        sViewsWithIds.put(R.id.iv_add_iphone, 14);
        sViewsWithIds.put(R.id.ib_delete_photo, 15);
        sViewsWithIds.put(R.id.tv_submit_certification, 16);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public AcCertificationInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root in slot 0 plus the sixteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AcCertificationInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered from slot order to the parent's parameter order; for example bar
        // comes from slot 2 because R.id.bar maps to 2, and etCompanyName comes from slot 8.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (EditText) bindings[8]
            , (EditText) bindings[5]
            , (ImageButton) bindings[15]
            , (ImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the plain tag on the root; setRootTag then records this binding on the root view
        // so it can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used, and it overwrites whatever the field held, including
                // its all-ones starting value.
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
            // No variable is stored; every variableId is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With zero local fields (the 0 passed to super) nothing is observed, so no change ever
        // triggers a rebind.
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
