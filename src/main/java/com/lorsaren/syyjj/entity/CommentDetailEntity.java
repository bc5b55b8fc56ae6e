package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Comment row.
 */
public class CommentDetailEntity implements Serializable {

    /** epoch milliseconds */
    private long createTime;
    /**
     * The key is all lower case here, unlike headImgUrl in other classes, and the field name must
     * match this reply's key.
     */
    private String headimgurl;
    private String nickname;
    private String content;

    public long getCreateTime() {
        return createTime;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }
}
