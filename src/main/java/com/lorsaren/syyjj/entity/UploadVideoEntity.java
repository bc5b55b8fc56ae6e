package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * VOD upload credentials from uploadAuth.
 */
public class UploadVideoEntity implements Serializable {

    private String uploadAddress;
    /**
     * uploadAuth and uploadAddress both go to the VOD uploader. videoId is what the post sends
     * later.
     */
    private String uploadAuth;
    private String videoId;

    public String getUploadAddress() {
        return uploadAddress;
    }

    public String getUploadAuth() {
        return uploadAuth;
    }

    public String getVideoId() {
        return videoId;
    }
}
