/* Stand-in for the Aliyun player's companion module (com.aliyun.player.aliyunplayerbase): only what this app calls. */
package com.aliyun.player.aliyunplayerbase.util;

import android.content.Context;

public class ScreenUtils {

    /** Screen width in pixels. */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
