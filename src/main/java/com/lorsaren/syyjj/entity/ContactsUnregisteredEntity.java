package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Phone contact without an account.
 */
public class ContactsUnregisteredEntity implements Serializable {

    /**
     * inviteStatus reads 0 when absent, so the contact counts as not invited.
     */
    private String name;
    /** 1 = already invited */
    private int inviteStatus;

    public String getName() {
        return name;
    }

    public int getInviteStatus() {
        return inviteStatus;
    }
}
