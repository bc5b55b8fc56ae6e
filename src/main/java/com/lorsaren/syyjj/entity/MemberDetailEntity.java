package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Member privilege cell, built locally in MemberCenterAc.
 */
public class MemberDetailEntity implements Serializable {

    /**
     * Built only through the constructor; there are no setters.
     */
    private String name;
    /** drawable resource id, used as background */
    private int head;
    /** true = show the "not included" overlay */
    private boolean show;

    /**
     * Kept because the three-argument constructor removes the implicit no-arg one.
     */
    public MemberDetailEntity() {
    }

    public MemberDetailEntity(String name, int head, boolean show) {
        this.name = name;
        this.head = head;
        this.show = show;
    }

    public String getName() {
        return name;
    }

    public int getHead() {
        return head;
    }

    public boolean isShow() {
        return show;
    }
}
