/* Stand-in for Aliyun push (com.alibaba.sdk.android.push): only what this app calls. */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.push.CloudPushService;

import java.util.UUID;

/**
 * Hands out the push service. Its device id is a UUID made once and kept in the app's
 * SharedPreferences file "push", so it stays the same for this install.
 */
public final class PushServiceFactory {
    /** Used only when there is no application to keep the id in. */
    private static String memoryId;

    private PushServiceFactory() {
    }

    public static CloudPushService getCloudPushService() {
        return PushServiceFactory::deviceId;
    }

    private static synchronized String deviceId() {
        Context context = currentApplication();
        if (context == null) {
            if (memoryId == null) {
                memoryId = newId();
            }
            return memoryId;
        }
        SharedPreferences prefs = context.getSharedPreferences("push", Context.MODE_PRIVATE);
        String id = prefs.getString("deviceId", null);
        if (id == null) {
            id = newId();
            prefs.edit().putString("deviceId", id).apply();
        }
        return id;
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The app calls no init with a context, so the running application is looked up. */
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
