/*
 * Binds daily tasks into rows of task name and status button, styling the button by whether the
 * task is finished.
 */
package com.lorsaren.syyjj.ui.activity.dharma_house;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.EverydayTaskEntity;

import java.util.List;

/**
 * 每日任务
 */
public class HomeEveryDailyTasksAdapter  extends BaseQuickAdapter<EverydayTaskEntity, BaseViewHolder> {
    public HomeEveryDailyTasksAdapter( @Nullable List<EverydayTaskEntity> data) {
        super(R.layout.item_home_every_task, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EverydayTaskEntity item) {
        helper.setText(R.id.tv_task_name,item.getTaskName());
        // Only isFinish == 1 counts as done and shows the grey "明日再来" style; every other value
        // shows the "去完成" button with white text on the active background.
        if(item.getIsFinish()==1){
            helper.setText(R.id.tv_tv_task_status,"明日再来");
            helper.setBackgroundResource(R.id.tv_tv_task_status,R.drawable.bg_task_no);
            helper.setTextColor(R.id.tv_tv_task_status, Color.parseColor("#A0A0A0"));
        }else{
            helper.setText(R.id.tv_tv_task_status,"去完成");
            helper.setBackgroundResource(R.id.tv_tv_task_status,R.drawable.bg_task);
            helper.setTextColor(R.id.tv_tv_task_status,Color.parseColor("#FFFFFF"));
        }
    }
}
