/*
 * Binds main-task entities into the item_base_level_task row with name, a "+N reputation" reward
 * line and status. An isFinish of exactly 1 shows the grey "completed" label. Any other value
 * shows the white "go complete" label.
 */
package com.lorsaren.syyjj.ui.activity.dharma_house.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.MainTaskEntity;

import java.util.List;

public class LevelDailyTasksAdapter extends BaseQuickAdapter<MainTaskEntity, BaseViewHolder> {
    public LevelDailyTasksAdapter(@Nullable List<MainTaskEntity> data) {
        super(R.layout.item_base_level_task, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MainTaskEntity item) {
        helper.setText(R.id.tv_task_name, item.getTaskName());
        // Example: integral 20 gives "+20 声望值"; the value is concatenated as is, with no
        // formatting.
        helper.setText(R.id.tv_task_content, "+" + item.getIntegral() + " 声望值");
        // The same layout as the daily adapter, but a finished task reads "completed" instead of
        // "come back tomorrow".
        if (item.getIsFinish() == 1) {
            helper.setText(R.id.tv_tv_task_status, "已完成");
            helper.setBackgroundResource(R.id.tv_tv_task_status, R.drawable.bg_task_no);
            helper.setTextColor(R.id.tv_tv_task_status, Color.parseColor("#A0A0A0"));
        } else {
            helper.setText(R.id.tv_tv_task_status, "去完成");
            helper.setBackgroundResource(R.id.tv_tv_task_status, R.drawable.bg_task);
            helper.setTextColor(R.id.tv_tv_task_status, Color.parseColor("#FFFFFF"));
        }
    }
}
