/*
 * Uses the same cell logic as SelfRealizationDetailAdapter, but keyed differently: an empty image
 * URL shows the upload-photo tile without a delete control, and otherwise the image is drawn and
 * the delete control shown.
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

public class SelfRealizationImageAdapter extends BaseQuickAdapter<UploadImageBean, BaseViewHolder> {

    public SelfRealizationImageAdapter(List<UploadImageBean> datas) {
        super(R.layout.coupon_image_layout, datas);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UploadImageBean uploadImageBean) {
        ImageView imageFeed = (ImageView) baseViewHolder.getView(R.id.iamge_feed);
        if (uploadImageBean.getImageUrl().equals("")){
            baseViewHolder.setImageDrawable(R.id.iamge_feed,getContext().getResources().getDrawable(R.mipmap.upload_photo_icon));
            baseViewHolder.setGone(R.id.rl_delete, true);
        }else {
            // This branch tests getType(), not getImageId(): type 1 loads getImageUrl() with
            // rounded corners, while any other type loads a local File built from getUpLoadId()
            // rather than from the URL.
            if (uploadImageBean.getType() == 1){
                GlideLoader.loadRoundedCorners(getContext(), uploadImageBean.getImageUrl(), imageFeed);
            }else {
                Glide.with(getContext())
                        .load(new File(uploadImageBean.getUpLoadId()))
                        .into(imageFeed);
            }
            baseViewHolder.setVisible(R.id.rl_delete, true);
        }
    }
}
