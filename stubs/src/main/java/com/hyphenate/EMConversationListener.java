/* Stand-in for the Easemob chat SDK (com.hyphenate): only what this app calls; in memory, no network. */
package com.hyphenate;

/** Told when a conversation changes. */
public interface EMConversationListener {

    void onCoversationUpdate();

    void onConversationRead(String from, String to);
}
