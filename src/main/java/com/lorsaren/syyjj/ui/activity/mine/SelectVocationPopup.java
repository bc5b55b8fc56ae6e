/*
 * A bottom popup that shows a list of vocation entities on a non-cyclic wheel and hands the chosen
 * entry's id and name to a callback. The constructor keeps the list and the callback. onCreate
 * wires cancel and confirm, preselects entry 0, attaches the adapter and updates the selection on
 * each wheel pick. Confirm calls back and dismisses only when a name is held; otherwise it shows a
 * toast.
 */
package com.lorsaren.syyjj.ui.activity.mine;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.VocationDetailEntity;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class SelectVocationPopup extends BottomPopupView {
    private TextView tv_confirm;
    private TextView tv_cancel;
    private WheelView wheelView;
    private String selectId;
    private String selectName;
    /**
     * Holds vocation entities, despite the field name.
     */
    private List<VocationDetailEntity> industryDetailEntities;
    private SelectInterface selectInterface;

    public SelectVocationPopup(@NonNull Context context, List<VocationDetailEntity> industryDetailEntities, SelectInterface selectInterface) {
        super(context);
        this.industryDetailEntities = industryDetailEntities;
        this.selectInterface = selectInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(view -> dismiss());
        tv_confirm.setOnClickListener(view -> {
            // With a null or empty list, selectName stays null, so the toast path runs.
            if (!TextUtils.isEmpty(selectName)) {
                selectInterface.onClick(selectId, selectName);
                dismiss();
            } else {
                ToastUtils.showShort("请选择行业");
            }
        });
        // Mirrors wheel position 0, which is set below, so confirming without scrolling returns
        // the first entry.
        if (industryDetailEntities != null && !industryDetailEntities.isEmpty()) {
            selectName = industryDetailEntities.get(0).getName();
            selectId = industryDetailEntities.get(0).getId() + "";
        }
        wheelView = findViewById(R.id.wheel_view);
        wheelView.setCyclic(false);
        wheelView.setCurrentItem(0);
        wheelView.setTextSize(14);
        wheelView.setLineSpacingMultiplier(3);
        wheelView.setAdapter(new ArrayWheelAdapter(industryDetailEntities));
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The index refers to the list that backs the adapter, so positions match entries.
                selectId = industryDetailEntities.get(index).getId() + "";
                selectName = industryDetailEntities.get(index).getName();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_industry_select;
    }

    /**
     * This interface has package-private access, so only classes in this package can implement it
     * or pass it to the constructor.
     */
    interface SelectInterface {
        void onClick(String id, String name);
    }
}
