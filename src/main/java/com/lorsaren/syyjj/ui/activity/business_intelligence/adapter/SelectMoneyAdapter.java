/*
 * Shows amount options in the same row layout as the industry list, styling each row from its own
 * select flag.
 */
package com.lorsaren.syyjj.ui.activity.business_intelligence.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.SelectMoneyEntity;

import java.util.List;

public class SelectMoneyAdapter extends BaseQuickAdapter<SelectMoneyEntity, BaseViewHolder> {
    public SelectMoneyAdapter(@Nullable List<SelectMoneyEntity> data) {
        super(R.layout.item_select_industry, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SelectMoneyEntity item) {
        holder.setText(R.id.tv_content, item.getName());
        // Both branches set text colour and background, because a recycled holder would otherwise
        // keep the look of the row it showed before; selected rows get #B08F78 text on the money
        // background, and other rows get #333333 on the plain one.
        if (item.isSelect()) {
            holder.setTextColor(R.id.tv_content, Color.parseColor("#B08F78"));
            holder.setBackgroundResource(R.id.tv_content, R.drawable.round_money_f1f2f3_4);
        } else {
            holder.setTextColor(R.id.tv_content, Color.parseColor("#333333"));
            holder.setBackgroundResource(R.id.tv_content, R.drawable.round_f1f2f3_4);
        }
    }
}
