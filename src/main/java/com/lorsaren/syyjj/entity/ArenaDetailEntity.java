package com.lorsaren.syyjj.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Post detail (商圈动态 and 金玉良言).
 */
public class ArenaDetailEntity implements Serializable {

    /**
     * There are no setters here, so the like, collect and follow flags are read-only copies of the
     * reply. Int keys that are missing read as 0.
     */
    private String title;
    private String content;
    /** epoch milliseconds */
    private long createTime;
    private int commentNum;
    private int goodCount;
    /** 1 = liked */
    private int thumbStatus;
    /** 1 = collected */
    private int collectStatus;
    private String industryStr;
    private String areaCodeStr;
    /**
     * Detail pages use MediaVideoList, not the MediaEntity of list rows, so the two lists are not
     * interchangeable.
     */
    private List<MediaVideoList> mediaList;
    /**
     * Null when the reply carries no author object.
     */
    private UserAuthInfo userAuthInfo;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getGoodCount() {
        return goodCount;
    }

    public int getThumbStatus() {
        return thumbStatus;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public String getIndustryStr() {
        return industryStr;
    }

    public String getAreaCodeStr() {
        return areaCodeStr;
    }

    public List<MediaVideoList> getMediaList() {
        return mediaList;
    }

    public UserAuthInfo getUserAuthInfo() {
        return userAuthInfo;
    }

    /** Author of the post. */
    public static class UserAuthInfo implements Serializable {
        /**
         * This is a separate type from BusinessArenaEntity.UserAuthInfo, and only this one carries
         * followStatus. It must stay Serializable because the outer class holds it as a field.
         */
        private String id;
        private String headImgUrl;
        private String nickname;
        private String vocationStr;
        /** 1 = the viewer follows the author */
        private int followStatus;
        /** 0 / 10 / 20 */
        private int memberType;

        public String getId() {
            return id;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getVocationStr() {
            return vocationStr;
        }

        public int getFollowStatus() {
            return followStatus;
        }

        public int getMemberType() {
            return memberType;
        }
    }
}
