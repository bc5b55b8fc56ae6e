/* Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload): only what this app calls. */
package com.alibaba.sdk.android.vod.upload.model;

/** Handed to onUploadSucceed; the app reads nothing from it (the video id comes from uploadAuth). */
public class VodUploadResult {
}
