package com.lorsaren.syyjj.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Personal page of a user (usersPersonCenter).
 */
public class PersonCenterEntity implements Serializable {

    /**
     * Null when the reply has no membership object; check it before reading type or endTime.
     */
    private UsersMemberVO usersMemberVO;
    private String headimgurl;
    private String nickname;
    /** 1 = I follow this user */
    private int followStatus;
    /**
     * areaCode and areaCodeStr are separate keys, and both are kept as sent.
     */
    private String areaCode;
    private String areaCodeStr;
    private String companyName;
    private String vocationName;
    private List<Industry> industryList;
    /**
     * Both counts read 0 when absent.
     */
    private int fansCount;
    private int followCount;

    public UsersMemberVO getUsersMemberVO() {
        return usersMemberVO;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaCodeStr() {
        return areaCodeStr;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getVocationName() {
        return vocationName;
    }

    public List<Industry> getIndustryList() {
        return industryList;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    /** Membership of the user. */
    public static class UsersMemberVO implements Serializable {
        /** 0 / 10 / 20 */
        private int type;
        /** epoch milliseconds as text (read with Long.valueOf) */
        private String endTime;

        public int getType() {
            return type;
        }

        /**
         * Long.valueOf throws NumberFormatException on a null, empty or non-numeric value.
         */
        public String getEndTime() {
            return endTime;
        }
    }

    /** Industry of the user. */
    public static class Industry implements Serializable {
        /**
         * Must stay Serializable because the outer class holds a list of it.
         */
        private String industryId;
        private String industryIdStr;

        public String getIndustryId() {
            return industryId;
        }

        public String getIndustryIdStr() {
            return industryIdStr;
        }
    }
}
