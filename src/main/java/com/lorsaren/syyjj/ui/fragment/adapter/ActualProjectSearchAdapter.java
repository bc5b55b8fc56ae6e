/*
 * Binds project entities to item_actual_project_1 search-result rows. The rows carry the same
 * fields as the project list, but the summary parts are separated by slashes. The collect state is
 * shown by an icon beside a fixed "收藏" label instead of by changing the text.
 */
package com.lorsaren.syyjj.ui.fragment.adapter;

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

public class ActualProjectSearchAdapter extends BaseQuickAdapter<ActualProjectEntity, BaseViewHolder> {
    public ActualProjectSearchAdapter(@Nullable List<ActualProjectEntity> list) {
        super(R.layout.item_actual_project_1, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ActualProjectEntity actualProjectEntity) {
        // Both money ends are divided by 10000 so that they read in the 万 unit appended at the end
        // of the line.
        baseViewHolder.setText(R.id.tv_number, "总部" + actualProjectEntity.getAreaCodeStr() + " / 意向合作" + actualProjectEntity.getInterestedPeopleNum() + "人  / 合作金额" + (actualProjectEntity.getCooperationMoneyInitial() / 10000) + "～" + (actualProjectEntity.getCooperationMoneyEnd() / 10000) + "万");
        baseViewHolder.setText(R.id.tv_title, actualProjectEntity.getTitle()).setText(R.id.tv_detail, "简介：" + actualProjectEntity.getDescription());
        // The cover is loaded on every bind, so a reused row shows this item's image.
        Glide.with(getContext()).load(actualProjectEntity.getCoverUrl()).into((ImageView) baseViewHolder.getView(R.id.iv_info));
        // Rows are recycled, so the tag is hidden when the industry text is empty and explicitly
        // made visible otherwise; without that call a reused row could stay hidden.
        if (TextUtils.isEmpty(actualProjectEntity.getIndustryStr())) {
            baseViewHolder.setGone(R.id.tv_industry, true);
        } else {
            baseViewHolder.setVisible(R.id.tv_industry, true);
            baseViewHolder.setText(R.id.tv_industry, actualProjectEntity.getIndustryStr());
        }
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_collect);
        // The label text is the same in both branches. Only the left icon tells the states apart:
        // collect_s for status 1 and collect_n for any other value. Both branches set the icon and
        // its 4 px padding, so a reused row always shows the current state.
        if (actualProjectEntity.getCollectStatus() == 1) {
            baseViewHolder.setText(R.id.tv_collect, "收藏");
            textView.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.collect_s), null, null, null);
            textView.setCompoundDrawablePadding(4);
        } else {
            baseViewHolder.setText(R.id.tv_collect, "收藏");
            textView.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.collect_n), null, null, null);
            textView.setCompoundDrawablePadding(4);
        }
    }
}
