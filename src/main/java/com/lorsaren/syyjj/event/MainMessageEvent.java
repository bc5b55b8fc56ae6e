package com.lorsaren.syyjj.event;

/**
 * Asks MainActivity to switch tab: 100 projects, 101 learn.
 */
public class MainMessageEvent {

    /**
     * Use 100 for projects or 101 for learn. No other value is defined.
     */
    private int type;

    public MainMessageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
