package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Course detail (courseInfo).
 */
public class LearnInfoEntity implements Serializable {

    /**
     * Null when the reply has no video object; check it before reading vodFileId or playAuth.
     */
    private CourseVideosVO courseVideosVO;
    private String coverUrl;
    private String name;
    private String teacherName;
    private String teacherDesc;
    private String description;
    /** HTML */
    private String content;
    private int watchCount;
    /** epoch milliseconds as text (read with Long.valueOf) */
    private String createTime;
    private int thumbCount;
    /** 1 = liked */
    private int thumbStatus;

    public CourseVideosVO getCourseVideosVO() {
        return courseVideosVO;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getName() {
        return name;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherDesc() {
        return teacherDesc;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public int getWatchCount() {
        return watchCount;
    }

    /**
     * Long.valueOf throws NumberFormatException on a null, empty or non-numeric value.
     */
    public String getCreateTime() {
        return createTime;
    }

    public int getThumbCount() {
        return thumbCount;
    }

    public int getThumbStatus() {
        return thumbStatus;
    }

    /** Aliyun VOD source of the course video. */
    public static class CourseVideosVO implements Serializable {
        /**
         * Same fields as MediaVideoList.VideoInfo but a separate type. It must stay Serializable
         * as a field of the outer class.
         */
        private String vodFileId;
        private String playAuth;

        public String getVodFileId() {
            return vodFileId;
        }

        public String getPlayAuth() {
            return playAuth;
        }
    }
}
