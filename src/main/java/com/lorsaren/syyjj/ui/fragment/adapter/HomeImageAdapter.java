/*
 * Shows a list of MediaEntity items as images, one item_home_image row each, with each media link
 * loaded into iv_content through GlideLoader.loadRoundedCorners.
 */
package com.lorsaren.syyjj.ui.fragment.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.MediaEntity;
import com.lorsaren.syyjj.utils.GlideLoader;

import java.util.List;

public class HomeImageAdapter extends BaseQuickAdapter<MediaEntity, BaseViewHolder> {

    public HomeImageAdapter(@Nullable List<MediaEntity> data) {
        super(R.layout.item_home_image, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MediaEntity item) {
        // Only the link is read, so an entry's media type does not change how it is drawn.
        GlideLoader.loadRoundedCorners(getContext(),item.getMediaLink(),(ImageView)helper.getView(R.id.iv_content));
    }
}
