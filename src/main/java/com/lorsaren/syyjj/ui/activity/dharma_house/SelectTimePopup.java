/*
 * A bottom popup that holds a year-only TimePickerView, spanning ten years back up to now, inside
 * its datePickerView frame. initPicker builds the picker and shows it. Its change listener records
 * the year both as a "yyyy年" string and as milliseconds at the start of that year. Confirm passes
 * those two values to SelectTimeClick and closes the popup, while cancel only closes it.
 */
package com.lorsaren.syyjj.ui.activity.dharma_house;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lorsaren.syyjj.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择弹框
 */
public class SelectTimePopup extends BottomPopupView {
    private TextView tv_cancel;
    private TextView tv_define;
    private FrameLayout datePickerView;
    private TimePickerView pvCustomOptions;
    /**
     * Year-only pattern: formatting a date and parsing it back yields January 1 of that year at
     * midnight, in the default time zone.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年");

    private SelectTimeClick selectTimeClick;
    private Context context;
    /**
     * Start as the current year string and the current time in milliseconds, not the start of the
     * year, until the wheel moves.
     */
    private String selectData;
    private long selectSecond;
    private Calendar selectedDate;

    public SelectTimePopup(@NonNull Context context, SelectTimeClick selectTimeClick) {
        super(context);
        this.context = context;
        this.selectTimeClick = selectTimeClick;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_define = findViewById(R.id.tv_define);
        datePickerView = findViewById(R.id.datePickerView);

        selectedDate = Calendar.getInstance();

        // The defaults set just below stay in effect when the user confirms without scrolling the
        // wheel.
        initPicker();
        selectData = simpleDateFormat.format(new Date());
        selectSecond = System.currentTimeMillis();
        tv_define.setOnClickListener(v -> {
            // Sends the last recorded year string and millisecond value, then closes.
            selectTimeClick.selectStartAndEndTime(selectData, selectSecond);
            dismiss();
        });
        tv_cancel.setOnClickListener(v -> {
            dismiss();

        });

    }

    private void initPicker() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // The lower bound is the first day of the current month ten years back, at 00:00:00, and
        // endDate stays at now. Example: in March of year Y the range starts on March 1 of Y−10.
        startDate.set(Calendar.getInstance().get(Calendar.YEAR) - 10, Calendar.getInstance().get(Calendar.MONTH), 1, 0, 0, 0);
        // The select callback is empty, so values are captured only through the change listener as
        // the wheel scrolls. The boolean array enables only the year column, and setDecorView
        // draws the picker inside datePickerView within this popup.
        pvCustomOptions = new TimePickerBuilder(context, (date, v) -> { }).setTimeSelectChangeListener(date -> {
            selectData = simpleDateFormat.format(date);
            // If parsing fails, selectSecond falls back to the current time.
            Date selectDate = new Date();
            try {
                selectDate = simpleDateFormat.parse(simpleDateFormat.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            selectSecond = selectDate.getTime();
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.item_pickerview_custom, v -> {
                })
                .setBackgroundId(Color.parseColor("#FFAD26"))
                .setLineSpacingMultiplier(2f)
                .setType(new boolean[]{true, false, false, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#EAEAEA"))
                .setDecorView(datePickerView)
                .build();
        // The back key does not dismiss the picker, and show(false) displays it without animation.
        pvCustomOptions.setKeyBackCancelable(false);
        pvCustomOptions.show(false);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_time_1;
    }


    /**
     * Receives the year label and its millisecond value when the user confirms.
     */
    public interface SelectTimeClick {

        void selectStartAndEndTime(String selectData, long selectSecond);
    }
}
