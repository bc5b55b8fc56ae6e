/*
 * Binds network-contact entities to item_find_people rows. Each row shows a follow button styled
 * by follow status, an optional company line and industry tag, the nickname, and a head image
 * loaded by Glide.
 */
package com.lorsaren.syyjj.ui.fragment.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.NetworkDetailEntity;

import java.util.List;

public class FindPeopleAdapter extends BaseQuickAdapter<NetworkDetailEntity, BaseViewHolder> {
    public FindPeopleAdapter(@Nullable List<NetworkDetailEntity> list) {
        super(R.layout.item_find_people, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NetworkDetailEntity networkDetailEntity) {
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_follow_mine);
        // An isFollow of 1 means the contact is already followed; any other value shows the follow
        // prompt instead.
        if (networkDetailEntity.getIsFollow() == 1) {
            textView.setText("已关注");
            // Only the unfollowed branch adds a plus icon, so it is cleared here; otherwise a
            // recycled row could keep the icon it had in the unfollowed state.
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            textView.setBackgroundResource(R.drawable.follow_people_no);
            textView.setTextColor(Color.parseColor("#CFA23C"));
        } else {
            // Puts the plus icon at the left with a 4 px gap. Text, background and color are reset
            // in both branches, so no follow state leaks between reused rows.
            textView.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.add_vector_icon), null, null, null);
            textView.setCompoundDrawablePadding(4);
            textView.setText("关注");
            textView.setBackgroundResource(R.drawable.follow_people);
            textView.setTextColor(Color.parseColor("#3c220a"));
        }
        // The company name goes into the tv_follow_level view. Like the industry tag, it is hidden
        // when empty and made visible again otherwise, because rows are recycled.
        if (TextUtils.isEmpty(networkDetailEntity.getCompanyName())) {
            baseViewHolder.setGone(R.id.tv_follow_level, true);
        } else {
            baseViewHolder.setVisible(R.id.tv_follow_level, true);
            baseViewHolder.setText(R.id.tv_follow_level, networkDetailEntity.getCompanyName());
        }
        if (TextUtils.isEmpty(networkDetailEntity.getIndustryIdStr())) {
            baseViewHolder.setGone(R.id.tv_industry, true);
        } else {
            baseViewHolder.setVisible(R.id.tv_industry, true);
            baseViewHolder.setText(R.id.tv_industry, networkDetailEntity.getIndustryIdStr());
        }
        baseViewHolder.setText(R.id.tv_follow_name, networkDetailEntity.getNickname());
        // The head image is loaded on every bind, so a reused row gets this contact's picture.
        Glide.with(getContext()).load(networkDetailEntity.getHeadimgurl()).into((ImageView) baseViewHolder.getView(R.id.iv_person_head));
    }
}
