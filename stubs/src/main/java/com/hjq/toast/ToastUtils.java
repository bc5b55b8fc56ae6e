/* Stand-in for the Toast library (com.hjq.toast): only what this app calls. */
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/** Shows a short Android Toast with the application context saved by {@link #init}. */
public final class ToastUtils {

    private static Application application;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void show(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Context context = application;
        if (context == null) {
            throw new IllegalStateException("ToastUtils.init(Application) has not been called");
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
        }
    }

    /** A string resource id shows that string; any other number shows as it is. */
    public static void show(int id) {
        if (application != null) {
            try {
                show(application.getResources().getText(id));
                return;
            } catch (Resources.NotFoundException ignored) {
                // not a resource id: shown as a number
            }
        }
        show(String.valueOf(id));
    }

    public static void show(Object object) {
        show(object != null ? object.toString() : null);
    }
}
