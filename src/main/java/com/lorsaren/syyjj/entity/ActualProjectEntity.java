package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * 权威项目 list item (actual-project tab, home feed type 10).
 */
public class ActualProjectEntity implements Serializable {

    private String id;
    private String title;
    private String description;
    private String coverUrl;
    private String areaCodeStr;
    private String industryStr;
    private int interestedPeopleNum;
    /** 合作金额 in yuan; shown divided by 10000 (万) */
    private int cooperationMoneyInitial;
    /**
     * Upper bound of the same range, also in yuan; 300000..500000 shows as 30..50万.
     */
    private int cooperationMoneyEnd;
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

    public int getCooperationMoneyInitial() {
        return cooperationMoneyInitial;
    }

    public int getCooperationMoneyEnd() {
        return cooperationMoneyEnd;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    /**
     * The only setter here; every other field is read-only once the object exists.
     */
    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public int getBusinessType() {
        return businessType;
    }
}
