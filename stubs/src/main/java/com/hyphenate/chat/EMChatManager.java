/* Stand-in for the Easemob chat SDK (com.hyphenate): only what this app calls; in memory, no network. */
package com.hyphenate.chat;

import com.hyphenate.EMConversationListener;
import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the conversations in memory and tells the listeners. */
public class EMChatManager {
    private final Map<String, List<EMMessage>> conversations = new HashMap<>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<EMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    public void addMessageListener(EMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void addConversationListener(EMConversationListener listener) {
        conversationListeners.add(listener);
    }

    public void removeConversationListener(EMConversationListener listener) {
        conversationListeners.remove(listener);
    }

    /** Stores the message in its conversation. */
    public void sendMessage(EMMessage message) {
        synchronized (conversations) {
            conversations.computeIfAbsent(message.conversationId(), k -> new ArrayList<>()).add(message);
        }
        for (EMConversationListener listener : conversationListeners) {
            listener.onCoversationUpdate();
        }
    }

    /** The messages of one conversation, oldest first. */
    public List<EMMessage> getMessages(String conversationId) {
        synchronized (conversations) {
            List<EMMessage> messages = conversations.get(conversationId);
            return messages == null ? new ArrayList<>() : new ArrayList<>(messages);
        }
    }

    /** All conversations by id, each with its messages oldest first. */
    public Map<String, List<EMMessage>> getAllConversations() {
        synchronized (conversations) {
            Map<String, List<EMMessage>> all = new HashMap<>();
            for (Map.Entry<String, List<EMMessage>> entry : conversations.entrySet()) {
                all.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
            return all;
        }
    }

    void clear() {
        synchronized (conversations) {
            conversations.clear();
        }
        messageListeners.clear();
        conversationListeners.clear();
    }
}
