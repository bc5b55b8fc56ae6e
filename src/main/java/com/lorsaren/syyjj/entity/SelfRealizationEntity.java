package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Team member row (TeamChildAdapter), despite the name.
 */
public class SelfRealizationEntity implements Serializable {

    private String nickname;
    private String headimgurl;
    /**
     * Held as a String, not a number. Display it as is and parse it before any arithmetic.
     */
    private String inviteFee;
    private long createTime;

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getInviteFee() {
        return inviteFee;
    }

    public long getCreateTime() {
        return createTime;
    }
}
