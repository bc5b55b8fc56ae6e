package com.lorsaren.syyjj;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The dialog shown last: a popup's buttons, or the loading dialog of a screen's requests. */
public class Popup {

    /** Taps the view of the latest dialog whose text is exactly that. */
    public static void tap(String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view containing the text, ignoring case, hence the
        // exact-match filter below.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(text)) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " in the dialog");
    }

    /** Idles the main looper until the loading dialog of the requests just sent has closed. */
    public static void settle() throws InterruptedException {
        // Idle first, so a dialog opened by the requests just sent is showing before its state is
        // checked.
        shadowOf(getMainLooper()).idle();
        Reply.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
