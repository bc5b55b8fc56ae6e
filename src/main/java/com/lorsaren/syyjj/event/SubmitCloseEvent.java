package com.lorsaren.syyjj.event;

/**
 * Posted by AssessmentFragment (100) after the answers were submitted.
 */
public class SubmitCloseEvent {

    /**
     * The value is fixed, so it only signals that submitting finished.
     */
    private int type;

    public SubmitCloseEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
