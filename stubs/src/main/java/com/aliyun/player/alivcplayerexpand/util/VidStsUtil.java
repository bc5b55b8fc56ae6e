/* Stand-in for the Aliyun player's companion module (com.aliyun.player.alivcplayerexpand): only what this app calls. */
package com.aliyun.player.alivcplayerexpand.util;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.source.StsInfo;

/**
 * Asks for STS credentials for a video. This app has no STS service, so the answer is always a
 * failure, given on the main thread to the listener (if there is one).
 */
public class VidStsUtil {

    public interface OnStsResultListener {
        void onSuccess(String vid, StsInfo stsInfo);

        void onFail();
    }

    public static void getVidSts(String vid, OnStsResultListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onFail);
        }
    }
}
