/*
 * Binds report entries to the item_new_report row for a RecyclerView, loading each cover with
 * Glide and filling title, industry, view count and a dot-separated creation date.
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

public class NewReportAdapter extends BaseQuickAdapter<ReportInfoEntity, BaseViewHolder> {
    public NewReportAdapter(@Nullable List<ReportInfoEntity> data) {
        super(R.layout.item_new_report, data);
    }

    private SimpleDateFormat simpRightFormat = new SimpleDateFormat("yyyy.MM.dd");

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ReportInfoEntity item) {
        long timestamp = item.getCreateTime();
        // The long is boxed and read by DateFormat as milliseconds since the epoch, in the
        // device's default time zone.
        String time = simpRightFormat.format(timestamp);
        Glide.with(getContext()).load(item.getCoverUrl()).into((ImageView) holder.getView(R.id.iv_report_head));
        // Appending "" turns the count into a CharSequence, so setText shows the number instead of
        // treating the int as a string resource id.
        holder.setText(R.id.iv_report_title, item.getTitle())
                .setText(R.id.tv_industry_name, item.getIndustryStr())
                .setText(R.id.tv_views_number, item.getViewsNumber() + "")
                .setText(R.id.tv_report_time, time);
    }
}
