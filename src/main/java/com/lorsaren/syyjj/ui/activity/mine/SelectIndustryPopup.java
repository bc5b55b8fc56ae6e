/*
 * A bottom popup that shows a list of industry entities on a non-cyclic wheel and returns the
 * chosen entry's id and name to a caller's callback. The constructor stores the list and the
 * callback, and onCreate wires the buttons, preselects the first entry, fills the wheel and tracks
 * the selection as the wheel moves. Confirm passes the current id and name to the callback and
 * closes the popup; if no name is held, it shows a toast and stays open.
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
import com.lorsaren.syyjj.entity.IndustryDetailEntity;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class SelectIndustryPopup extends BottomPopupView {
    private TextView tv_confirm;
    private TextView tv_cancel;
    private WheelView wheelView;
    /**
     * Kept as text by concatenating the entity id with an empty string, so an id of 7 becomes "7".
     */
    private String selectId;
    private String selectName;
    private List<IndustryDetailEntity> industryDetailEntities;
    private SelectInterface selectInterface;

    public SelectIndustryPopup(@NonNull Context context, List<IndustryDetailEntity> industryDetailEntities, SelectInterface selectInterface) {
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
            // Only the name is checked; with a null or empty list the name stays unset, so confirm
            // shows the toast instead of calling back.
            if (!TextUtils.isEmpty(selectName)) {
                selectInterface.onClick(selectId, selectName);
                dismiss();
            } else {
                ToastUtils.showShort("请选择行业");
            }
        });
        // The listener below sets the fields only when the user moves the wheel, so without this
        // preselection a confirm made without scrolling would find them empty.
        if (industryDetailEntities != null && !industryDetailEntities.isEmpty()) {
            selectId = industryDetailEntities.get(0).getId() + "";
            selectName = industryDetailEntities.get(0).getName();
        }
        wheelView = findViewById(R.id.wheel_view);
        wheelView.setCyclic(false);
        wheelView.setTextSize(14);
        wheelView.setLineSpacingMultiplier(3);
        wheelView.setAdapter(new ArrayWheelAdapter(industryDetailEntities));
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The index lines up with the list because the adapter is built from that same
                // list.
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
     * Callers implement this to receive the confirmed id and name.
     */
    public interface SelectInterface {
        void onClick(String id, String name);
    }
}
