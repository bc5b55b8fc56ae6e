package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Latest notice summary for the message center.
 */
public class NoticeNewEntity implements Serializable {

    /** epoch milliseconds, 0 when there is none */
    private long createTime;
    private String title;
    private int unReadNum;

    public long getCreateTime() {
        return createTime;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Reads 0 when absent, the same as no unread notices.
     */
    public int getUnReadNum() {
        return unReadNum;
    }
}
