package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Current 声望 level of the user.
 */
public class DharmaVersionEntity implements Serializable {

    private String id;
    /** level name: 初入江湖 / 江湖新秀 / 名震一方 / 江湖豪侠 / 一代宗师 */
    private String name;
    private int integral;
    /**
     * These are the bounds of the current level; for example, 100 and 300 give a span of 200.
     * Equal bounds give a span of 0, so guard any division by it.
     */
    private int startIntegral;
    private int endIntegral;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIntegral() {
        return integral;
    }

    public int getStartIntegral() {
        return startIntegral;
    }

    public int getEndIntegral() {
        return endIntegral;
    }
}
