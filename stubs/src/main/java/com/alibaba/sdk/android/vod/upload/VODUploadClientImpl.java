/* Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload): only what this app calls. */
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends the added files one after another: onUploadStarted (where the app sets the auth and
 * address), then an HTTP PUT of the file's bytes to that address on a background thread, then
 * onUploadSucceed or onUploadFailed. Callbacks run on the main thread. The upload auth is not
 * needed by the address the app is given, so it is accepted and not used.
 */
public class VODUploadClientImpl implements VODUploadClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<UploadFileInfo> waiting = new ArrayList<>();
    private final Map<UploadFileInfo, String> addresses = new HashMap<>();
    private VODUploadCallback callback = new VODUploadCallback();
    private boolean running;

    public VODUploadClientImpl(Context context) {
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback != null ? callback : new VODUploadCallback();
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        synchronized (waiting) {
            waiting.add(new UploadFileInfo(filePath));
        }
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        synchronized (waiting) {
            addresses.put(info, uploadAddress);
        }
    }

    @Override
    public void resumeWithAuth(String uploadAuth) {
        // The address the app is given takes the PUT without a credential: nothing to keep.
    }

    @Override
    public void start() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            next();
        } else {
            main.post(this::next);
        }
    }

    /** Main thread: begins the next waiting file, unless one is being sent. */
    private void next() {
        UploadFileInfo info;
        synchronized (waiting) {
            if (running || waiting.isEmpty()) {
                return;
            }
            running = true;
            info = waiting.remove(0);
        }
        callback.onUploadStarted(info);
        String address;
        synchronized (waiting) {
            address = addresses.get(info);
        }
        new Thread(() -> send(info, address), "vod-upload").start();
    }

    /** Background thread: PUTs the file, then reports on the main thread and goes on. */
    private void send(UploadFileInfo info, String address) {
        File file = new File(String.valueOf(info.getFilePath()));
        String failure = null;
        String code = null;
        if (address == null || address.isEmpty()) {
            code = "NoUploadAddress";
            failure = "no upload address was set for " + file;
        } else if (!file.isFile()) {
            code = "FileNotExist";
            failure = "file not found: " + file;
        } else {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                connection.setRequestMethod("PUT");
                connection.setDoOutput(true);
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(60000);
                connection.setFixedLengthStreamingMode(file.length());
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                int status = connection.getResponseCode();
                connection.disconnect();
                if (status / 100 != 2) {
                    code = String.valueOf(status);
                    failure = "upload answered HTTP " + status;
                }
            } catch (Exception e) {
                code = "UploadError";
                failure = String.valueOf(e);
            }
        }
        final String failCode = code;
        final String failMessage = failure;
        final long size = file.length();
        // This stub never calls onUploadTokenExpired or onUploadRetry, which the SDK calls when
        // the auth expires or a retry happens.
        main.post(() -> {
            synchronized (waiting) {
                running = false;
                addresses.remove(info);
            }
            if (failMessage == null) {
                // Progress is reported only once, as complete, after the PUT ends; the SDK reports
                // it while the upload runs.
                callback.onUploadProgress(info, size, size);
                callback.onUploadSucceed(info, new VodUploadResult());
            } else {
                callback.onUploadFailed(info, failCode, failMessage);
            }
            next();
        });
    }
}
