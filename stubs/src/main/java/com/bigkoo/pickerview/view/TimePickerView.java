/* Stand-in for the Android-PickerView library: only what this app calls. */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Wheels for the year, month, day, hour, minute and second chosen by setType, kept within the range
 * (setRangDate). Fields without a wheel keep their value from setDate (default: now).
 */
public class TimePickerView extends BasePickerView {

    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels;
    private final Calendar start;
    private final Calendar end;
    private final Calendar current;

    public TimePickerView(PickerOptions options) {
        super(options);
        wheels = initViews(IDS);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : new GregorianCalendar(1900, 0, 1);
        end = options.endDate != null ? (Calendar) options.endDate.clone()
                : new GregorianCalendar(2100, 11, 31, 23, 59, 59);
        current = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        clamp();
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] != null) {
                final int column = i;
                wheels[i].setVisibility(options.type.length > i && options.type[i] ? View.VISIBLE : View.GONE);
                wheels[i].setLabel(LABELS[i]);
                wheels[i].isCenterLabel(options.centerLabel);
                wheels[i].setOnItemSelectedListener(index -> onWheelChanged(column, index));
            }
        }
        fill();
    }

    /** The value of a column's first item (months counted from 0, as Calendar does). */
    private int first(int column) {
        if (column == 0) {
            return start.get(Calendar.YEAR);
        }
        return column == 2 ? 1 : 0;
    }

    private void fill() {
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            int from = first(i);
            int to = i == 0 ? end.get(Calendar.YEAR) : current.getActualMaximum(FIELDS[i]);
            List<Integer> values = new ArrayList<>();
            for (int v = from; v <= to; v++) {
                values.add(i == 1 ? v + 1 : v);
            }
            wheels[i].setAdapter(new ArrayWheelAdapter<>(values));
            wheels[i].setCurrentItem(current.get(FIELDS[i]) - from);
        }
    }

    private void onWheelChanged(int column, int index) {
        int value = first(column) + index;
        if (column <= 1) {
            // a new year or month keeps the day where that month has it, else its last day
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(FIELDS[column], value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            current.set(FIELDS[column], value);
        }
        clamp();
        fill();
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
        }
    }

    private void clamp() {
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(current.getTime(), clickView);
        }
    }
}
