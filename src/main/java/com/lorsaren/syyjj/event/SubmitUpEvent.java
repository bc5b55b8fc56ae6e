package com.lorsaren.syyjj.event;

/**
 * Posted by AssessmentFragment; type is the current page index.
 */
public class SubmitUpEvent {

    /**
     * Holds the page the user is on. Moving back is left to the receiver.
     */
    private int type;

    public SubmitUpEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
