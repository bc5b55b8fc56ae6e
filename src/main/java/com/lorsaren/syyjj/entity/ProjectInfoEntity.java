package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Collected project row (mineProject).
 */
public class ProjectInfoEntity implements Serializable {

    private String id;
    private String title;
    private String description;
    private String coverUrl;
    private String areaCodeStr;
    private String industryStr;
    /**
     * Primitive, so a reply without it reads as 0, not null.
     */
    private int interestedPeopleNum;
    /** boxed: CollectAdapter calls longValue() */
    private Long cooperationMoneyInitial;
    /**
     * Upper bound paired with cooperationMoneyInitial. Boxed as well, so it stays null when the
     * reply leaves it out.
     */
    private Long cooperationMoneyEnd;
    /** 1 = collected */
    private int collectStatus;
    private int businessType;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getAreaCodeStr() {
        return areaCodeStr;
    }

    public String getIndustryStr() {
        return industryStr;
    }

    public int getInterestedPeopleNum() {
        return interestedPeopleNum;
    }

    public Long getCooperationMoneyInitial() {
        return cooperationMoneyInitial;
    }

    public Long getCooperationMoneyEnd() {
        return cooperationMoneyEnd;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public int getBusinessType() {
        return businessType;
    }
}
