/*
 * Binds report entries to the item_new_report_home_right row with the same cover, title and
 * industry fields as the other report adapter, but with a dash-separated date and a view count
 * followed by a fixed suffix.
 */
package com.lorsaren.syyjj.ui.activity.business_intelligence.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.ReportInfoEntity;

import java.text.SimpleDateFormat;
import java.util.List;

public class RightReportAdapter extends BaseQuickAdapter<ReportInfoEntity, BaseViewHolder> {
    public RightReportAdapter(@Nullable List<ReportInfoEntity> data) {
        super(R.layout.item_new_report_home_right, data);
    }

    private SimpleDateFormat simpRightFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ReportInfoEntity item) {
        long timestamp = item.getCreateTime();
        // The boxed long is formatted as epoch milliseconds, giving a four-digit year, month and
        // day joined by dashes.
        String time = simpRightFormat.format(timestamp);
        Glide.with(getContext()).load(item.getCoverUrl()).into((ImageView) holder.getView(R.id.iv_report_head));
        // Concatenating the count with its suffix also keeps setText on the CharSequence overload
        // rather than the resource-id one.
        holder.setText(R.id.iv_report_title, item.getTitle())
                .setText(R.id.tv_industry_name, item.getIndustryStr())
                .setText(R.id.tv_look_number, item.getViewsNumber() + "人已看")
                .setText(R.id.tv_report_time, time);
    }
}
