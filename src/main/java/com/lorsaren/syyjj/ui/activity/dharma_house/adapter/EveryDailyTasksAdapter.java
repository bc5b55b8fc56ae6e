/*
 * Binds daily-task entities into the item_base_level_task row, showing the name, a "+N reputation"
 * reward line and a status button. An isFinish of exactly 1 shows a grey "come back tomorrow"
 * label. Any other value shows the white "go complete" label on the active background.
 */
package com.lorsaren.syyjj.ui.activity.dharma_house.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.EverydayTaskEntity;

import java.util.List;

public class EveryDailyTasksAdapter extends BaseQuickAdapter<EverydayTaskEntity, BaseViewHolder> {
    public EveryDailyTasksAdapter(@Nullable List<EverydayTaskEntity> data) {
        super(R.layout.item_base_level_task, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EverydayTaskEntity item) {
        helper.setText(R.id.tv_task_name, item.getTaskName());
        // The reward is prefixed with a plus sign. Example: integral 5 gives "+5 声望值".
        helper.setText(R.id.tv_task_content, "+" + item.getIntegral() + " 声望值");
        // All three style properties are set in each branch, so recycled rows switch cleanly
        // between the two states.
        if (item.getIsFinish() == 1) {
            helper.setText(R.id.tv_tv_task_status, "明日再来");
            helper.setBackgroundResource(R.id.tv_tv_task_status, R.drawable.bg_task_no);
            helper.setTextColor(R.id.tv_tv_task_status, Color.parseColor("#A0A0A0"));
        } else {
            helper.setText(R.id.tv_tv_task_status, "去完成");
            helper.setBackgroundResource(R.id.tv_tv_task_status, R.drawable.bg_task);
            helper.setTextColor(R.id.tv_tv_task_status, Color.parseColor("#FFFFFF"));
        }
    }
}
