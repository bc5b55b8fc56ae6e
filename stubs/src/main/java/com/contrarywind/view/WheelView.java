/* Stand-in for the WheelView library (com.contrarywind): only what this app calls. */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A column of rows showing the adapter's items around the current one (the middle row). Tapping a
 * row or dragging up/down changes the current item and tells the OnItemSelectedListener.
 * setCurrentItem and setAdapter don't call the listener.
 */
public class WheelView extends LinearLayout {

    private static final int VISIBLE_ROWS = 5;
    private static final int CENTER = VISIBLE_ROWS / 2;

    private final TextView[] rows = new TextView[VISIBLE_ROWS];
    private final Paint dividerPaint = new Paint();
    private final int touchSlop;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private boolean cyclic = true;
    private float textSizeSp = 18f;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private String label;
    private boolean centerLabel = true;

    private float downY;
    private int dragStartItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        for (int i = 0; i < VISIBLE_ROWS; i++) {
            TextView row = new TextView(context);
            row.setGravity(Gravity.CENTER);
            row.setSingleLine(true);
            final int offset = i - CENTER;
            row.setOnClickListener(v -> select(currentItem + offset));
            rows[i] = row;
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        refresh();
    }

    public final void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = normalize(currentItem);
        refresh();
    }

    public final void setCurrentItem(int currentItem) {
        this.currentItem = adapter == null ? Math.max(0, currentItem) : normalize(currentItem);
        refresh();
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        refresh();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /** Text size in sp. */
    public final void setTextSize(float size) {
        textSizeSp = size;
        refresh();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        refresh();
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        refresh();
    }

    public void setDividerColor(int dividerColor) {
        dividerPaint.setColor(dividerColor);
        invalidate();
    }

    /** A unit shown after each item's text (only after the middle one if isCenterLabel(true)). */
    public void setLabel(String label) {
        this.label = label;
        refresh();
    }

    public void isCenterLabel(boolean isCenterLabel) {
        centerLabel = isCenterLabel;
        refresh();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** Wraps (cyclic) or clamps an index into the adapter's range; 0 for an empty wheel. */
    private int normalize(int index) {
        int count = count();
        if (count == 0) {
            return 0;
        }
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    private void select(int index) {
        int old = currentItem;
        currentItem = normalize(index);
        refresh();
        if (currentItem != old && count() > 0 && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(currentItem);
        }
    }

    private void refresh() {
        int count = count();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, getResources().getDisplayMetrics());
        int pad = (int) (px * Math.max(0f, lineSpacingMultiplier - 1f) / 2f);
        for (int i = 0; i < VISIBLE_ROWS; i++) {
            int index = currentItem + i - CENTER;
            if (cyclic && count > 0) {
                index = ((index % count) + count) % count;
            }
            String text = "";
            if (index >= 0 && index < count) {
                Object item = adapter.getItem(index);
                text = item == null ? "" : item.toString();
                if (label != null && (!centerLabel || i == CENTER)) {
                    text += label;
                }
            }
            TextView row = rows[i];
            row.setText(text);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            row.setTextColor(i == CENTER ? textColorCenter : textColorOut);
            row.setPadding(0, pad, 0, pad);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        TextView center = rows[CENTER];
        canvas.drawLine(0, center.getTop(), getWidth(), center.getTop(), dividerPaint);
        canvas.drawLine(0, center.getBottom(), getWidth(), center.getBottom(), dividerPaint);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragStartItem = currentItem;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return Math.abs(ev.getY() - downY) > touchSlop;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int rowHeight = rows[CENTER].getHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragStartItem = currentItem;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (rowHeight > 0) {
                    // dragging up moves to later items
                    currentItem = normalize(dragStartItem + (int) ((downY - ev.getY()) / rowHeight));
                    refresh();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int end = currentItem;
                currentItem = dragStartItem;
                select(end);
                return true;
            default:
                return true;
        }
    }
}
