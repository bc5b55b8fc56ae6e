/* Stand-in for the Aliyun player's companion module (com.aliyun.player.aliyunplayerbase): only what this app calls. */
package com.aliyun.player.aliyunplayerbase.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.aliyunplayerbase.bean.AliyunPlayAuth;

/**
 * Asks for a play auth for GlobalPlayerConfig.mVid. There is no auth service besides the app's own
 * API, so the answer is the play auth the app last got from it (GlobalPlayerConfig.mPlayAuth), or
 * an error when it has none. The answer comes on the main thread, after the call returns.
 */
public class GetAuthInformation {

    public interface OnGetPlayAuthInfoListener {
        void onGetPlayAuthSuccess(AliyunPlayAuth.PlayAuthBean playAuthBean);

        void onGetPlayAuthError(String errorMsg);
    }

    public void getVideoPlayAuthInfo(OnGetPlayAuthInfoListener listener) {
        String playAuth = GlobalPlayerConfig.mPlayAuth;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(playAuth)) {
                listener.onGetPlayAuthError("no play auth for video " + GlobalPlayerConfig.mVid);
            } else {
                listener.onGetPlayAuthSuccess(new AliyunPlayAuth.PlayAuthBean(playAuth));
            }
        });
    }
}
