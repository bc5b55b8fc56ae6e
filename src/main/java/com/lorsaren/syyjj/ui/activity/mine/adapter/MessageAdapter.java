/*
 * Binds MessageDetailEntity items to item_message rows, showing title, content and creation time.
 */
package com.lorsaren.syyjj.ui.activity.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.MessageDetailEntity;

import java.text.SimpleDateFormat;
import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageDetailEntity, BaseViewHolder> {

    /**
     * Shared by every row. The pattern gives year-month-day plus 24-hour hour:minute in the
     * default time zone.
     */
    SimpleDateFormat simpRightFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public MessageAdapter(@Nullable List<MessageDetailEntity> data) {
        super(R.layout.item_message,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MessageDetailEntity item) {
        helper.setText(R.id.tv_title,item.getTitle())
              .setText(R.id.tv_content,item.getContent());
        long time = item.getCreateTime();
        // The long is boxed, and DateFormat treats it as epoch milliseconds.
        helper.setText(R.id.tv_time,simpRightFormat.format(time));
    }
}
