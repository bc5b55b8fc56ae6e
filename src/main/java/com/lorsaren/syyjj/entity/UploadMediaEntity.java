package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * One media item of a save request (inspiration or project), serialized to JSON by Gson.
 */
public class UploadMediaEntity implements Serializable {

    private int mediaType;//10 视频 20 图片
    private String mediaLink;//image URL
    private int sort;
    private String videoId;
    /**
     * Video size as the caller gives it: bytes from CreateActualCombatAc, whole MB from
     * PushSelfRealizationAc.
     */
    private long videoLength;
    private String coverUrl;//video cover URL

    /**
     * Image.
     */
    public UploadMediaEntity(int mediaType, String mediaLink, int sort) {
        // For an image, videoId, videoLength and coverUrl stay unset (null, 0, null).
        this.mediaType = mediaType;
        this.mediaLink = mediaLink;
        this.sort = sort;
    }

    /**
     * Video (CreateActualCombatAc), sort given as text.
     */
    public UploadMediaEntity(int mediaType, long videoLength, String videoId, String sort, String coverUrl) {
        this.mediaType = mediaType;
        this.videoLength = videoLength;
        this.videoId = videoId;
        // Integer.parseInt throws NumberFormatException when sort is null, empty or not a whole
        // number.
        this.sort = Integer.parseInt(sort);
        this.coverUrl = coverUrl;
    }

    /**
     * Video (PushSelfRealizationAc).
     */
    public UploadMediaEntity(int mediaType, String videoId, int sort, long videoLength, String coverUrl) {
        // Argument order differs from the text-sort constructor: videoId comes before sort and
        // videoLength after it.
        this.mediaType = mediaType;
        this.videoId = videoId;
        this.sort = sort;
        this.videoLength = videoLength;
        this.coverUrl = coverUrl;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getMediaLink() {
        return mediaLink;
    }

    public int getSort() {
        return sort;
    }

    public String getVideoId() {
        return videoId;
    }

    public long getVideoLength() {
        return videoLength;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
