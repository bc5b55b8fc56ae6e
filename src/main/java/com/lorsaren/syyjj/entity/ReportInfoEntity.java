package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Report (情报) row in lists and the home feed.
 */
public class ReportInfoEntity implements Serializable {

    private String id;
    /** epoch milliseconds */
    private long createTime;
    private String coverUrl;
    private String title;
    private String industryStr;
    /**
     * Primitive, so a reply without a view count shows 0.
     */
    private int viewsNumber;

    public String getId() {
        return id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getIndustryStr() {
        return industryStr;
    }

    public int getViewsNumber() {
        return viewsNumber;
    }
}
