/*
 * Binds a course row: name, prefixed description, a cover image loaded by Glide, like, comment and
 * watch counts, and a button label chosen by study progress.
 */
package com.lorsaren.syyjj.ui.fragment.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.LearnDetailEntity;

import java.util.List;

public class LearnAdapter extends BaseQuickAdapter<LearnDetailEntity, BaseViewHolder> {
    public LearnAdapter(@Nullable List<LearnDetailEntity> data) {
        super(R.layout.item_learn, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LearnDetailEntity item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_content, "课程简介：" + item.getDescription());
        ImageView view = helper.getView(R.id.iv_learn_head);
        Glide.with(getContext()).load(item.getCoverUrl()).into(view);
        TextView tv = helper.getView(R.id.tv_like);
        // Thumb status 1 shows the comment_s icon with red text, and any other value shows
        // comment_n with grey text. Both branches set icon, padding and colour, so a recycled row
        // never keeps the previous state.
        if (item.getThumbStatus() == 1) {
            tv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.comment_s), null, null, null);
            tv.setCompoundDrawablePadding(4);
            helper.setTextColor(R.id.tv_like, Color.parseColor("#fffe3636"));
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.comment_n), null, null, null);
            tv.setCompoundDrawablePadding(4);
            helper.setTextColor(R.id.tv_like, Color.parseColor("#ffa0a0a0"));
        }
        // Appending "" turns the int count into a string, so setText takes the text overload
        // instead of treating the number as a string resource id.
        helper.setText(R.id.tv_like, item.getThumbCount() + "");
        helper.setText(R.id.tv_comment, item.getCommentCount() + "");
        helper.setText(R.id.tv_watch_person_number, item.getWatchCount() + "人");
        // Status 0, 10 and 20 give the start, continue and restart labels. Any other value sets
        // nothing, so the button keeps whatever text the layout or the recycled row already held.
        switch (item.getStudyStatus()) {
            case 0://开始
                helper.setText(R.id.tv_play, "立即学习");
                break;
            case 10://进行中
                helper.setText(R.id.tv_play, "继续学习");
                break;
            case 20:
                helper.setText(R.id.tv_play, "再次学习");
                break;
            default:

        }
    }
}
