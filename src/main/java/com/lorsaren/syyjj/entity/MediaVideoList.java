package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Media item of a detail page (post, inspiration, project images).
 */
public class MediaVideoList implements Serializable {

    private String coverUrl;
    /** 10 = video, 20 = image */
    private int mediaType;
    /** only read by PushSelfRealizationAc for video items */
    private String videoId;
    /**
     * Null when the key is absent, so check it before reading vodFileId or playAuth.
     */
    private VideoInfo videoInfo;

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getVideoId() {
        return videoId;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    /** Aliyun VOD source of a video item. */
    public static class VideoInfo implements Serializable {
        /**
         * Must stay Serializable because MediaVideoList holds it as a field.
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
