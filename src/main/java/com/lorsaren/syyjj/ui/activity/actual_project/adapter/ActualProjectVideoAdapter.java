/*
 * Binds video entries to rows of the item_actual_project_video layout in a RecyclerView. For each
 * row, convert loads the entry's cover URL into the head image through Glide, using the adapter's
 * context, and shows the entry's title.
 */
package com.lorsaren.syyjj.ui.activity.actual_project.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.VideosDetailEntity;

import java.util.List;

public class ActualProjectVideoAdapter extends BaseQuickAdapter<VideosDetailEntity, BaseViewHolder> {
    public ActualProjectVideoAdapter(@Nullable List<VideosDetailEntity> data) {
        super(R.layout.item_actual_project_video, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, VideosDetailEntity item) {
        // Glide loads the image asynchronously and cancels any earlier request on the same
        // ImageView, so a recycled row does not end up showing another entry's cover.
        Glide.with(getContext()).load(item.getCoverUrl()).into((ImageView) viewHolder.getView(R.id.iv_video_head));
        viewHolder.setText(R.id.tv_video_title,item.getTitle());
    }

}
