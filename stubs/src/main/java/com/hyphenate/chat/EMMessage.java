/* Stand-in for the Easemob chat SDK (com.hyphenate): only what this app calls; in memory, no network. */
package com.hyphenate.chat;

/** A text message this user sent; the conversation id is the other user's id. */
public class EMMessage {
    private final String conversationId;
    private final String text;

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

    public String getText() {
        return text;
    }
}
