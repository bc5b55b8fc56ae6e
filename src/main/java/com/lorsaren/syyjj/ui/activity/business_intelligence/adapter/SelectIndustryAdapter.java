/*
 * Lists industry entries in the item_select_industry row, showing only each entry's name in
 * tv_content and drawing no selection state.
 */
package com.lorsaren.syyjj.ui.activity.business_intelligence.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.IndustryDetailEntity;

import java.util.List;

public class SelectIndustryAdapter extends BaseQuickAdapter<IndustryDetailEntity, BaseViewHolder> {
    public SelectIndustryAdapter(@Nullable List<IndustryDetailEntity> data) {
        // The data list may be null; the layout id given here is inflated for every row.
        super(R.layout.item_select_industry, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IndustryDetailEntity item) {
        holder.setText(R.id.tv_content, item.getName());
    }
}
