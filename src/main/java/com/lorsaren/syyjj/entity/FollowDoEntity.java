package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Reply of the follow toggle.
 */
public class FollowDoEntity implements Serializable {

    /** 1 = now following */
    private int followStatus;

    /**
     * Any value other than 1, including a missing key, means not following after the toggle.
     */
    public int getFollowStatus() {
        return followStatus;
    }
}
