/*
 * Renders SelectFastMoneyEntity rows in the same item_select_fast layout that SelectFastAdapter
 * uses: getShowString() supplies the label, and the selected flag toggles the iv_right mark and
 * the highlight text colour.
 */
package com.lorsaren.syyjj.ui.activity.dharma_house.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.SelectFastMoneyEntity;

import java.util.List;

public class SelectFastMoneyAdapter extends BaseQuickAdapter<SelectFastMoneyEntity, BaseViewHolder> {

    public SelectFastMoneyAdapter(@Nullable List<SelectFastMoneyEntity> data) {
        super(R.layout.item_select_fast, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SelectFastMoneyEntity selectFastMoneyEntity) {
        baseViewHolder.setText(R.id.tv_content,selectFastMoneyEntity.getShowString());
        // Setting both states on every call keeps a reused holder from showing a stale selection
        // mark or colour.
        if (selectFastMoneyEntity.isSelect()){
            baseViewHolder.setVisible(R.id.iv_right,true);
            baseViewHolder.setTextColor(R.id.tv_content, Color.parseColor("#ffb08f78"));
        }else {
            baseViewHolder.setVisible(R.id.iv_right,false);
            baseViewHolder.setTextColor(R.id.tv_content, Color.parseColor("#333333"));
        }

    }
}
