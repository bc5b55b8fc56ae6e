/* Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload): only what this app calls. */
package com.alibaba.sdk.android.vod.upload.model;

/** One file added to the upload client. */
public class UploadFileInfo {
    private final String filePath;
    private final VodInfo vodInfo;

    public UploadFileInfo(String filePath, VodInfo vodInfo) {
        this.filePath = filePath;
        this.vodInfo = vodInfo;
    }

    public String getFilePath() {
        return filePath;
    }

    public VodInfo getVodInfo() {
        return vodInfo;
    }
}
