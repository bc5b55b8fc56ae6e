/* Stand-in for the Android-PickerView library: only what this app calls. */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Lists items in one column, or two linked columns (the second shows the list for the first
 * column's item). The select listener gets the chosen indexes; unused columns give 0.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView[] wheels;
    private List<List<T>> options2Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheels = initViews(new String[]{"options1", "options2", "options3"});
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        wheels[0].setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheels[0].setCurrentItem(0);
        wheels[0].setOnItemSelectedListener(this::fillSecond);
        if (wheels[1] != null) {
            wheels[1].setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        }
        if (wheels[2] != null) {
            wheels[2].setVisibility(View.GONE);
        }
        fillSecond(0);
    }

    private void fillSecond(int index1) {
        if (wheels[1] == null || options2Items == null) {
            return;
        }
        List<T> items = index1 >= 0 && index1 < options2Items.size() ? options2Items.get(index1) : null;
        wheels[1].setAdapter(new ArrayWheelAdapter<>(items));
        wheels[1].setCurrentItem(0);
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(selected(0), selected(1), selected(2), clickView);
        }
    }

    private int selected(int column) {
        WheelView wheel = wheels[column];
        return wheel == null || wheel.getVisibility() != View.VISIBLE ? 0 : wheel.getCurrentItem();
    }
}
