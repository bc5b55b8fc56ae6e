/*
 * Binds contact rows for an invite list. Each row shows the contact's name and an invite button
 * whose look depends on inviteStatus.
 */
package com.lorsaren.syyjj.ui.activity.mine;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.ContactsUnregisteredEntity;

import java.util.List;

public class ContactsFollowAdapter extends BaseQuickAdapter<ContactsUnregisteredEntity, BaseViewHolder> {
    public ContactsFollowAdapter(@Nullable List<ContactsUnregisteredEntity> data) {
        super(R.layout.item_follow,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ContactsUnregisteredEntity item) {
        holder.setText(R.id.tv_follow_name,item.getName());

        TextView status = holder.getView(R.id.tv_follow_mine);
        // Status 1 gets the plain style and every other value gets the icon style. Both branches
        // set the drawables, background and text colour, because a recycled view holder would
        // otherwise keep the previous row's look.
        if (item.getInviteStatus() == 1){
            status.setText(" 邀请");
            status.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            status.setBackgroundResource(R.drawable.follow_round_o);
            status.setTextColor(Color.parseColor("#A0A0A0"));
        }else {
            // Puts the invite icon to the left of the text, with 4 pixels of padding between them.
            status.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.icon_invite_p),null,null,null);
            status.setCompoundDrawablePadding(4);
            status.setText("邀请");
            status.setBackgroundResource(R.drawable.follow_round_un_o);
            status.setTextColor(Color.parseColor("#B08F78"));
        }
    }
}
