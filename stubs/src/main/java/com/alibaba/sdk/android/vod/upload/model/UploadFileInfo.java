/* Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload): only what this app calls. */
package com.alibaba.sdk.android.vod.upload.model;

/** One file added to the upload client. */
public class UploadFileInfo {
    private final String filePath;

    public UploadFileInfo(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
