/*
 * A drop-down popup offers a fixed set of amount ranges, with a selected "全部" entry placed first.
 * onCreate builds the list and binds it to a single-selection adapter. A tap marks that row
 * selected, clears every other selected row, passes the tapped entity to the callback and
 * dismisses the popup.
 */
package com.lorsaren.syyjj.ui.activity.dharma_house;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.SelectFastMoneyEntity;
import com.lorsaren.syyjj.ui.activity.dharma_house.adapter.SelectFastMoneyAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

/***
 * 金额筛选
 */
public class SelectFastMoneyPopup extends PartShadowPopupView {
    private RecyclerView recycle_view;
    private Context context;
    private SelectFastMoneyAdapter selectFastAdapter;
    private OnSelectClickInterface onSelectClickInterface;
    /**
     * Rebuilt from scratch in every onCreate, so the choices never come from outside.
     */
    private List<SelectFastMoneyEntity> selectFastMoneyEntities;

    public SelectFastMoneyPopup(@NonNull Context context, OnSelectClickInterface onSelectClickInterface) {
        super(context);
        this.context = context;
        this.onSelectClickInterface = onSelectClickInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recycle_view = findViewById(R.id.recycle_view);
        recycle_view.setLayoutManager(new LinearLayoutManager(context));

        selectFastMoneyEntities = new ArrayList<>();
        // Each range entry holds its lower and upper bound as digit strings plus a display label,
        // and starts unselected.
        selectFastMoneyEntities.add(new SelectFastMoneyEntity("5000000", "10000000", "500万-1000万",false));
        selectFastMoneyEntities.add(new SelectFastMoneyEntity("50000000", "200000000", "5000万-2亿",false));

        // The list was just filled with two entries, so this check always passes. The result is
        // three rows: "全部" (selected), 500万-1000万 and 5000万-2亿.
        if (!(selectFastMoneyEntities == null || selectFastMoneyEntities.isEmpty())) {
            if (!selectFastMoneyEntities.get(0).getShowString().equals("全部")) {
                selectFastMoneyEntities.add(0, new SelectFastMoneyEntity("全部", true));
            }
        }

        selectFastAdapter = new SelectFastMoneyAdapter(selectFastMoneyEntities);
        recycle_view.setAdapter(selectFastAdapter);

        selectFastAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is selected first, and the loop then clears every other selected
                // row, so exactly one row stays selected. For example, tapping row 2 while row 0
                // is selected clears row 0 and refreshes rows 2 and 0.
                selectFastAdapter.getData().get(position).setSelect(true);
                selectFastAdapter.notifyItemChanged(position);
                for (int i = 0; i < selectFastAdapter.getData().size(); i++) {
                    if (selectFastAdapter.getData().get(i).isSelect() && i != position) {
                        selectFastAdapter.getData().get(i).setSelect(false);
                        selectFastAdapter.notifyItemChanged(i);
                    }
                }

                // The callback receives the entity itself, including the "全部" entry, with its
                // bound strings.
                onSelectClickInterface.onSelect(selectFastAdapter.getData().get(position));
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_fast;
    }

    public interface OnSelectClickInterface {
        void onSelect(SelectFastMoneyEntity selectFastMoneyEntity);
    }
}
