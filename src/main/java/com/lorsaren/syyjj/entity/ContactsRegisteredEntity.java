package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Phone contact who already has an account.
 */
public class ContactsRegisteredEntity implements Serializable {

    /**
     * Camel-case headImgUrl here, not headimgurl; keep the spelling this reply uses.
     */
    private String headImgUrl;
    private String nickname;
    /** epoch milliseconds as text (parsed with Long.valueOf) */
    private String createTime;
    private String industryStr;
    private String vocationStr;
    private String companyStr;
    /** 1 = followed */
    private int followStatus;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Long.valueOf on a null, empty or non-numeric value throws NumberFormatException.
     */
    public String getCreateTime() {
        return createTime;
    }

    public String getIndustryStr() {
        return industryStr;
    }

    public String getVocationStr() {
        return vocationStr;
    }

    public String getCompanyStr() {
        return companyStr;
    }

    public int getFollowStatus() {
        return followStatus;
    }
}
