/*
 * A drop-down popup for picking a money range, with two linked inputs: a grid of eight preset
 * ranges, and a two-thumb slider whose positions are whole 万 values with 60 as the open upper end.
 * Both inputs write the same three fields: a lower bound, an upper bound and a display label. In
 * either bound, an empty string means that end is open. A grid tap also moves the slider to match
 * its range. The confirm button hands the current fields to the callback given at construction,
 * then dismisses the popup.
 */
package com.lorsaren.syyjj.ui.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.entity.SelectMoneyEntity;
import com.lorsaren.syyjj.ui.activity.business_intelligence.adapter.SelectMoneyAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class SelectMoneyPopup extends PartShadowPopupView {
    /**
     * Upper bound as a whole-number string, or empty when the range has no ceiling.
     */
    private String cutOffMoney;
    /**
     * Lower bound as a whole-number string, or empty when the range has no floor.
     */
    private String initialMoney;
    /**
     * Label for the current choice, passed to the callback as its third argument.
     */
    private String moneyText;
    private OnSelectMoneyInterface onSelectMoneyInterface;
    private RangeSeekBar range_seek_bar;
    private RecyclerView recycle_view;
    private SelectMoneyAdapter selectIndustryAdapter;
    private TextView tv_confirm_time;
    private TextView tv_show_money;
    /**
     * Preset ranges shown in the grid, filled in onCreate; onMoneyItemClick keeps at most one of
     * them flagged as selected.
     */
    private List<SelectMoneyEntity> list = new ArrayList();
    private Context context;

    public interface OnSelectMoneyInterface {
        /**
         * Receives the lower bound, upper bound and label, in that order, as they stand when
         * confirm is pressed.
         */
        void setSelectMoney(String str, String str2, String str3);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_money;
    }

    public SelectMoneyPopup(@NonNull Context context, OnSelectMoneyInterface onSelectMoneyInterface) {
        super(context);
        this.context = context;
        this.onSelectMoneyInterface = onSelectMoneyInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        this.tv_confirm_time = (TextView) findViewById(R.id.tv_confirm_time);
        this.tv_show_money = (TextView) findViewById(R.id.tv_show_money);
        this.recycle_view = (RecyclerView) findViewById(R.id.recycle_view);
        this.range_seek_bar = (RangeSeekBar) findViewById(R.id.range_seek_bar);
        // Thumb indicators show no decimals, matching the int casts the listener applies to the
        // positions.
        this.range_seek_bar.setIndicatorTextDecimalFormat("0");
        this.range_seek_bar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onStartTrackingTouch(RangeSeekBar rangeSeekBar, boolean z) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar rangeSeekBar, boolean z) {
            }

            @Override
            public void onRangeChanged(RangeSeekBar rangeSeekBar, float f, float f2, boolean z) {
                // 0 and 60 are the open ends of the slider
                if (f == 0.0f) {
                    if (f2 == 60.0f) {
                        SelectMoneyPopup.this.initialMoney = "";
                        SelectMoneyPopup.this.cutOffMoney = "";
                        SelectMoneyPopup.this.moneyText = "不限金额";
                        SelectMoneyPopup.this.tv_show_money.setText("不限金额");
                        return;
                    }
                    // Only the left thumb is at the floor, so there is no lower bound: 0 to 25
                    // gives upper "25" and label "25万以下".
                    SelectMoneyPopup.this.initialMoney = "";
                    SelectMoneyPopup.this.cutOffMoney = String.valueOf((int) f2);
                    SelectMoneyPopup.this.moneyText = ((int) f2) + "万以下";
                    TextView textView = SelectMoneyPopup.this.tv_show_money;
                    textView.setText(((int) f2) + "万以下");
                } else if (f2 == 60.0f) {
                    SelectMoneyPopup.this.cutOffMoney = "";
                    SelectMoneyPopup.this.initialMoney = String.valueOf((int) f);
                    SelectMoneyPopup.this.moneyText = ((int) f) + "万以上";
                    TextView textView2 = SelectMoneyPopup.this.tv_show_money;
                    textView2.setText(((int) f) + "万以上");
                } else if (f == 60.0f) {
                    SelectMoneyPopup.this.cutOffMoney = "";
                    SelectMoneyPopup.this.initialMoney = String.valueOf((int) f);
                    SelectMoneyPopup.this.moneyText = ((int) f) + "万以上";
                    TextView textView3 = SelectMoneyPopup.this.tv_show_money;
                    textView3.setText(((int) f) + "万以上");
                } else {
                    // Both thumbs are inside the ends, so both bounds are set.
                    SelectMoneyPopup.this.initialMoney = String.valueOf((int) f);
                    SelectMoneyPopup.this.cutOffMoney = String.valueOf((int) f2);
                    SelectMoneyPopup.this.moneyText = ((int) f) + "-" + ((int) f2) + "万";
                    TextView textView4 = SelectMoneyPopup.this.tv_show_money;
                    textView4.setText(((int) f) + "-" + ((int) f2) + "万");
                }
            }
        });
        this.tv_confirm_time = (TextView) findViewById(R.id.tv_confirm_time);
        this.tv_confirm_time.setOnClickListener(view -> onConfirmClick(view));
        // Four columns, so the eight presets form two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 4);
        this.recycle_view.setLayoutManager(gridLayoutManager);
        // The order of these items must match the case indexes in onMoneyItemClick, which map each
        // position to its bounds; reordering one without the other reports wrong bounds.
        this.list.add(new SelectMoneyEntity("不限金额", false));
        this.list.add(new SelectMoneyEntity("5万以下", false));
        this.list.add(new SelectMoneyEntity("5-10万", false));
        this.list.add(new SelectMoneyEntity("10-15万", false));
        this.list.add(new SelectMoneyEntity("15-20万", false));
        this.list.add(new SelectMoneyEntity("20-30万", false));
        this.list.add(new SelectMoneyEntity("30-50万", false));
        this.list.add(new SelectMoneyEntity("50万以上", false));
        this.selectIndustryAdapter = new SelectMoneyAdapter(this.list);
        this.recycle_view.setAdapter(this.selectIndustryAdapter);
        this.selectIndustryAdapter.setOnItemClickListener((adapter, view, i) -> onMoneyItemClick(adapter, view, i));
    }

    private void onConfirmClick(View view) {
        this.onSelectMoneyInterface.setSelectMoney(this.initialMoney, this.cutOffMoney, this.moneyText);
        dismiss();
    }

    /**
     * Handles a grid tap at position i: flags only that item, sets the bounds for its range, moves
     * the slider to match and takes the item's name as the label.
     */
    private void onMoneyItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // Clears the flag on every other selected item and refreshes only those rows, so at most
        // one preset stays highlighted.
        for (int i2 = 0; i2 < this.selectIndustryAdapter.getData().size(); i2++) {
            if (i2 != i && this.selectIndustryAdapter.getData().get(i2).isSelect()) {
                this.selectIndustryAdapter.getData().get(i2).setSelect(false);
                this.selectIndustryAdapter.notifyItemChanged(i2);
            }
        }
        // Tapping an item that is already selected keeps it selected rather than toggling it off.
        if (!this.selectIndustryAdapter.getData().get(i).isSelect()) {
            this.selectIndustryAdapter.getData().get(i).setSelect(true);
            this.selectIndustryAdapter.notifyItemChanged(i);
        }
        // For example, position 3 gives lower "10" and upper "15"; positions 0, 1 and 7 leave an
        // end empty to mark it open.
        switch (i) {
            case 0:
                this.initialMoney = "";
                this.cutOffMoney = "";
                break;
            case 1:
                this.initialMoney = "";
                this.cutOffMoney = "5";
                break;
            case 2:
                this.initialMoney = "5";
                this.cutOffMoney = "10";
                break;
            case 3:
                this.initialMoney = "10";
                this.cutOffMoney = "15";
                break;
            case 4:
                this.initialMoney = "15";
                this.cutOffMoney = "20";
                break;
            case 5:
                this.initialMoney = "20";
                this.cutOffMoney = "30";
                break;
            case 6:
                this.initialMoney = "30";
                this.cutOffMoney = "50";
                break;
            case 7:
                this.initialMoney = "50";
                this.cutOffMoney = "";
                break;
        }
        // Empty bounds map to the slider ends 0 and 60, so position 7 ("50", "") moves the thumbs
        // to 50 and 60.
        int startProgress = TextUtils.isEmpty(this.initialMoney) ? 0 : Integer.valueOf(this.initialMoney).intValue();
        int endProgress;
        if (!TextUtils.isEmpty(this.cutOffMoney)) {
            endProgress = Integer.valueOf(this.cutOffMoney).intValue();
        } else {
            endProgress = 60;
        }
        this.range_seek_bar.setProgress(startProgress, endProgress);
        // The label is taken from the tapped item after the slider has moved, so the preset's own
        // name is what confirm passes on.
        this.moneyText = this.selectIndustryAdapter.getData().get(i).getName();
    }
}
