package com.lorsaren.syyjj.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Request body for creating / editing an own project (projectMine); id is set only when editing.
 * Boxed numbers stay null (and are left out of the JSON) when not chosen.
 */
public class AddProjectEntity implements Serializable {

    private String id;
    private String title;
    private String logoUrl;
    private Integer industryId;
    private String areaCode;
    private String companyName;
    private Integer projectLevel;
    private Integer interestedPeopleNum;
    private String content;
    /**
     * A null list is left out of the JSON, but an empty list is sent as [].
     */
    private List<UploadMediaEntity> mediaList;
    /**
     * Same rule as mediaList: null is omitted, empty is sent as an empty array.
     */
    private List<UploadMediaEntity> imageList;

    public String getId() {
        return id;
    }

    /**
     * Reusing one instance for a create after an edit keeps the old id and turns the create into
     * an edit.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public Integer getIndustryId() {
        return industryId;
    }

    public void setIndustryId(Integer industryId) {
        this.industryId = industryId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Integer getProjectLevel() {
        return projectLevel;
    }

    public void setProjectLevel(Integer projectLevel) {
        this.projectLevel = projectLevel;
    }

    public Integer getInterestedPeopleNum() {
        return interestedPeopleNum;
    }

    public void setInterestedPeopleNum(Integer interestedPeopleNum) {
        this.interestedPeopleNum = interestedPeopleNum;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<UploadMediaEntity> getMediaList() {
        return mediaList;
    }

    /**
     * Keeps the list passed in; later changes made to that list show up when the body is sent.
     */
    public void setMediaList(List<UploadMediaEntity> mediaList) {
        this.mediaList = mediaList;
    }

    public List<UploadMediaEntity> getImageList() {
        return imageList;
    }

    public void setImageList(List<UploadMediaEntity> imageList) {
        this.imageList = imageList;
    }
}
