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

    /** Logs that chat user in (the stand-in has no chat server to check the password), then reports success. */
    public void login(String username, String password, EMCallBack callback) {
        chatManager.user = username;
        callback.onSuccess();
    }

    /** The logged-in chat user, null while none is. */
    public String getCurrentUser() {
        return chatManager.user;
    }

    /** Logs this user out (their conversations are kept for their next login), forgets the listeners, then reports success. */
    public void logout(boolean unbindToken, EMCallBack callback) {
        // unbindToken is ignored in this stub. The SDK unbinds the device's push token when it is
        // true.
        chatManager.clear();
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
