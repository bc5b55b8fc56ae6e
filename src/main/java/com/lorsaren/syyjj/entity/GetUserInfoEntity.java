package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Current user's profile (usersIndex).
 */
public class GetUserInfoEntity implements Serializable {

    /** 0 / 10 / 20, stored as SP "memberType" */
    private int memberType;
    /**
     * Spelled headimgurl here, matching LoginSuccessEntity rather than headImgUrl.
     */
    private String headimgurl;
    private String nickname;

    public int getMemberType() {
        return memberType;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }
}
