package com.lorsaren.syyjj.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 加载中的转圈动画 (CustomTipsDialog)
 */
public class LoadingView extends ProgressBar {

    /**
     * Only the XML-inflation constructor exists, so this view cannot be built in code from a
     * Context alone.
     */
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
