package com.lorsaren.syyjj.event;

/**
 * Asks SearchHomeAllAc to switch to the tab of this business type (10/20/21/40/60).
 */
public class ClickJumpEvent {

    /**
     * Must be one of 10, 20, 21, 40 or 60 to match a tab.
     */
    private int type;

    public ClickJumpEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
