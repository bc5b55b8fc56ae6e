/*
 * Banner adapter that shows each BannerEntity as a full-size, center-cropped image loaded from its
 * file URL. Holders are built in code with no layout file: onCreateHolder makes a bare ImageView
 * and onBindView hands the URL to Glide for that view.
 */
package com.lorsaren.syyjj.weight;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorsaren.syyjj.entity.BannerEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageStringAdapter extends BannerAdapter<BannerEntity, BannerImageStringAdapter.BannerViewHolder> {

    private Context context;

    public BannerImageStringAdapter(List<BannerEntity> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public BannerImageStringAdapter.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT on both axes fills the banner page, and CENTER_CROP scales the image to
        // cover it and trims what overflows.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerImageStringAdapter.BannerViewHolder holder, BannerEntity data, int position, int size) {
        // Glide is given the constructor's context rather than the parent view's, so loads are
        // tied to that context.
        Glide.with(context).load(data.getFileUrl()).into(holder.imageView);
    }

    /**
     * Inner holder keeping the single image view that onBindView loads into.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
