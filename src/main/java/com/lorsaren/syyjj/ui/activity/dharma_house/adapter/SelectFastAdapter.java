/*
 * Binds each AttributeDetailEntity to an item_select_fast row: the entity's name goes into
 * tv_content, and isSelect() decides whether the iv_right mark is shown and whether the text is
 * drawn in the highlight colour or in dark grey.
 */
package com.lorsaren.syyjj.ui.activity.dharma_house.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.AttributeDetailEntity;

import java.util.List;

public class SelectFastAdapter extends BaseQuickAdapter<AttributeDetailEntity, BaseViewHolder> {

    public SelectFastAdapter(@Nullable List<AttributeDetailEntity> data) {
        super(R.layout.item_select_fast,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AttributeDetailEntity attributeDetailEntity) {
        // Both branches set visibility and colour explicitly, because recycled view holders keep
        // whatever state the previous row left on them.
        if (attributeDetailEntity.isSelect()){
            baseViewHolder.setVisible(R.id.iv_right,true);
            baseViewHolder.setTextColor(R.id.tv_content, Color.parseColor("#ffb08f78"));
        }else {
            baseViewHolder.setVisible(R.id.iv_right,false);
            baseViewHolder.setTextColor(R.id.tv_content, Color.parseColor("#333333"));
        }
        baseViewHolder.setText(R.id.tv_content,attributeDetailEntity.getName());
    }
}
