/*
 * Binds RecordListEntity rows to item_record views, showing the business type name, add time and
 * total fee as text.
 */
package com.lorsaren.syyjj.ui.activity.wallet.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.RecordListEntity;

import java.text.SimpleDateFormat;
import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<RecordListEntity,BaseViewHolder> {
    private SimpleDateFormat simpleDateFormat;

    public RecordAdapter(@Nullable List<RecordListEntity> data) {
        super(R.layout.item_record, data);
        // One formatter per adapter, reused for every row, with two spaces between date and time.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RecordListEntity entity) {
        // addTime is formatted as epoch milliseconds in the default time zone; in UTC, 0 renders
        // as "1970-01-01  00:00:00".
        helper.setText(R.id.tv_item_wallet_title, entity.getBusinessTypeName())
                .setText(R.id.tv_item_wallet_time, "" + simpleDateFormat.format(Long.valueOf(entity.getAddTime())))
                .setText(R.id.tv_item_wallet_price,""+entity.getTotalFee());
    }
}
