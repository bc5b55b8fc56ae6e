package com.lorsaren.syyjj;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The texts an activity shows on its screen, top to bottom. */
public class Screen {

    public static String texts(Activity activity) {
        List<int[]> places = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), places, texts);
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < texts.size(); i++) {
            order.add(i);
        }
        // Sorted by top edge, then left edge, e.g. (50,100) comes before (0,200) and after
        // (0,100).
        order.sort((a, b) -> places.get(a)[1] != places.get(b)[1] ? places.get(a)[1] - places.get(b)[1] : places.get(a)[0] - places.get(b)[0]);
        StringBuilder shown = new StringBuilder();
        for (int i : order) {
            // Each text ends with a newline, so whole lines can be matched.
            shown.append(texts.get(i)).append('\n');
        }
        return shown.toString();
    }

    private static void collect(View view, List<int[]> places, List<String> texts) {
        // A hidden view skips its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            Rect visible = new Rect();
            // Only text that is actually on screen is counted; clipped-away views are left out.
            if (view.getGlobalVisibleRect(visible)) {
                places.add(new int[]{visible.left, visible.top});
                texts.add(((TextView) view).getText().toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), places, texts);
            }
        }
    }
}
