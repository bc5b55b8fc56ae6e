/*
 * Binds comment rows, showing the commenter's avatar, nickname and content, plus a creation time
 * whose format depends on whether it falls in the current year.
 */
package com.lorsaren.syyjj.ui.activity.business_arena.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.CommentDetailEntity;

import java.text.SimpleDateFormat;
import java.util.List;

public class AllCommentAdapter extends BaseQuickAdapter<CommentDetailEntity, BaseViewHolder> {
    /**
     * Full pattern with the year, used for comments from another year; the double space between
     * date and time is part of the output.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
    private SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM-dd  HH:mm");
    /**
     * Year-only pattern, used only to compare the comment's year with the current one.
     */
    private SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy");
    public AllCommentAdapter(@Nullable List<CommentDetailEntity> data) {
        super(R.layout.item_all_comment, data);
    }

    /**
     * Both times are formatted as years and compared as strings using the device clock and default
     * time zone; a match drops the year from the shown time.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommentDetailEntity item) {
        // 是同一年的
        if(simpleDateFormat1.format(System.currentTimeMillis()).equals(simpleDateFormat1.format(item.getCreateTime()))){
            helper.setText(R.id.tv_comment_time, simpleDateFormat2.format(item.getCreateTime()));
        }else {
            helper.setText(R.id.tv_comment_time, simpleDateFormat.format(item.getCreateTime()));
        }
        Glide.with(getContext()).load(item.getHeadimgurl()).into((ImageView) helper.getView(R.id.iv_comment_head));
        helper.setText(R.id.tv_comment_name,item.getNickname())
                .setText(R.id.tv_comment_content,item.getContent());
    }
}
