/* Stand-in for the Easemob chat SDK (com.hyphenate): only what this app calls; in memory, no network. */
package com.hyphenate.chat;

import com.hyphenate.EMConversationListener;
import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps each chat user's conversations in memory and tells the listeners. */
public class EMChatManager {
    /** Conversations by chat user, then by conversation id. */
    private final Map<String, Map<String, List<EMMessage>>> conversations = new HashMap<>();
    /** The logged-in chat user, null while none is. */
    volatile String user;
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<EMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    public void addMessageListener(EMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void addConversationListener(EMConversationListener listener) {
        conversationListeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void removeConversationListener(EMConversationListener listener) {
        conversationListeners.remove(listener);
    }

    /** Stores the message in its conversation, and delivers it to the recipient's conversation with this user. */
    public void sendMessage(EMMessage message) {
        synchronized (conversations) {
            message.from = user;
            mine().computeIfAbsent(message.conversationId(), k -> new ArrayList<>()).add(message);
            if (user != null) {
                conversations.computeIfAbsent(message.conversationId(), k -> new HashMap<>())
                        .computeIfAbsent(user, k -> new ArrayList<>()).add(message);
            }
        }
        // Only conversation listeners are told. Message listeners are never called in this stub,
        // while the SDK calls onMessageReceived when messages arrive.
        for (EMConversationListener listener : conversationListeners) {
            listener.onCoversationUpdate();
        }
    }

    /** The messages of one conversation, oldest first. */
    public List<EMMessage> getMessages(String conversationId) {
        synchronized (conversations) {
            List<EMMessage> messages = mine().get(conversationId);
            return messages == null ? new ArrayList<>() : new ArrayList<>(messages);
        }
    }

    /** All of this user's conversations by id, each with its messages oldest first. */
    public Map<String, List<EMMessage>> getAllConversations() {
        synchronized (conversations) {
            Map<String, List<EMMessage>> all = new HashMap<>();
            // Each id maps to a plain list of messages here, unlike the SDK, where
            // getAllConversations maps ids to EMConversation objects.
            for (Map.Entry<String, List<EMMessage>> entry : mine().entrySet()) {
                all.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
            return all;
        }
    }

    /** The logged-in user's conversations (none while nobody is logged in). */
    private Map<String, List<EMMessage>> mine() {
        return user == null ? new HashMap<>() : conversations.computeIfAbsent(user, k -> new HashMap<>());
    }

    void clear() {
        user = null;
        messageListeners.clear();
        conversationListeners.clear();
    }
}
