package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * 实名认证 record; passed to the edit screen as the "detail" extra.
 */
public class CertificationDetailEntity implements Serializable {

    /**
     * Every field type here is serializable, which lets the whole record travel as the "detail"
     * extra.
     */
    private String usersName;
    private String companyName;
    private String vocationIdStr;
    /**
     * vocationId and vocationIdStr come from separate keys and are not derived from each other.
     */
    private int vocationId;
    /** URL of the uploaded proof image */
    private String authAnnex;
    /** 10 = in review, 20 = approved, 30 = rejected */
    private int auditStatus;
    private String auditRemarks;

    public String getUsersName() {
        return usersName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getVocationIdStr() {
        return vocationIdStr;
    }

    public int getVocationId() {
        return vocationId;
    }

    public String getAuthAnnex() {
        return authAnnex;
    }

    /**
     * Reads 0 when absent, matching none of 10, 20 or 30.
     */
    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAuditRemarks() {
        return auditRemarks;
    }
}
