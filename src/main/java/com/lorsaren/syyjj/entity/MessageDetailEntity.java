package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * System notice row.
 */
public class MessageDetailEntity implements Serializable {

    private String title;
    private String content;
    /** epoch milliseconds */
    private long createTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * Zero when the key is absent, which is the epoch start rather than "no time".
     */
    public long getCreateTime() {
        return createTime;
    }
}
