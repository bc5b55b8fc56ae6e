/* Stand-in for the Android-PickerView library: only what this app calls. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    /** Called with the inflated custom layout, so the app can wire its own buttons. */
    void customLayout(View v);
}
