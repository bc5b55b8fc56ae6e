package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Member center header and banner data.
 */
public class MemberCenterEntity implements Serializable {

    private String nickname;
    private String headimgurl;
    /**
     * Both counts read 0 when absent.
     */
    private int maxInviteMemberCount;
    private int surplusInviteMemberCount;
    /** epoch milliseconds */
    private long startTime;
    /** epoch milliseconds */
    private long endTime;

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getMaxInviteMemberCount() {
        return maxInviteMemberCount;
    }

    public int getSurplusInviteMemberCount() {
        return surplusInviteMemberCount;
    }

    /**
     * endTime minus startTime is the span in milliseconds; for example, 86,400,000 is one day.
     */
    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
