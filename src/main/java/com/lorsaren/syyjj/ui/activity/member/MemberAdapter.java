/*
 * Binds each MemberDetailEntity into an item_member cell. The cell shows the entity's name as text
 * and its head value as the background resource, and the entity's show flag decides whether a
 * status overlay appears.
 */
package com.lorsaren.syyjj.ui.activity.member;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.MemberDetailEntity;

import java.util.List;

public class MemberAdapter extends BaseQuickAdapter<MemberDetailEntity, BaseViewHolder> {


    public MemberAdapter(@Nullable List<MemberDetailEntity> data) {
        super(R.layout.item_member, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MemberDetailEntity item) {
        holder.setText(R.id.tv_content, item.getName());
        holder.setBackgroundResource(R.id.iv_item_bg, item.getHead());
        // Holders are reused between rows, so both branches must set the overlay's visibility.
        // setGone removes the overlay from layout entirely when the flag is false.
        if (item.isShow()){
            holder.setVisible(R.id.iv_status_bg,true);
        }else
            holder.setGone(R.id.iv_status_bg,true);
    }
}
