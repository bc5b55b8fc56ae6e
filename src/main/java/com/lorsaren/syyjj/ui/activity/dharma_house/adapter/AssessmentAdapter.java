package com.lorsaren.syyjj.ui.activity.dharma_house.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.ResultAssessmentEntity;

import java.util.List;

/**
 * Options of one assessment question in item_assessment; a selected option is marked selected and
 * shows the accent background.
 */
public class AssessmentAdapter extends BaseQuickAdapter<ResultAssessmentEntity.OptionItem, BaseViewHolder> {

    public AssessmentAdapter(@Nullable List<ResultAssessmentEntity.OptionItem> data) {
        super(R.layout.item_assessment, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ResultAssessmentEntity.OptionItem item) {
        helper.setText(R.id.tv_option, item.getContent());
        // Both branches set the state because recycled holders keep the previous row's look.
        helper.getView(R.id.tv_option).setSelected(item.isSelect());
        if (item.isSelect()) {
            helper.setBackgroundColor(R.id.tv_option, Color.parseColor("#ffb08f78"));
            helper.setTextColor(R.id.tv_option, Color.parseColor("#FFFFFF"));
        } else {
            helper.setBackgroundColor(R.id.tv_option, Color.parseColor("#F5F5F5"));
            helper.setTextColor(R.id.tv_option, Color.parseColor("#333333"));
        }
    }
}
