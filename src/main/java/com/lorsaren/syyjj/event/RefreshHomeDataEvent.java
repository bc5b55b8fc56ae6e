package com.lorsaren.syyjj.event;

/**
 * Reloads the home lists: 1001 at once, 1002 after a short delay.
 */
public class RefreshHomeDataEvent {

    /**
     * PushBusinessArenaAc posts 1002 just before it finishes, so the refresh lands afterwards.
     */
    private int type;

    public RefreshHomeDataEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
