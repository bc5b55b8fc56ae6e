/*
 * Binds FollowDetailEntity users to item_follow rows for the following list. It fills the same
 * avatar, name, follow date, industry, company and member badge as MyFansAdapter. The follow
 * button's state comes from getIsFollow, and its label for the not-followed state differs from the
 * fans list.
 */
package com.lorsaren.syyjj.ui.activity.mine.adapter;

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
import com.lorsaren.syyjj.entity.FollowDetailEntity;

import java.text.SimpleDateFormat;
import java.util.List;

public class MyFollowAdapter extends BaseQuickAdapter<FollowDetailEntity, BaseViewHolder> {
    /**
     * This date-only pattern is shared by every row, so the follow date shows no time of day
     * before the fixed suffix is appended.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public MyFollowAdapter(@Nullable List<FollowDetailEntity> data) {
        super(R.layout.item_follow,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FollowDetailEntity item) {
        Glide.with(getContext()).load(item.getHeadimgurl()).into((ImageView) helper.getView(R.id.iv_person_head));
        helper.setText(R.id.tv_follow_name,item.getNickname());
        helper.setText(R.id.tv_follow_time,simpleDateFormat.format(item.getFollowTime()) + "关注");
        // Null and empty industry lists both hide the tag. Otherwise only the first entry's IdStr
        // is shown.
        if (item.getIndustryList() != null &&!item.getIndustryList().isEmpty()) {
            helper.setVisible(R.id.tv_industry, true);
            helper.setText(R.id.tv_industry, item.getIndustryList().get(0).getIndustryIdStr());
        } else {
            helper.setGone(R.id.tv_industry, true);
        }
        // When non-empty, the company name goes into tv_follow_level. TextUtils.isEmpty treats
        // null and "" alike.
        if (TextUtils.isEmpty(item.getCompanyName())){
            helper.setGone(R.id.tv_follow_level, true);
        } else {
            helper.setVisible(R.id.tv_follow_level, true);
            helper.setText(R.id.tv_follow_level, item.getCompanyName());
        }

        int memberType = item.getMemberType();
        // Member type 20 maps to icon_level_3, 10 to icon_level_2, and 0 to icon_level_1.
        switch (memberType){
            case 20:
                helper.setBackgroundResource(R.id.iv_level_status, R.mipmap.icon_level_3);
                break;
            case 10:
                helper.setBackgroundResource(R.id.iv_level_status, R.mipmap.icon_level_2);
                break;
            case 0:
                helper.setBackgroundResource(R.id.iv_level_status, R.mipmap.icon_level_1);
                break;

        }
        TextView followTv = helper.getView(R.id.tv_follow_mine);
        // isFollow 1 shows a grey label on follow_round_o and clears the left icon. Any other
        // value adds the follow icon with 4 px padding on follow_round_un_o in brown. Clearing the
        // icon keeps a recycled row from keeping the icon of an earlier unfollowed item.
        if (item.getIsFollow() == 1) {
            followTv.setText("已关注");
            followTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            followTv.setBackgroundResource(R.drawable.follow_round_o);
            followTv.setTextColor(Color.parseColor("#A0A0A0"));
        }else {
            Drawable drawableLeft = getContext().getResources().getDrawable(R.mipmap.add_follow_m_icon);
            followTv.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            followTv.setCompoundDrawablePadding(4);
            followTv.setText("关注");
            followTv.setBackgroundResource(R.drawable.follow_round_un_o);
            followTv.setTextColor(Color.parseColor("#B08F78"));
        }
    }
}
