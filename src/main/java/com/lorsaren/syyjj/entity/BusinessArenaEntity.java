package com.lorsaren.syyjj.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Post in the 商圈 / 江湖 lists and the home feed.
 */
public class BusinessArenaEntity implements Serializable {

    private String id;
    /** author id (only read by CollectRiverLakesFragment; others use userAuthInfo.id) */
    private String usersId;
    private String title;
    private String content;
    /** epoch milliseconds */
    private long createTime;
    private int commentNum;
    /**
     * Only this count, thumbStatus and collectStatus have setters, so an in-place update after a
     * toggle touches nothing else.
     */
    private int goodCount;
    /** like count under the name used by the search results */
    private int thumbNum;
    /** 1 = liked */
    private int thumbStatus;
    /** 1 = collected */
    private int collectStatus;
    private String industryStr;
    private String areaCodeStr;
    /**
     * Null when the post has no media key; each item's mediaType tells video from image.
     */
    private List<MediaEntity> mediaList;
    private UserAuthInfo userAuthInfo;

    public String getId() {
        return id;
    }

    public String getUsersId() {
        return usersId;
    }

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

    /**
     * Does not touch thumbNum, so a row taken from search results keeps its old count there.
     */
    public void setGoodCount(int goodCount) {
        this.goodCount = goodCount;
    }

    public int getThumbNum() {
        return thumbNum;
    }

    public int getThumbStatus() {
        return thumbStatus;
    }

    /**
     * Update this together with goodCount so the flag and the count in the row agree.
     */
    public void setThumbStatus(int thumbStatus) {
        this.thumbStatus = thumbStatus;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public String getIndustryStr() {
        return industryStr;
    }

    public String getAreaCodeStr() {
        return areaCodeStr;
    }

    public List<MediaEntity> getMediaList() {
        return mediaList;
    }

    public UserAuthInfo getUserAuthInfo() {
        return userAuthInfo;
    }

    /** Author of the post. companyStr and companyName are separate JSON fields. */
    public static class UserAuthInfo implements Serializable {
        /**
         * Must stay Serializable, because it is a field of the Serializable outer class and a
         * non-serializable field fails when the post is serialized.
         */
        private String id;
        private String headImgUrl;
        private String nickname;
        private String vocationStr;
        private String companyStr;
        private String companyName;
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

        public String getCompanyStr() {
            return companyStr;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getMemberType() {
            return memberType;
        }
    }
}
