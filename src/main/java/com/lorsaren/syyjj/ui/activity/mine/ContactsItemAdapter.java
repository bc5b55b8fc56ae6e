/*
 * Binds each registered-contact entry to one item_follow row, reused as rows scroll. For each
 * entry it loads the avatar with Glide and shows the nickname and the follow date. It shows or
 * hides three optional text tags and styles the follow button from the entry's follow status.
 * Because rows are recycled, every field is set on both branches, so nothing from a previous entry
 * stays on screen.
 */
package com.lorsaren.syyjj.ui.activity.mine;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.ContactsRegisteredEntity;

import java.text.SimpleDateFormat;
import java.util.List;

public class ContactsItemAdapter extends BaseQuickAdapter<ContactsRegisteredEntity, BaseViewHolder> {

    /**
     * One formatter is shared by all rows and gives a date without time. The creation time is
     * passed as a Long, so SimpleDateFormat reads it as epoch milliseconds in the device's default
     * time zone. For example, 0 becomes "1970-01-01" in UTC.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * The list may be null; the base adapter then starts empty and the row layout is fixed to
     * item_follow.
     */
    public ContactsItemAdapter(@Nullable List<ContactsRegisteredEntity> data) {
        super(R.layout.item_follow, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ContactsRegisteredEntity item) {
        Glide.with(getContext()).load(item.getHeadImgUrl()).into((ImageView) helper.getView(R.id.iv_person_head));
        helper.setText(R.id.tv_follow_name, item.getNickname());
        helper.setText(R.id.tv_follow_time, simpleDateFormat.format(Long.valueOf(item.getCreateTime())) + "关注");
        // Each tag is either made visible with its text or set gone. The else branch matters
        // because a recycled row may still show a tag from its last entry.
        if (!TextUtils.isEmpty(item.getIndustryStr())){
            helper.setVisible(R.id.tv_industry,true);
            helper.setText(R.id.tv_industry, item.getIndustryStr());
        }else {
            helper.setGone(R.id.tv_industry,true);
        }
        if (!TextUtils.isEmpty(item.getVocationStr())){
            helper.setVisible(R.id.tv_vocation,true);
            helper.setText(R.id.tv_vocation, item.getVocationStr());
        }else {
            helper.setGone(R.id.tv_vocation,true);
        }
        if (!TextUtils.isEmpty(item.getCompanyStr())){
            helper.setVisible(R.id.tv_follow_level,true);
            helper.setText(R.id.tv_follow_level, item.getCompanyStr());
        }else {
            helper.setGone(R.id.tv_follow_level,true);
        }

        TextView follow = helper.getView(R.id.tv_follow_mine);
        // Status 1 clears any leading icon, since a recycled row may carry one. Every other value
        // adds the icon with 4 px padding and the unfollowed background and colour.
        if (item.getFollowStatus() == 1) {
            follow.setText("已关注");
            follow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            follow.setBackgroundResource(R.drawable.follow_round_o);
            follow.setTextColor(Color.parseColor("#A0A0A0"));
        } else {
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.add_follow_m_icon);
            follow.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            follow.setCompoundDrawablePadding(4);
            follow.setText("关注");
            follow.setBackgroundResource(R.drawable.follow_round_un_o);
            follow.setTextColor(Color.parseColor("#B08F78"));
        }
    }
}
