/*
 * Shows an UploadImageBean grid cell in coupon_image_layout: an entry with an empty image URL
 * becomes the add-photo tile with its delete control hidden, while any other entry shows its
 * picture with the delete control visible.
 */
package com.lorsaren.syyjj.ui.activity.dharma_house.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.UploadImageBean;
import com.lorsaren.syyjj.utils.GlideLoader;

import java.io.File;
import java.util.List;

public class SelfRealizationDetailAdapter extends BaseQuickAdapter<UploadImageBean, BaseViewHolder> {

    public SelfRealizationDetailAdapter(List<UploadImageBean> datas) {
        super(R.layout.coupon_image_layout, datas);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UploadImageBean uploadImageBean) {
        ImageView imageFeed = (ImageView) baseViewHolder.getView(R.id.iamge_feed);
        // getImageUrl() must not be null here, since equals is called on it directly.
        if (uploadImageBean.getImageUrl().equals("")) {
            baseViewHolder.setImageDrawable(R.id.iamge_feed,getContext().getResources().getDrawable(R.mipmap.activity_add_photo_icon));
            baseViewHolder.setGone(R.id.rl_delete, true);
        } else {
            // An imageId of 1 sends the URL string to GlideLoader's rounded-corner loader; any
            // other id treats the same string as a local file path.
            if (uploadImageBean.getImageId() == 1) {
                GlideLoader.loadRoundedCorners(getContext(), uploadImageBean.getImageUrl(), imageFeed);
            } else {
                Glide.with(getContext())
                        .load(new File(uploadImageBean.getImageUrl()))
                        .into(imageFeed);
            }
            baseViewHolder.setVisible(R.id.rl_delete, true);
        }
    }
}
