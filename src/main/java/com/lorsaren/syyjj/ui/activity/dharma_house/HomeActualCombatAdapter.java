/*
 * Binds project entries into rows that show a logo, title, industry, company, creation time,
 * completion percentage with a progress bar, and a stage label. The edit button is shown or hidden
 * for all rows based on the type passed to the constructor.
 */
package com.lorsaren.syyjj.ui.activity.dharma_house;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.ActualCombatDetailEntity;
import com.lorsaren.syyjj.utils.GlideLoader;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 实战
 */
public class HomeActualCombatAdapter  extends BaseQuickAdapter<ActualCombatDetailEntity, BaseViewHolder> {
    private SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy.MM.dd  HH:mm");
    /**
     * Only the value 1 shows the edit button; any other value hides it in every row.
     */
    private int type;

    public HomeActualCombatAdapter( @Nullable List<ActualCombatDetailEntity> data,int type) {
        super(R.layout.item_actual_combat, data);
        this.type=type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ActualCombatDetailEntity item) {
        if(type!=1){
            helper.setGone(R.id.tv_edit,true);
        }else{
            helper.setVisible(R.id.tv_edit,true);
        }
        GlideLoader.loadRoundedCorners(getContext(),item.getLogoUrl(),(ImageView) helper.getView(R.id.iv_item_head));
        // The perfectsDegree value feeds both the "资料完成度 N%" text and the progress bar below, so a
        // value of 60 shows "资料完成度 60%" and a bar at 60.
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_item_status,item.getIndustryStr())
                .setText(R.id.tv_project_progress,"资料完成度 "+item.getPerfectsDegree()+"%")
                .setText(R.id.tv_project_person_number," "+item.getCompanyName())
                .setText(R.id.tv_project_time," "+simpleDateFormat.format(Long.valueOf(item.getCreateTime())));
        ProgressBar progressBar=helper.getView(R.id.progress_bar);
        progressBar.setProgress(item.getPerfectsDegree());
        // Project levels 1 to 6 map to six stage names; any other level leaves the stage text
        // unchanged.
        switch (item.getProjectLevel()){
            case 1:
                helper.setText(R.id.tv_project_status," 萌芽期");
                break;
            case 2:
                helper.setText(R.id.tv_project_status," 初创期");
                break;
            case 3:
                helper.setText(R.id.tv_project_status," 生存期");
                break;
            case 4:
                helper.setText(R.id.tv_project_status," 稳定期");
                break;
            case 5:
                helper.setText(R.id.tv_project_status," 上升期");
                break;
            case 6:
                helper.setText(R.id.tv_project_status," 成熟期");
                break;
        }
    }
}
