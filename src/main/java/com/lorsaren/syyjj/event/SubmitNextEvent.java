package com.lorsaren.syyjj.event;

/**
 * Posted by AssessmentFragment; type is the current page index.
 */
public class SubmitNextEvent {

    /**
     * Holds the page the user is on. Moving forward is left to the receiver.
     */
    private int type;

    public SubmitNextEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
