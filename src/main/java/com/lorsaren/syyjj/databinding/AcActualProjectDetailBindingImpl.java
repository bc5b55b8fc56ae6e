/*
 * Concrete binding for ac_actual_project_detail, with no variables or binding expressions. The
 * static table gives each of the 27 views with an id a slot from 1 to 27, and slot 0 is the root
 * RelativeLayout. The public constructor fills a 28-entry array with mapBindings, and the private
 * one casts each slot into the parent's alphabetically ordered parameters. After tagging the root
 * it sets the single dirty flag. executeBindings only clears that flag, because there is nothing
 * to evaluate.
 */
package com.lorsaren.syyjj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsaren.syyjj.R;

public class AcActualProjectDetailBindingImpl extends AcActualProjectDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets the slot the constructor reads back, for example R.id.tv_view → 1 →
        // bindings[1] → tvView, and R.id.tv_registration_consultation → 27 →
        // tvRegistrationConsultation.
        sViewsWithIds.put(R.id.tv_view, 1);
        sViewsWithIds.put(R.id.aliyun_render_view, 2);
        sViewsWithIds.put(R.id.ib_share_project, 3);
        sViewsWithIds.put(R.id.video_play, 4);
        sViewsWithIds.put(R.id.iv_head_img, 5);
        sViewsWithIds.put(R.id.tv_detail_name, 6);
        sViewsWithIds.put(R.id.tv_industry, 7);
        sViewsWithIds.put(R.id.tv_introduction_tips, 8);
        sViewsWithIds.put(R.id.tv_introduction, 9);
        sViewsWithIds.put(R.id.tv_investment_amount_tips, 10);
        sViewsWithIds.put(R.id.tv_investment_amount, 11);
        sViewsWithIds.put(R.id.tv_cooperation_intention, 12);
        sViewsWithIds.put(R.id.iv_collect_status, 13);
        sViewsWithIds.put(R.id.ll_all_video, 14);
        sViewsWithIds.put(R.id.recycle_view_video, 15);
        sViewsWithIds.put(R.id.tv_company_name_tips, 16);
        sViewsWithIds.put(R.id.tv_company_name, 17);
        sViewsWithIds.put(R.id.tv_company_city_tips, 18);
        sViewsWithIds.put(R.id.tv_company_city, 19);
        sViewsWithIds.put(R.id.tv_company_time_tips, 20);
        sViewsWithIds.put(R.id.tv_company_time, 21);
        sViewsWithIds.put(R.id.tv_industry_prospects, 22);
        sViewsWithIds.put(R.id.ll_all_comment, 23);
        sViewsWithIds.put(R.id.recycle_view_comment, 24);
        sViewsWithIds.put(R.id.rl_bottom, 25);
        sViewsWithIds.put(R.id.tv_share_comment, 26);
        sViewsWithIds.put(R.id.tv_registration_consultation, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AcActualProjectDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 28 covers slot 0 for the root plus slots 1 to 27 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private AcActualProjectDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, so the slot numbers
        // jump: aliyunRenderView reads slot 2, ibShareProject reads 3 and ivCollectStatus reads
        // 13.
        super(bindingComponent, root, 0
            , (com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // mboundView0 is the root. Its layout tag is cleared and then replaced by setRootTag with
        // this binding, which a later bind call looks up.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so this marks everything dirty before requestRebind
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings sets the flags back to zero.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock shared with invalidateAll, so a
            // concurrent invalidate is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
