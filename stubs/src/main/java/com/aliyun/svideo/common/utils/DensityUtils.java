/* Stand-in for the Aliyun player's companion module (com.aliyun.svideo.common): only what this app calls. */
package com.aliyun.svideo.common.utils;

import android.content.Context;

public class DensityUtils {

    /** dp to px with the display's density, rounded to the nearest pixel. */
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
