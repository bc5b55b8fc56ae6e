package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Request body for 专业咨询 (consultSubmit); null fields are left out by Gson.
 */
public class AddProfessionalEntity implements Serializable {

    /**
     * An empty string is still sent as "", unlike null, which is left out.
     */
    private String content;
    private String projectId;
    /**
     * Both attachment fields are independent Strings; nothing here keeps them in step.
     */
    private String accessoryUrl;
    private String accessoryName;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getAccessoryUrl() {
        return accessoryUrl;
    }

    public void setAccessoryUrl(String accessoryUrl) {
        this.accessoryUrl = accessoryUrl;
    }

    public String getAccessoryName() {
        return accessoryName;
    }

    public void setAccessoryName(String accessoryName) {
        this.accessoryName = accessoryName;
    }
}
