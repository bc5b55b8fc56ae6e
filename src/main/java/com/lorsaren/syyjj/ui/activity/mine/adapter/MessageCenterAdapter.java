/*
 * Inflates one item_message_center row per string, but convert binds nothing, so each row shows
 * only the layout's own content and the list size sets the row count.
 */
package com.lorsaren.syyjj.ui.activity.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsaren.syyjj.R;

import java.util.List;

public class MessageCenterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MessageCenterAdapter(@Nullable List<String> data) {
        super(R.layout.item_message_center,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

    }
}
