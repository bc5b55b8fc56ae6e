package com.lorsaren.syyjj.event;

/**
 * Posted (always 100) when an action needs a login; MainActivity opens LoginActivity.
 */
public class LoginEvent {

    /**
     * Only 100 is posted, so receivers need not branch on it.
     */
    private int type;

    public LoginEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
