/*
 * Binds project entities to item_actual_project rows in a list. Each row shows a summary line of
 * area, interested people and cooperation money range, then the title and description, a cover
 * image loaded by Glide, an optional industry tag, and a collect button whose text and color
 * follow the collect status.
 */
package com.lorsaren.syyjj.ui.fragment.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.ActualProjectEntity;

import java.util.List;

public class ActualProjectAdapter extends BaseQuickAdapter<ActualProjectEntity, BaseViewHolder> {
    public ActualProjectAdapter(@Nullable List<ActualProjectEntity> list) {
        super(R.layout.item_actual_project, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ActualProjectEntity actualProjectEntity) {
        TextView textView;
        int backgroundRes;
        // Both money ends are divided by 10000 so that they read in the 万 unit appended at the end
        // of the line.
        baseViewHolder.setText(R.id.tv_number, "总部" + actualProjectEntity.getAreaCodeStr() + "  意向合作" + actualProjectEntity.getInterestedPeopleNum() + "人  合作金额" + (actualProjectEntity.getCooperationMoneyInitial() / 10000) + "～" + (actualProjectEntity.getCooperationMoneyEnd() / 10000) + "万");
        baseViewHolder.setText(R.id.tv_title, actualProjectEntity.getTitle()).setText(R.id.tv_detail, "简介：" + actualProjectEntity.getDescription());
        // The image is loaded on every bind, so a reused row gets this item's cover.
        Glide.with(getContext()).load(actualProjectEntity.getCoverUrl()).into((ImageView) baseViewHolder.getView(R.id.iv_info));
        // Rows are recycled, so the tag is hidden when the industry text is empty and explicitly
        // made visible otherwise; without that call a reused row could stay hidden.
        if (TextUtils.isEmpty(actualProjectEntity.getIndustryStr())) {
            baseViewHolder.setGone(R.id.tv_industry, true);
        } else {
            baseViewHolder.setVisible(R.id.tv_industry, true);
            baseViewHolder.setText(R.id.tv_industry, actualProjectEntity.getIndustryStr());
        }
        // A status of 1 means the project is already collected and shows "已收藏" in grey; any other
        // value shows the "+ 收藏" prompt. Text and color are set in both branches so that a reused
        // row never keeps the other state.
        if (actualProjectEntity.getCollectStatus() == 1) {
            baseViewHolder.setText(R.id.tv_collect, "已收藏");
            baseViewHolder.setTextColor(R.id.tv_collect, Color.parseColor("#666666"));
            textView = (TextView) baseViewHolder.getView(R.id.tv_collect);
            backgroundRes = R.drawable.collect_project;
        } else {
            baseViewHolder.setText(R.id.tv_collect, "+ 收藏");
            baseViewHolder.setTextColor(R.id.tv_collect, Color.parseColor("#926000"));
            textView = (TextView) baseViewHolder.getView(R.id.tv_collect);
            backgroundRes = R.drawable.collect_project;
        }
        textView.setBackgroundResource(backgroundRes);
    }
}
