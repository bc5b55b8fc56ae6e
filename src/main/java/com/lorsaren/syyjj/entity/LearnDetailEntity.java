package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Course row in the learning lists.
 */
public class LearnDetailEntity implements Serializable {

    /** String: put into a Bundle with putSerializable and read back with getStringExtra */
    private String id;
    /**
     * Counts and statuses are ints with no setters. Missing keys read 0, which means not liked,
     * not started and zero counts.
     */
    private String name;
    private String description;
    private String coverUrl;
    /** 1 = liked */
    private int thumbStatus;
    private int thumbCount;
    private int commentCount;
    private int watchCount;
    /** 0 not started, 10 in progress, 20 finished */
    private int studyStatus;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getThumbStatus() {
        return thumbStatus;
    }

    public int getThumbCount() {
        return thumbCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getWatchCount() {
        return watchCount;
    }

    public int getStudyStatus() {
        return studyStatus;
    }
}
