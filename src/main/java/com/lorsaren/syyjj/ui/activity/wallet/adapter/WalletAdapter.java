/*
 * Binds WithdrawDetailEntity withdrawal records to item_wallet rows for WalletAc: a title with the
 * bank type, creation time, ¥ amount and audit status, plus a failure-reason line shown only for
 * audit status 30.
 */
package com.lorsaren.syyjj.ui.activity.wallet.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.WithdrawDetailEntity;

import java.text.SimpleDateFormat;
import java.util.List;

public class WalletAdapter extends BaseQuickAdapter<WithdrawDetailEntity,BaseViewHolder> {
    private SimpleDateFormat simpleDateFormat;

    public WalletAdapter(@Nullable List<WithdrawDetailEntity> data) {
        super(R.layout.item_wallet, data);
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WithdrawDetailEntity entity) {
        // createTime is read as epoch milliseconds by the adapter's shared formatter.
        helper.setText(R.id.tv_item_wallet_title, "提现-"+entity.getBankTypeStr())
                .setText(R.id.tv_item_wallet_time, "" + simpleDateFormat.format(Long.valueOf(entity.getCreateTime())))
                .setText(R.id.tv_item_wallet_price, "¥"+entity.getExtractFee())
                .setText(R.id.tv_status, "" + entity.getAuditStatusStr());
        // Rows are recycled, so the else branch must hide the reason again, or a reused row from a
        // status-30 record would keep showing a stale reason.
        if(entity.getAuditStatus()==30){
            helper.setVisible(R.id.tv_reason,true);
            helper.setText(R.id.tv_reason,"失败原因："+entity.getAuditRemarks());
        }else {
            helper.setGone(R.id.tv_reason,true);
        }
    }
}
