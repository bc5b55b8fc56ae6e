/*
 * Fills one investor card per financing entity. It shows name, title, company, email and a
 * single-investment range. Three text fields are split into chips for LabelsView: focus fields,
 * investment stages and representative cases. An empty or null field falls back to one placeholder
 * chip, and that one-item list is shared by all three views.
 */
package com.lorsaren.syyjj.ui.activity.dharma_house.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.FinancingDetailEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FastFinancingAdapter extends BaseQuickAdapter<FinancingDetailEntity, BaseViewHolder> {

    public FastFinancingAdapter(@Nullable List<FinancingDetailEntity> data) {
        super(R.layout.item_fast_financing, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinancingDetailEntity item) {
        //姓名
        helper.setText(R.id.tv_fast_name, item.getName())
                //职务
                .setText(R.id.tv_fast_vocation_name, "/" + item.getVocationName())
                //公司
                .setText(R.id.tv_fast_company_name, item.getCompanyName())
                //邮箱
                .setText(R.id.tv_fast_email_content, item.getEmail());

        //单笔投资范围
        helper.setText(R.id.tv_single_investment_content, item.getSingleInvestmentBegin()
                + "-" + item.getSingleInvestmentEnd() + item.getSingleInvestmentCurrency());

        //关注领域
        List<String> labels = new ArrayList<>();
        // One placeholder list serves all three fallbacks in this bind.
        labels.add("暂无");
        LabelsView areas_focus_content = helper.getView(R.id.tv_areas_focus_content);
        // TextUtils.isEmpty treats both null and "" as empty, so either one shows the placeholder
        // chip.
        if (TextUtils.isEmpty(item.getFocusField())) {
            areas_focus_content.setLabels(labels);
        } else {
            // Focus fields and stages are split on an ASCII comma. Example: "A,B" gives two chips.
            // String.split drops trailing empty pieces but keeps empty pieces in the middle.
            areas_focus_content.setLabels(Arrays.asList(item.getFocusField().split(",")));
        }

        //关注投资阶段
        LabelsView main_investment_stage_content = helper.getView(R.id.tv_main_investment_stage_content);
        if (TextUtils.isEmpty(item.getInvestmentStage())) {
            main_investment_stage_content.setLabels(labels);
        } else {
            main_investment_stage_content.setLabels(Arrays.asList(item.getInvestmentStage().split(",")));
        }

        //代表性案例
        LabelsView cases = helper.getView(R.id.tv_representative_case_content);
        if (TextUtils.isEmpty(item.getCases())) {
            cases.setLabels(labels);
        } else {
            // Cases use the Chinese enumeration comma as separator, not the ASCII comma used
            // above.
            cases.setLabels(Arrays.asList(item.getCases().split("、")));
        }
    }
}
