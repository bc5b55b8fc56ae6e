/*
 * Binds each SelfRealizationEntity as a team-member row in item_team_child: the nickname, the
 * invite fee prefixed with the yuan sign, a labelled binding time, and the avatar loaded from
 * getHeadimgurl() with Glide.
 */
package com.lorsaren.syyjj.ui.activity.dharma_house.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.SelfRealizationEntity;

import java.text.SimpleDateFormat;
import java.util.List;

public class TeamChildAdapter extends BaseQuickAdapter<SelfRealizationEntity, BaseViewHolder> {

    /**
     * A shared formatter with second precision and two spaces between the date and the time, used
     * only for the binding-time label.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");

    public TeamChildAdapter(@Nullable List<SelfRealizationEntity> data) {
        super(R.layout.item_team_child,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SelfRealizationEntity selfRealizationEntity) {

        baseViewHolder.setText(R.id.tv_item_team_child_name,selfRealizationEntity.getNickname());
        // The fee is joined by string concatenation, so a null fee prints as the text null after
        // the sign.
        baseViewHolder.setText(R.id.tv_team_price,"¥"+selfRealizationEntity.getInviteFee());
        baseViewHolder.setText(R.id.tv_item_team_child_time,"绑定时间："+simpleDateFormat.format(selfRealizationEntity.getCreateTime()));

        Glide.with(getContext()).load(selfRealizationEntity.getHeadimgurl()).into((ImageView) baseViewHolder.getView(R.id.iv_item_team_child_head));
    }
}
