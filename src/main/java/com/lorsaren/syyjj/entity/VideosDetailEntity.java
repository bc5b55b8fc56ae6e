package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * A project video; passed to VideoDetailAc as the Serializable extra "detail".
 */
public class VideosDetailEntity implements Serializable {

    /**
     * Every field is a String or an int, which keeps the class Serializable for the Intent extra.
     */
    private String vodFileId;
    private String playAuth;
    private String coverUrl;
    private String title;
    private int primaryType;//1 主视频

    public String getVodFileId() {
        return vodFileId;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getPrimaryType() {
        return primaryType;
    }
}
