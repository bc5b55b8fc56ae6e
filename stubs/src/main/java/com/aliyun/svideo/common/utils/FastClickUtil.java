/* Stand-in for the Aliyun player's companion module (com.aliyun.svideo.common): only what this app calls. */
package com.aliyun.svideo.common.utils;

import android.os.SystemClock;

public class FastClickUtil {

    private static final long MIN_INTERVAL_MS = 500;
    private static long lastClickTime = -1;

    /**
     * True when this click comes less than MIN_INTERVAL_MS after the last accepted one (so it
     * should be dropped); otherwise the click is accepted and its time recorded.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
