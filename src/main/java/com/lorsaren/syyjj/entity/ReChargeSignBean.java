package com.lorsaren.syyjj.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * WeChat pay parameters (OrderPayEntity.wxResponse).
 */
public class ReChargeSignBean implements Serializable {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword, so this annotation maps the JSON key "package" onto packageStr.
     */
    @SerializedName("package")
    private String packageStr;
    private String nonceStr;
    /**
     * Primitive; a reply without a timestamp reads as 0.
     */
    private long timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageStr() {
        return packageStr;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
