package com.lorsaren.syyjj.utils;

/**
 * 功　　能: 选中的待上传图片 (本地路径、显示地址、后缀、上传后的 id)
 */
public class ImageLocalMedia {

    /**
     * Plain holder: every field starts null, and nothing here checks the fields or keeps them in
     * step.
     */
    private String path;
    private String imageUrl;
    private String imageSuffix;
    /**
     * Stays null until set by the caller after an upload.
     */
    private String imageId;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageSuffix() {
        return imageSuffix;
    }

    public void setImageSuffix(String imageSuffix) {
        this.imageSuffix = imageSuffix;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }
}
