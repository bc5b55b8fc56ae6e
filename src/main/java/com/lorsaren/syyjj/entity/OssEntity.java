package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Raw STS reply (stsOss / stsVod), not wrapped in ResultObBean.
 */
public class OssEntity implements Serializable {

    /** "200" on success */
    private String statusCode;
    /**
     * The key pair and securityToken form one set and must all come from the same reply.
     */
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    /**
     * This is text, not a number: compare it with "200".equals, since == on strings checks
     * identity.
     */
    public String getStatusCode() {
        return statusCode;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
