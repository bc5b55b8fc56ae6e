package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Inspiration (自我领悟) list item.
 */
public class SelfRealizationDetailEntity implements Serializable {

    private String id;
    private String title;
    private String coverUrl;
    private long createTime;
    private int publishStatus;//1 公开, other 私密
    /**
     * Image and video counts are primitives, so they read as 0 when the reply leaves them out.
     */
    private int imageNum;
    private int videoNum;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getPublishStatus() {
        return publishStatus;
    }

    public int getImageNum() {
        return imageNum;
    }

    public int getVideoNum() {
        return videoNum;
    }
}
