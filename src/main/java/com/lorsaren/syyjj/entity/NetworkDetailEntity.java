package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Person card (人脉) in the home feed and search results.
 */
public class NetworkDetailEntity implements Serializable {

    private String id;
    private String nickname;
    private String headimgurl;
    private String companyName;
    /**
     * A single string here, unlike the industry lists of FollowDetailEntity and
     * PersonCenterEntity.
     */
    private String industryIdStr;
    /** 1 = followed */
    private int isFollow;
    /** 0 / 10 / 20 */
    private int memberType;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getIndustryIdStr() {
        return industryIdStr;
    }

    public int getIsFollow() {
        return isFollow;
    }

    /**
     * The only setter in the class; every other field stays as received.
     */
    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getMemberType() {
        return memberType;
    }
}
