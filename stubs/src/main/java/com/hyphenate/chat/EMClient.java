/* Stand-in for the Easemob chat SDK (com.hyphenate): only what this app calls; in memory, no network. */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

/** The chat client: one in-memory chat manager. */
public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    /** Forgets this user's conversations and listeners, then reports success. */
    public void logout(boolean unbindToken, EMCallBack callback) {
        chatManager.clear();
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
