/*
 * Callback invoked when the user cancels a cancelable loading dialog.
 */
package com.lorsaren.syyjj.network.retrofit;

public interface ProgressCancelListener {
    void onCancelProgress();
}
