/*
 * Fills one item_self_realization row per SelfRealizationDetailEntity: a public or private status
 * label, a media-count line, the title, a formatted creation time and an optional rounded cover
 * image loaded through GlideLoader.
 */
package com.lorsaren.syyjj.ui.activity.dharma_house.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.SelfRealizationDetailEntity;
import com.lorsaren.syyjj.utils.GlideLoader;

import java.text.SimpleDateFormat;
import java.util.List;

public class SelfRealizationAdapter extends BaseQuickAdapter<SelfRealizationDetailEntity, BaseViewHolder> {

    /**
     * One formatter is shared by all rows, and its pattern has minute precision with two spaces
     * between the date and the time.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd  HH:mm");

    public SelfRealizationAdapter(@Nullable List<SelfRealizationDetailEntity> data) {
        super(R.layout.item_self_realization,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SelfRealizationDetailEntity entity) {

        // Only a publish status of exactly 1 is labelled public; any other value, including 0 or a
        // negative code, shows the private label.
        if (entity.getPublishStatus() != 1){
            baseViewHolder.setText(R.id.tv_item_status,"私密");
        }else {
            baseViewHolder.setText(R.id.tv_item_status,"公开");
        }
        // Images take priority: 3 images and 2 videos shows only the image count, and the video
        // count appears only when the image count is 0 or less.
        if (entity.getImageNum() > 0 ){
            baseViewHolder.setVisible(R.id.tv_detail_content,true);
            baseViewHolder.setText(R.id.tv_detail_content,entity.getImageNum()+"张图片");
        }else if (entity.getVideoNum() > 0){
            baseViewHolder.setText(R.id.tv_detail_content,entity.getVideoNum()+"个视频");
            baseViewHolder.setVisible(R.id.tv_detail_content,true);
        }else {
            baseViewHolder.setGone(R.id.tv_detail_content,true);
        }

        baseViewHolder.setText(R.id.tv_self_title,entity.getTitle());
        baseViewHolder.setText(R.id.tv_time,simpleDateFormat.format(entity.getCreateTime()));

        // TextUtils.isEmpty treats null and an empty string alike, so both hide iv_head; the load
        // call below still runs for every row.
        if (TextUtils.isEmpty(entity.getCoverUrl())){
            baseViewHolder.setGone(R.id.iv_head,true);
        }else {
            baseViewHolder.setVisible(R.id.iv_head,true);
        }

        GlideLoader.loadRoundedCorners(getContext(),entity.getCoverUrl(),(ImageView) baseViewHolder.getView(R.id.iv_head));

    }
}
