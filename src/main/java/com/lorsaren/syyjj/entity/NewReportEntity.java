package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Report (情报) detail.
 */
public class NewReportEntity implements Serializable {

    /** HTML */
    private String content;
    /** 1 = collected */
    private int collectStatus;

    /**
     * Null when the key is absent.
     */
    public String getContent() {
        return content;
    }

    /**
     * Absent key reads 0, which means not collected.
     */
    public int getCollectStatus() {
        return collectStatus;
    }
}
