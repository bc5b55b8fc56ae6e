package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Reply of imLogin: the user's chat account, for EMClient.login.
 */
public class ImLoginEntity implements Serializable {
    /**
     * Filled only from the imLogin reply; there are no setters.
     */
    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
