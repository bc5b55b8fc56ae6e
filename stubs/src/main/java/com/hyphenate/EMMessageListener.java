/* Stand-in for the Easemob chat SDK (com.hyphenate): only what this app calls; in memory, no network. */
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/** Told when messages arrive. */
public interface EMMessageListener {

    void onMessageReceived(List<EMMessage> messages);
}
