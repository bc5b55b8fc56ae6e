/* Stand-in for the RangeSeekBar library (com.jaygoo.widget): only what this app calls. */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

/**
 * A bar with two thumbs for a range between min and max (0 and 100, or the layout's rsb_min and
 * rsb_max). setProgress and dragging a thumb report the range to the OnRangeChangedListener.
 */
public class RangeSeekBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0f;
    private float max = 100f;
    private float leftValue;
    private float rightValue;
    private DecimalFormat indicatorFormat;
    private OnRangeChangedListener onRangeChangedListener;
    private boolean draggingLeft;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("rsb_min".equals(attrs.getAttributeName(i))) {
                    // Only a literal number is read here. A resource reference fails to parse and
                    // keeps the default, unlike the library, which resolves it through styled
                    // attributes.
                    min = number(attrs.getAttributeValue(i), min);
                } else if ("rsb_max".equals(attrs.getAttributeName(i))) {
                    max = number(attrs.getAttributeValue(i), max);
                }
            }
        }
        leftValue = min;
        rightValue = max;
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private static float number(String text, float fallback) {
        try {
            return Float.parseFloat(text);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** The pattern (java.text.DecimalFormat) of the values shown above the thumbs. */
    public void setIndicatorTextDecimalFormat(String formatPattern) {
        indicatorFormat = new DecimalFormat(formatPattern);
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        onRangeChangedListener = listener;
    }

    public void setProgress(float leftValue, float rightValue) {
        setRange(leftValue, rightValue, false);
    }

    private void setRange(float left, float right, boolean isFromUser) {
        left = Math.max(min, Math.min(max, left));
        right = Math.max(min, Math.min(max, right));
        leftValue = Math.min(left, right);
        rightValue = Math.max(left, right);
        invalidate();
        if (onRangeChangedListener != null) {
            onRangeChangedListener.onRangeChanged(this, leftValue, rightValue, isFromUser);
        }
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float xOf(float value) {
        float span = max - min;
        return dp(16) + (span == 0 ? 0 : (value - min) / span) * (getWidth() - 2 * dp(16));
    }

    private float valueAt(float x) {
        float track = getWidth() - 2 * dp(16);
        return min + (track <= 0 ? 0 : (x - dp(16)) / track) * (max - min);
    }

    private String text(float value) {
        return indicatorFormat != null ? indicatorFormat.format(value) : String.valueOf(value);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) dp(200), widthMeasureSpec), resolveSize((int) dp(56), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() * 0.65f;
        float xl = xOf(leftValue);
        float xr = xOf(rightValue);
        paint.setStrokeWidth(dp(3));
        paint.setColor(0xFFD7D7D7);
        canvas.drawLine(xOf(min), y, xOf(max), y, paint);
        paint.setColor(0xFFFFAD26);
        canvas.drawLine(xl, y, xr, y, paint);
        canvas.drawCircle(xl, y, dp(10), paint);
        canvas.drawCircle(xr, y, dp(10), paint);
        paint.setColor(0xFF333333);
        canvas.drawText(text(leftValue), xl, y - dp(16), paint);
        canvas.drawText(text(rightValue), xr, y - dp(16), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = Math.abs(value - leftValue) <= Math.abs(value - rightValue);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (onRangeChangedListener != null) {
                    onRangeChangedListener.onStartTrackingTouch(this, draggingLeft);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (draggingLeft) {
                    setRange(Math.min(value, rightValue), rightValue, true);
                } else {
                    setRange(leftValue, Math.max(value, leftValue), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onRangeChangedListener != null) {
                    onRangeChangedListener.onStopTrackingTouch(this, draggingLeft);
                }
                return true;
            default:
                return true;
        }
    }
}
