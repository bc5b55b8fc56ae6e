package com.lorsaren.syyjj.utils;

import android.content.Context;

/**
 * 功　　能: 尺寸换算
 */
public class AppUtils {

    /**
     * dp 转 px
     */
    public static int dp2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
