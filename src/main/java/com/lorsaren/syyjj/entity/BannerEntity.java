package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Banner slide.
 */
public class BannerEntity implements Serializable {

    private String fileUrl;
    /** 20 = web link */
    private int clickType;
    /**
     * A missing clickType reads 0, which is not the web-link type.
     */
    private String clickLink;

    public String getFileUrl() {
        return fileUrl;
    }

    public int getClickType() {
        return clickType;
    }

    public String getClickLink() {
        return clickLink;
    }
}
