package com.lorsaren.syyjj.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Row of the fans / follows lists.
 */
public class FollowDetailEntity implements Serializable {

    /**
     * Shared by the fans and follows lists; the flag that belongs to the other list stays 0.
     */
    private String usersId;
    private String headimgurl;
    private String nickname;
    /** epoch milliseconds */
    private long followTime;
    /**
     * Null when the key is absent; each item carries only the industry text.
     */
    private List<IndustryItem> industryList;
    private String companyName;
    /** 0 / 10 / 20 */
    private int memberType;
    /** fans list: 1 = followed back */
    private int followStatus;
    /** follows list: 1 = following */
    private int isFollow;

    public String getUsersId() {
        return usersId;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public long getFollowTime() {
        return followTime;
    }

    public List<IndustryItem> getIndustryList() {
        return industryList;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getMemberType() {
        return memberType;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public int getIsFollow() {
        return isFollow;
    }

    /**
     * Must stay Serializable because the outer class holds a list of it.
     */
    public static class IndustryItem implements Serializable {
        private String industryIdStr;

        public String getIndustryIdStr() {
            return industryIdStr;
        }
    }
}
