/*
 * A part-shadow popup lists industries in a four-column grid, with an added "全部" entry at the top.
 * Tapping an item passes its name and id to the caller's callback and closes the popup; "全部"
 * passes an empty id.
 */
package com.lorsaren.syyjj.ui.activity.business_intelligence;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.IndustryDetailEntity;
import com.lorsaren.syyjj.ui.activity.business_intelligence.adapter.SelectIndustryAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

/**
 * @ClassName SelectPopup
 */
public class SelectPopup extends PartShadowPopupView {

    private Context context;
    private RecyclerView recycle_view;
    private List<IndustryDetailEntity> industryDetailEntities;
    /**
     * The callback receives the name first and the id second, as selectItem(text, id).
     */
    private OnSelectClickInterface onSelectClickInterface;

    public interface OnSelectClickInterface {
        void selectItem(String text, String id);
    }

    private SelectIndustryAdapter selectIndustryAdapter;

    public SelectPopup(@NonNull Context context, List<IndustryDetailEntity> industryDetailEntities, OnSelectClickInterface onSelectClickInterface) {
        super(context);
        this.context = context;
        this.industryDetailEntities = industryDetailEntities;
        this.onSelectClickInterface = onSelectClickInterface;
    }

    @Override
    protected int getImplLayoutId() {
        // Uses the popup_select_time layout, where onCreate looks up recycle_view.
        return R.layout.popup_select_time;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        recycle_view = findViewById(R.id.recycle_view);

        GridLayoutManager manager = new GridLayoutManager(context, 4);
        recycle_view.setLayoutManager(manager);

        // The entry is inserted at index 0 of the list the caller passed in, so the caller's own
        // list gains it too.
        industryDetailEntities.add(0,new IndustryDetailEntity("全部"));

        selectIndustryAdapter = new SelectIndustryAdapter(industryDetailEntities);
        recycle_view.setAdapter(selectIndustryAdapter);

        selectIndustryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Matching is by name, so any item named "全部" yields an empty id. Other ids are turned
            // into strings by concatenation with an empty string.
            if (selectIndustryAdapter.getData().get(position).getName().equals("全部")){
                onSelectClickInterface.selectItem(selectIndustryAdapter.getData().get(position).getName(), "");
            }else {
                onSelectClickInterface.selectItem(selectIndustryAdapter.getData().get(position).getName(), "" + selectIndustryAdapter.getData().get(position).getId());
            }

            dismiss();
        });
    }
}
