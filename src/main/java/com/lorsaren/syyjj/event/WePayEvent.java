package com.lorsaren.syyjj.event;

/**
 * WeChat pay result: 1 success, 2 / 3 failure.
 */
public class WePayEvent {

    /**
     * Only 1 means paid. Treat both 2 and 3 as failure.
     */
    private int type;

    public WePayEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
