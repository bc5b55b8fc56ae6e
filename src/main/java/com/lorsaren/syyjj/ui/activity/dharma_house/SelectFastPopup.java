/*
 * A drop-down popup offers a caller-supplied list of attribute entries under a "全部" entry.
 * onCreate puts "全部" first when needed and binds the list to a single-selection adapter. A tap
 * selects only that row, reports an id and name to the callback and dismisses the popup.
 */
package com.lorsaren.syyjj.ui.activity.dharma_house;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.AttributeDetailEntity;
import com.lorsaren.syyjj.ui.activity.dharma_house.adapter.SelectFastAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

/***
 * 行业
 */
public class SelectFastPopup extends PartShadowPopupView {
    private RecyclerView recycle_view;
    private Context context;
    /**
     * The caller's list itself is kept, so adding "全部" in onCreate changes that list.
     */
    private List<AttributeDetailEntity> attributeDetailEntities;
    private SelectFastAdapter selectFastAdapter;
    private OnSelectClickInterface onSelectClickInterface;


    public SelectFastPopup(@NonNull Context context, List<AttributeDetailEntity> attributeDetailEntities, OnSelectClickInterface onSelectClickInterface) {
        super(context);
        this.context = context;
        this.attributeDetailEntities = attributeDetailEntities;
        this.onSelectClickInterface = onSelectClickInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recycle_view = findViewById(R.id.recycle_view);
        recycle_view.setLayoutManager(new LinearLayoutManager(context));

        // A null or empty list gets no "全部" entry. Otherwise "全部" is inserted at index 0,
        // selected, unless the first name already equals "全部". That check stops a second entry
        // being added when the same list is shown again.
        if (!(attributeDetailEntities == null || attributeDetailEntities.isEmpty())) {
            if (!attributeDetailEntities.get(0).getName().equals("全部")) {
                attributeDetailEntities.add(0, new AttributeDetailEntity("全部", true));
            }
        }

        selectFastAdapter = new SelectFastAdapter(attributeDetailEntities);
        recycle_view.setAdapter(selectFastAdapter);

        selectFastAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is selected, and every other selected row is cleared and
                // refreshed, so exactly one row stays selected.
                selectFastAdapter.getData().get(position).setSelect(true);
                selectFastAdapter.notifyItemChanged(position);
                for (int i = 0; i < selectFastAdapter.getData().size(); i++) {
                    if (selectFastAdapter.getData().get(i).isSelect() && i != position) {
                        selectFastAdapter.getData().get(i).setSelect(false);
                        selectFastAdapter.notifyItemChanged(i);

                    }
                }

                // Rows are matched by name, so any row named "全部" reports an empty id with the
                // name "全部". Every other row reports its own id and name.
                if(selectFastAdapter.getData().get(position).getName().equals("全部")){
                    onSelectClickInterface.onSelect("","全部");
                }else {
                    onSelectClickInterface.onSelect(selectFastAdapter.getData().get(position).getId(), selectFastAdapter.getData().get(position).getName());
                }

                dismiss();
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_fast;
    }

    public interface OnSelectClickInterface {
        void onSelect(String id, String name);
    }
}
