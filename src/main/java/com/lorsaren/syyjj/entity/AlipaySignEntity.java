package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Signed auth string for Alipay account binding (AuthTask).
 */
public class AlipaySignEntity implements Serializable {

    /**
     * Signed text handed to AuthTask unchanged; any edit to it breaks the signature.
     */
    private String authInfo;

    public String getAuthInfo() {
        return authInfo;
    }
}
