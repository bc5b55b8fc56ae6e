package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * One cell of the media upload grid.
 */
public class UploadImageBean implements Serializable {

    /**
     * Remote image URL, or the videoId for a video cell; "" marks the add placeholder.
     */
    private String imageUrl;
    /**
     * 1 when imageUrl is a remote URL.
     */
    private int imageId;
    /**
     * Local file path of an upload.
     */
    private String upLoadId;
    /**
     * 0 placeholder, 1 image, 2 video.
     */
    private int type;

    /**
     * Leaves imageId at 0 and upLoadId null, which fits the "" add placeholder.
     */
    public UploadImageBean(String imageUrl, int type) {
        this.imageUrl = imageUrl;
        this.type = type;
    }

    /**
     * PushBusinessArenaAc builds a video cell as (videoId, 0, local path, 2) and an image cell as
     * (URL, 1, local path, 1).
     */
    public UploadImageBean(String imageUrl, int imageId, String upLoadId, int type) {
        this.imageUrl = imageUrl;
        this.imageId = imageId;
        this.upLoadId = upLoadId;
        this.type = type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getImageId() {
        return imageId;
    }

    public String getUpLoadId() {
        return upLoadId;
    }

    public int getType() {
        return type;
    }
}
