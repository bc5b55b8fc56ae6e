/*
 * Binds ProjectInfoEntity items to item_collect rows: BaseQuickAdapter inflates the layout and
 * calls convert for each bound position, which fills title, description, cover, a one-line
 * summary, an optional industry tag and a collect button styled by collect status.
 */
package com.lorsaren.syyjj.ui.activity.mine.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.ProjectInfoEntity;

import java.util.List;

public class CollectAdapter extends BaseQuickAdapter<ProjectInfoEntity, BaseViewHolder> {
    public CollectAdapter(@Nullable List<ProjectInfoEntity> data) {
        super(R.layout.item_collect,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProjectInfoEntity item) {
        helper.setText(R.id.tv_title,item.getTitle()).
               setText(R.id.tv_detail,item.getDescription());
        Glide.with(getContext()).load(item.getCoverUrl()).into((ImageView) helper.getView(R.id.iv_info));
        // Both cooperation amounts are integer-divided by 10000 to match the trailing unit, so
        // fractions are dropped: 150000 shows as 15 and 25000 as 2. Both getters are unboxed with
        // longValue, so neither may be null.
        helper.setText(R.id.tv_headquarters  ,"总部"+item.getAreaCodeStr()+"  意向合作"+
                item.getInterestedPeopleNum()+"人"+"  合作金额"+item.getCooperationMoneyInitial().longValue()/10000L+"～"+item.getCooperationMoneyEnd().longValue()/10000L+"万");
        // Visibility is set in both branches because rows are recycled, and a tag hidden for one
        // item would otherwise stay hidden for the next.
        if (TextUtils.isEmpty(item.getIndustryStr())){
            helper.setGone(R.id.tv_industry,true);
        }else {
            helper.setVisible(R.id.tv_industry,true);
            helper.setText(R.id.tv_industry,item.getIndustryStr());
        }
        // Status 1 gets the grey cancel-style button. Any other value, including 0, gets the gold
        // add-style button.
        if (item.getCollectStatus() ==1) {
            helper.setText(R.id.tv_collect,"取消收藏");
            helper.setTextColor(R.id.tv_collect, Color.parseColor("#A0A0A0"));
            helper.setBackgroundResource(R.id.tv_collect, R.drawable.cancel_collect_project);

        }else {
            helper.setText(R.id.tv_collect,"+ 收藏");
            helper.setTextColor(R.id.tv_collect,Color.parseColor("#926000"));
            helper.setBackgroundResource(R.id.tv_collect, R.drawable.collect_project);
        }
    }
}
