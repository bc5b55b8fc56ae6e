/*
 * Edit text that shows a clear icon at its right edge while it has focus and holds text, and
 * empties itself when a touch is released over that icon. It listens to its own focus and text
 * changes: focus updates the background and the icon, and text changes update the icon only while
 * focused. Optional focused and unfocused backgrounds come from the ClearEditTextStyle attributes.
 */
package com.lorsaren.syyjj.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.lorsaren.syyjj.R;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener,
        TextWatcher {

    /**
     * Copy of the last focus state, so onTextChanged shows the icon only while the field is
     * focused.
     */
    private boolean hasFocus;
    private Drawable mClearDrawable;
    /**
     * 只需加载1个图片，默认使用delete图片
     */
    private int mDrawable = 0;
    /**
     * 获得焦点后的背景图片
     */
    private int focusBg = 0;
    /**
     * 没有获得焦点时的背景图片
     */
    private int unFocusBg = 0;

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // Chains to the three-argument constructor with the platform edit text style, so init runs
        // once whichever constructor is used.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    private void init(Context context, AttributeSet attrs) {
        // 获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            if (mDrawable != 0) {
                mClearDrawable = ContextCompat.getDrawable(context, mDrawable);
            } else {
                mClearDrawable = ContextCompat.getDrawable(context, R.mipmap.clear_text_icon);
            }
        }

        // 获取焦点和失去焦点时的背景图片，需要从attrs里获取，使用setBackgroundResource(int resid)方法添加
        TypedArray ty = context.obtainStyledAttributes(attrs, R.styleable.ClearEditTextStyle);
        // Indexes 0 and 1 of the styleable array give the focused and unfocused backgrounds; a
        // missing value keeps 0, which later means leave the background alone.
        focusBg = ty.getResourceId(0, focusBg);
        unFocusBg = ty.getResourceId(1, unFocusBg);

        // 默认设置隐藏图标(当输入框有文本时，才显示)
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(),
                mClearDrawable.getIntrinsicHeight());
        // The icon starts hidden; its bounds are set just above because setCompoundDrawables draws
        // each drawable at its own bounds.
        setClearIconVisible(false);
        // 得到焦点及失去焦点的监听器
        setOnFocusChangeListener(this);
        // 添加输入框有内容默认监听事件：用于动态，实时地监听输入框里面的内容发生的变化
        addTextChangedListener(this);
    }

    /**
     * 输入框的触摸事件，点击的位置落在右侧清除图标范围内时：清空内容
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only finger lift counts as a tap; the hit area spans from width minus total right
        // padding to width minus plain right padding, e.g. width 300, padding 10 and a 24 px icon
        // give x between 266 and 290.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Checking the current right drawable means taps do nothing while the icon is hidden.
            if (getCompoundDrawables()[2] != null) {
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight()) &&
                        (event.getX() < ((getWidth() - getPaddingRight())));

                if (touchable) {
                    this.setText("");
                }
            }
        }

        // The event still reaches the superclass, so cursor and focus handling go on as usual
        // after clearing.
        return super.onTouchEvent(event);
    }

    /**
     * 焦点改变时：显示、隐藏文本清除图标，设置不同情况下控件的背景
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        if (hasFocus) {
            // A value of 0 means no background was configured, so the current one stays.
            if (focusBg > 0) {
                v.setBackgroundResource(focusBg);
            }
            setClearIconVisible(getText().length() > 0);
        } else {
            // Unfocused with text keeps the focused background; only an empty field switches to
            // unFocusBg.
            if (getText().length() > 0) {
                if (focusBg > 0) {
                    v.setBackgroundResource(focusBg);
                }
            } else {
                if (unFocusBg > 0) {
                    v.setBackgroundResource(unFocusBg);
                }
            }
            setClearIconVisible(false);
        }
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        // Left, top and bottom drawables are kept and only the right one is swapped.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text set while unfocused, such as from code, shows no icon; clearing through the icon
        // comes back here with length 0 and hides it.
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {}
}
