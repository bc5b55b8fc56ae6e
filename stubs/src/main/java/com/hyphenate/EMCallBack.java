/* Stand-in for the Easemob chat SDK (com.hyphenate): only what this app calls; in memory, no network. */
package com.hyphenate;

/** The outcome of a chat call. */
public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
