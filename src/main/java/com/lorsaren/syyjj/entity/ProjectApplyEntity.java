package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Request body for 好项目申请 (goodProjectSubmit) and 报名咨询 (projectSubmit); null fields are left out by Gson.
 */
public class ProjectApplyEntity implements Serializable {

    /**
     * Each request sets only the fields it needs; reusing one instance for both calls would also
     * send the other call's values.
     */
    private String projectId;
    private String name;
    private String mobile;
    private String code;
    private String industryId;
    private String content;

    /**
     * Setters only; nothing in this class reads the values back.
     */
    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
