package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Session data returned by mobile login and aliyun one-click login.
 */
public class LoginSuccessEntity implements Serializable {

    /** stored as SP "usersId" and read back with getString */
    private String id;
    /**
     * ticket, id and the profile fields arrive together in one reply, and with no setters nothing
     * here changes after parsing.
     */
    private String ticket;
    private String loginName;
    private String nickname;
    private String mobile;
    private String headimgurl;
    private String inviteCode;
    /** 0 / 10 / 20 */
    private int memberType;
    /**
     * Reads 0 when the key is absent.
     */
    private int isDharmaUser;

    public String getId() {
        return id;
    }

    public String getTicket() {
        return ticket;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getMemberType() {
        return memberType;
    }

    public int getIsDharmaUser() {
        return isDharmaUser;
    }
}
