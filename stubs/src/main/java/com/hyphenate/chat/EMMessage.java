/* Stand-in for the Easemob chat SDK (com.hyphenate): only what this app calls; in memory, no network. */
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

/** A text message; its conversation id, as sent, is the recipient's id. */
public class EMMessage {
    private final String conversationId;
    private final String text;
    /** The sender's chat user, set when it is sent. */
    String from;
    private final Map<String, String> attributes = new HashMap<>();

    private EMMessage(String conversationId, String text) {
        this.conversationId = conversationId;
        this.text = text;
    }

    /** A text message from this user to {@code to}. */
    public static EMMessage createTxtSendMessage(String text, String to) {
        return new EMMessage(to, text);
    }

    public String conversationId() {
        return conversationId;
    }

    public String getFrom() {
        return from;
    }

    public String getText() {
        return text;
    }

    /** An ext attribute the message carries. */
    public void setAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public String getStringAttribute(String attribute, String defaultValue) {
        return attributes.getOrDefault(attribute, defaultValue);
    }
}
