/*
 * Holds the full detail of one project as a plain mutable bean: text fields, status and count
 * ints, a creation time, a nested company record and a list of video entries. Each field is
 * reached only through its own getter and setter, and no method reads another field, so the class
 * keeps no rule linking its values. Ints left unset read as 0 and object fields read as null, so a
 * caller cannot tell a missing value from a real zero.
 */
package com.lorsaren.syyjj.entity;

import java.io.Serializable;
import java.util.List;

public class ActualProjectDetailEntity implements Serializable {
    private String description;
    private String coverUrl;
    /**
     * collectStatus is a raw int, and the class defines no constants for it, so the meaning of
     * each value rests with whoever sets and reads it.
     */
    private int collectStatus;
    private String title;
    /**
     * Holds the nested record declared below and stays null until setCompanyInfo is called.
     */
    private CompanyInfoEntity companyInfo;
    private String industryStr;
    private String logoUrl;
    private String id;
    /**
     * areaCodeStr sits beside areaCode, and industryStr beside industryId, but each setter updates
     * only its own field, so a caller that changes one of a pair must change the other as well.
     */
    private String areaCodeStr;
    /**
     * Kept as a raw long, with no unit or date conversion in this class.
     */
    private long projectCreateTime;
    private int consultStatus;
    private int businessType;
    /**
     * cooperationMoneyInitial and cooperationMoneyEnd are independent ints, and nothing checks
     * that the first is not above the second, so a pair such as 500 and 100 is stored as given.
     */
    private int cooperationMoneyInitial;
    private String usersId;
    private int cooperationMoneyEnd;
    /**
     * The getter returns this same list object and the setter stores the caller's list reference,
     * so adding to or clearing the returned list changes this entity.
     */
    private List<VideosDetailEntity> videos;
    private String areaCode;
    /**
     * Plain int counter that stays 0 until set.
     */
    private int interestedPeopleNum;
    private String content;
    private int industryId;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CompanyInfoEntity getCompanyInfo() {
        return companyInfo;
    }

    public void setCompanyInfo(CompanyInfoEntity companyInfo) {
        this.companyInfo = companyInfo;
    }

    public String getIndustryStr() {
        return industryStr;
    }

    public void setIndustryStr(String industryStr) {
        this.industryStr = industryStr;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAreaCodeStr() {
        return areaCodeStr;
    }

    public void setAreaCodeStr(String areaCodeStr) {
        this.areaCodeStr = areaCodeStr;
    }

    public long getProjectCreateTime() {
        return projectCreateTime;
    }

    public void setProjectCreateTime(long projectCreateTime) {
        this.projectCreateTime = projectCreateTime;
    }

    public int getConsultStatus() {
        return consultStatus;
    }

    public void setConsultStatus(int consultStatus) {
        this.consultStatus = consultStatus;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getCooperationMoneyInitial() {
        return cooperationMoneyInitial;
    }

    public void setCooperationMoneyInitial(int cooperationMoneyInitial) {
        this.cooperationMoneyInitial = cooperationMoneyInitial;
    }

    public String getUsersId() {
        return usersId;
    }

    public void setUsersId(String usersId) {
        this.usersId = usersId;
    }

    public int getCooperationMoneyEnd() {
        return cooperationMoneyEnd;
    }

    public void setCooperationMoneyEnd(int cooperationMoneyEnd) {
        this.cooperationMoneyEnd = cooperationMoneyEnd;
    }

    public List<VideosDetailEntity> getVideos() {
        return videos;
    }

    public void setVideos(List<VideosDetailEntity> videos) {
        this.videos = videos;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public int getInterestedPeopleNum() {
        return interestedPeopleNum;
    }

    public void setInterestedPeopleNum(int interestedPeopleNum) {
        this.interestedPeopleNum = interestedPeopleNum;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIndustryId() {
        return industryId;
    }

    public void setIndustryId(int industryId) {
        this.industryId = industryId;
    }

    /**
     * Serializable like the outer class, so a detail that holds a company can be Java-serialized.
     */
    public static class CompanyInfoEntity implements Serializable {
        /**
         * Follows the same pattern as the outer class: areaCode and areaCodeStr are set separately
         * and are not kept in step.
         */
        private String areaCode;
        private String areaCodeStr;
        private String bussAuthPhoto;
        private String name;

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getAreaCodeStr() {
            return areaCodeStr;
        }

        public void setAreaCodeStr(String areaCodeStr) {
            this.areaCodeStr = areaCodeStr;
        }

        public String getBussAuthPhoto() {
            return bussAuthPhoto;
        }

        public void setBussAuthPhoto(String bussAuthPhoto) {
            this.bussAuthPhoto = bussAuthPhoto;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
