/* Stand-in for Alipay's payment SDK (com.alipay.sdk.app), a payment service that can't be reached here: only what this app calls. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Account authorisation: answers not authorised (resultStatus 6001), unless a test's own call authorises the next one. */
public class AuthTask {
    private static String authCode;

    public AuthTask(Activity activity) {
    }

    /** For tests only: the next authorisation succeeds and hands the app that auth code. */
    public static synchronized void authorise(String code) {
        authCode = code;
    }

    /**
     * Ignores authInfo, unlike Alipay's SDK, which authorises with it.
     */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        synchronized (AuthTask.class) {
            if (authCode == null) {
                result.put("resultStatus", "6001");
            } else {
                result.put("resultStatus", "9000");
                result.put("result", "success=\"true\"&result_code=\"200\"&auth_code=\"" + authCode + "\"");
                authCode = null;
            }
        }
        return result;
    }
}
