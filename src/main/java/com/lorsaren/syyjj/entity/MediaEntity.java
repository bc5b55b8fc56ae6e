package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Media item of a post in lists (BusinessArenaEntity.mediaList).
 */
public class MediaEntity implements Serializable {

    /**
     * A missing mediaType reads 0, which matches neither video nor image.
     */
    private String mediaLink;
    /** 10 = video, 20 = image */
    private int mediaType;

    public String getMediaLink() {
        return mediaLink;
    }

    public int getMediaType() {
        return mediaType;
    }
}
