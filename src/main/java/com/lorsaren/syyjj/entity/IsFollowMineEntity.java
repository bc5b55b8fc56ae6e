package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Follow state of the chat partner towards the current user.
 */
public class IsFollowMineEntity implements Serializable {

    /** 0 = the other user does not follow me */
    private int fromFollowStatus;
    /** 0 = follow reminder not switched off */
    private int remindStatus;

    /**
     * Both flags read 0 when absent, which means not followed and reminder not switched off.
     */
    public int getFromFollowStatus() {
        return fromFollowStatus;
    }

    public int getRemindStatus() {
        return remindStatus;
    }
}
