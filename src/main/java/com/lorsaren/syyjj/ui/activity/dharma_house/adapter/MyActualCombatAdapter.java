/*
 * Lists project entries with a logo, title, industry, completion text and bar, company, creation
 * time and stage label. A type fixed at construction decides whether rows show an edit control.
 * Binding reads each entity's fields straight into the row. The project level selects one of six
 * stage names.
 */
package com.lorsaren.syyjj.ui.activity.dharma_house.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.ActualCombatDetailEntity;
import com.lorsaren.syyjj.utils.GlideLoader;

import java.text.SimpleDateFormat;
import java.util.List;

public class MyActualCombatAdapter extends BaseQuickAdapter<ActualCombatDetailEntity, BaseViewHolder> {

    /**
     * Shared by all rows; two spaces separate the date from the time.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd  HH:mm");
    /**
     * Only the value 1 makes the edit control visible; every other value hides it.
     */
    private int type;

    public MyActualCombatAdapter(@Nullable List<ActualCombatDetailEntity> data, int type) {
        super(R.layout.item_actual_combat, data);
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ActualCombatDetailEntity item) {
        // Both branches write the edit control's visibility, so a recycled row never keeps the
        // wrong state.
        if (type != 1) {
            holder.setGone(R.id.tv_edit, true);
        } else {
            holder.setVisible(R.id.tv_edit, true);
        }
        GlideLoader.loadLogoRoundedCorners(getContext(), item.getLogoUrl(), (ImageView) holder.getView(R.id.iv_item_head));
        // An empty or null company name shows "--" in place of a blank field.
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_item_status, item.getIndustryStr())
                .setText(R.id.tv_project_progress, "资料完成度 " + item.getPerfectsDegree())
                .setText(R.id.tv_project_person_number, TextUtils.isEmpty(item.getCompanyName()) ? "--" : item.getCompanyName())
                .setText(R.id.tv_project_time, " " + simpleDateFormat.format(item.getCreateTime()));
        // The completion degree drives both the text above and this bar, so the two always show
        // the same number.
        ProgressBar progressBar = holder.getView(R.id.progress_bar);
        progressBar.setProgress(item.getPerfectsDegree());
        // project stage label by level
        switch (item.getProjectLevel()) {
            case 1:
                holder.setText(R.id.tv_project_status, " 萌芽期");
                break;
            case 2:
                holder.setText(R.id.tv_project_status, " 初创期");
                break;
            case 3:
                holder.setText(R.id.tv_project_status, " 生存期");
                break;
            case 4:
                holder.setText(R.id.tv_project_status, " 稳定期");
                break;
            case 5:
                holder.setText(R.id.tv_project_status, " 上升期");
                break;
            case 6:
                holder.setText(R.id.tv_project_status, " 成熟期");
                break;
        }
    }
}
