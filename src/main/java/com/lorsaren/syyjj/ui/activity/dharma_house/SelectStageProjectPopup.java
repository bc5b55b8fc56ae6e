/*
 * A bottom popup that offers six fixed stages on a wheel and reports the chosen one. onCreate
 * builds the list and preselects the first entry, and each wheel scroll overwrites selectId and
 * selectName. Confirm passes those two values to the SelectInterface callback and closes the
 * popup, while cancel only closes it.
 */
package com.lorsaren.syyjj.ui.activity.dharma_house;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.StageProjectEntity;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 阶段项目选择弹框
 */
public class SelectStageProjectPopup extends BottomPopupView {
    private TextView tv_confirm;
    private TextView tv_cancel;
    private WheelView wheelView;
    private List<StageProjectEntity> stageProjectEntities = new ArrayList<>();
    /**
     * Id and name of the wheel's current item; confirm sends them only when the name is non-empty.
     */
    private String selectId;
    private String selectName;
    private SelectInterface selectInterface;


    public SelectStageProjectPopup(@NonNull Context context, SelectInterface selectInterface) {
        super(context);
        this.selectInterface = selectInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(v -> {
            dismiss();
        });
        tv_confirm.setOnClickListener(v -> {
            // An empty selectName blocks confirm with a toast instead of calling back.
            if (!TextUtils.isEmpty(selectName)) {
                selectInterface.onClick(selectId, selectName);
                dismiss();
            } else {
                ToastUtils.showShort("请选择");
            }
        });
        // Six fixed stages, added in the same order the wheel shows them.
        stageProjectEntities.add(new StageProjectEntity("萌芽期","1"));
        stageProjectEntities.add(new StageProjectEntity("初创期","2"));
        stageProjectEntities.add(new StageProjectEntity("生存期","3"));
        stageProjectEntities.add(new StageProjectEntity("稳定期","4"));
        stageProjectEntities.add(new StageProjectEntity("上升期","5"));
        stageProjectEntities.add(new StageProjectEntity("成熟期","6"));

        // Preselects the first stage so that confirming without scrolling still returns it;
        // appending "" turns the id into a String whatever its type.
        if (stageProjectEntities != null && !stageProjectEntities.isEmpty()) {
            selectId = stageProjectEntities.get(0).getId() + "";
            selectName = stageProjectEntities.get(0).getName();
        }

        wheelView = findViewById(R.id.wheel_view);
        wheelView.setCyclic(false);
        wheelView.setTextSize(14f);
        wheelView.setLineSpacingMultiplier(3.0f);
        wheelView.setAdapter(new ArrayWheelAdapter<>(stageProjectEntities
        ));
        // The index is a position in stageProjectEntities, so both fields follow the wheel.
        // Example: stopping on the third row takes entry 2, the one built with "3".
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

                selectId = stageProjectEntities.get(index).getId() + "";
                selectName = stageProjectEntities.get(index).getName();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_industry_select;
    }

    /**
     * Callback that receives the chosen id and name when confirm succeeds.
     */
    public interface SelectInterface {
        void onClick(String id, String name);
    }
}
