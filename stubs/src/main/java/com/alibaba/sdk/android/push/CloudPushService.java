/* Stand-in for Aliyun push (com.alibaba.sdk.android.push): only what this app calls. */
package com.alibaba.sdk.android.push;

/** The push service as the app uses it: the id of this install. */
public interface CloudPushService {

    /** A stable id for this install. */
    String getDeviceId();
}
