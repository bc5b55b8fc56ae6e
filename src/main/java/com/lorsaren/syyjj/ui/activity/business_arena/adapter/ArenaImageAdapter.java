/*
 * Fills a list with rounded-corner cover images, one cell per MediaVideoList item, loaded from
 * each item's cover URL through GlideLoader.
 */
package com.lorsaren.syyjj.ui.activity.business_arena.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.MediaVideoList;
import com.lorsaren.syyjj.utils.GlideLoader;

import java.util.List;

public class ArenaImageAdapter extends BaseQuickAdapter<MediaVideoList, BaseViewHolder> {
    public ArenaImageAdapter(@Nullable List<MediaVideoList> data) {
        super(R.layout.item_arena_image, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MediaVideoList item) {
        // Only the cover is bound here; no other field of the item and no click handling are used.
        GlideLoader.loadRoundedCorners(getContext(), item.getCoverUrl(), (ImageView) helper.getView(R.id.iv_video_cover));
    }
}
