package com.lorsaren.syyjj.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 实战项目 (own project) in lists and detail; passed back as the "detail" extra when picked.
 */
public class ActualCombatDetailEntity implements Serializable {

    /**
     * Serializable so the whole object can be put in an extra; every nested type it holds must
     * also be Serializable.
     */
    private String id;
    private String logoUrl;
    private String title;
    private String industryStr;
    /**
     * Primitive, so a missing value reads as 0 and can't be told apart from id 0.
     */
    private int industryId;
    private String areaCodeStr;
    private String companyName;
    private String content;
    /**
     * Primitive count; absent reads as 0.
     */
    private int interestedPeopleNum;
    /** 项目阶段 1..6 (萌芽期 .. 成熟期), 0 = none */
    private int projectLevel;
    /** 资料完成度, percent 0..100 */
    private int perfectsDegree;
    /** epoch milliseconds */
    private long createTime;
    private int mediaType;
    /** video; only item 0 is played */
    private List<MediaItem> mediaList;
    /** images, shown by ArenaImageAdapter */
    private List<MediaVideoList> imageList;

    public String getId() {
        return id;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getIndustryStr() {
        return industryStr;
    }

    public int getIndustryId() {
        return industryId;
    }

    public String getAreaCodeStr() {
        return areaCodeStr;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContent() {
        return content;
    }

    public int getInterestedPeopleNum() {
        return interestedPeopleNum;
    }

    public int getProjectLevel() {
        return projectLevel;
    }

    public int getPerfectsDegree() {
        return perfectsDegree;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getMediaType() {
        return mediaType;
    }

    public List<MediaItem> getMediaList() {
        return mediaList;
    }

    public List<MediaVideoList> getImageList() {
        return imageList;
    }

    /**
     * Static and Serializable so a detail with media can be written out along with its parent.
     */
    public static class MediaItem implements Serializable {
        private String coverUrl;
        private String vodFileId;
        private String playAuth;
        /** video file size in bytes, as CreateActualCombatAc sent it */
        private long videoLength;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getVodFileId() {
            return vodFileId;
        }

        public String getPlayAuth() {
            return playAuth;
        }

        public long getVideoLength() {
            return videoLength;
        }
    }
}
