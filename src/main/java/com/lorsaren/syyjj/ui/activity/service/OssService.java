/*
 * Wraps an Alibaba OSS client and a bucket name so the app can download, upload and process stored
 * images asynchronously. The constructor supplies the client, the bucket and an upload listener,
 * and setters can swap the client or bucket later. If setCallbackAddress is called before an
 * upload, that upload asks the storage service to notify the address. An upload first checks its
 * inputs locally, then hands the request to the SDK, whose completion callbacks pass either the
 * object key or an error text to the listener. Downloads only write log output, and image
 * persistence ignores its outcome.
 */
package com.lorsaren.syyjj.ui.activity.service;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.ImagePersistRequest;
import com.alibaba.sdk.android.oss.model.ImagePersistResult;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.util.HashMap;

public class OssService {
    /**
     * SDK client that every request method uses. It is public and can also be replaced through
     * initOss, so whichever instance was assigned last serves the next call.
     */
    public OSS mOss;
    /**
     * Bucket used by asyncGetImage and asyncPutImage; imagePersist takes its buckets as arguments
     * instead.
     */
    private String mBucket;
    /**
     * Stays null until setCallbackAddress is called, and while it is null uploads carry no
     * callback parameters.
     */
    private String mCallbackAddress;
    private static String mResumableObjectKey = "resumableObject";
    /**
     * Must be non-null by the time an upload finishes, because both upload callbacks call it
     * without a check.
     */
    private UploadPhotoInterface uploadPhotoInterface;



    public OssService(OSS oss, String bucket, UploadPhotoInterface uploadPhotoInterface) {
        mOss = oss;
        mBucket = bucket;
        this.uploadPhotoInterface=uploadPhotoInterface;
    }

    public void setBucketName(String bucket) {
        this.mBucket = bucket;
    }

    public void initOss(OSS mOss) {
        this.mOss = mOss;
    }

    public void setCallbackAddress(String callbackAddress) {
        this.mCallbackAddress = callbackAddress;
    }


    /**
     * Starts a download of objectName from the current bucket. A null or empty name only logs a
     * warning. On success the object stream is fetched but not read, so the call produces nothing
     * except log output.
     */
    public void asyncGetImage(String objectName) {
        OSSLog.logDebug("get start");
        if (objectName != null && !objectName.equals("")) {
            OSSLog.logDebug("create GetObjectRequest");
            // 创建请求，传入待下载的Bucket名字和下载的Object名字
            GetObjectRequest get = new GetObjectRequest(mBucket, objectName);

            // Asks the SDK to verify the downloaded bytes with a CRC-64 checksum.
            get.setCRC64(OSSRequest.CRC64Config.YES);

            // Logs running byte counts; for example, currentSize 512 with totalSize 2048 means a
            // quarter of the object has arrived.
            get.setProgressListener(new OSSProgressCallback<GetObjectRequest>() {
                @Override
                public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
                    Log.d("GetObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                }
            });
            // 异步调用下载
            OSSLog.logDebug("asyncGetObject");
            mOss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                @Override
                public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                    // request是获得请求，result是下载结果。
                    // 注意下面这行代码，后续对该对象的操作都基于流。如果想做本地缓存，请在此处实现。
                    result.getObjectContent();
                    LogUtils.e(result.getContentLength() + "..." + result.getMetadata().toString() + "..." + request.toString());
                }

                @Override
                public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // 请求异常
                    if (clientException != null) {
                        // 本地异常，如网络异常等。
                        clientException.printStackTrace();
                        String err=clientException.toString();
                    }
                    // Either exception may be null, so each one is checked and logged separately.
                    if (serviceException != null) {
                        // 服务异常。
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                        String err=serviceException.toString();
                    }
                }
            });
        } else {
            Log.w("AsyncGetImage", "ObjectNull");
        }
    }

    /**
     * Uploads localFile under the key objectName and reports the outcome to uploadPhotoInterface.
     * The early returns never call the listener: an empty key or a missing file only logs a
     * warning, and a null objectName throws at the equals call.
     */
    public void asyncPutImage(final String objectName, String localFile) {
        // Taken before validation and declared final so the success callback can measure the whole
        // asynchronous upload from this point.
        final long upload_start = System.currentTimeMillis();
        OSSLog.logDebug("upload start");
        if (objectName.equals("")) {
            Log.w("AsyncPutImage", "ObjectNull");
            return;
        }
        if (!(new File(localFile)).exists()) {
            Log.w("AsyncPutImage", "FileNotExist");
            Log.w("LocalFile", localFile);
            return;
        }
        OSSLog.logDebug("create PutObjectRequest ");
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(mBucket,objectName, localFile);
        // Makes the SDK check the uploaded bytes against a CRC-64 checksum.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        // The callback body uses the ${object} variable, which the storage service fills in with
        // the uploaded object's key when it calls the address back.
        if (mCallbackAddress != null) {
            // 传入对应的上传回调参数
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put("callbackUrl", mCallbackAddress);
                    //callbackBody可以自定义传入的信息
                    put("callbackBody", "filename=${object}");
                }
            });
        }
        // 设置上传过程回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        OSSLog.logDebug(" asyncPutObject ");
        // 异步上传，可以通过PutObjectRequest设置进度回调
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Elapsed seconds. For example, a start at 1000 ms and a finish at 3500 ms gives
                // 2.5. After logging, the listener receives the request's object key.
                float cost = (System.currentTimeMillis() - upload_start) / 1000f;
                OSSLog.logDebug("upload cost: " + cost);
                // 请求成功
                uploadPhotoInterface.onSuccess(request.getObjectKey());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                String errorMessage = "";
                // If both exceptions are present, the service message overwrites the client one,
                // so the listener gets the server error. If neither is set, it gets an empty
                // string.
                if (clientException != null) {
                    // 本地异常，如网络异常等。
                    clientException.printStackTrace();
                    errorMessage = clientException.toString();
                }
                if (serviceException != null) {
                    // 服务异常。
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    errorMessage = serviceException.toString();
                }
                uploadPhotoInterface.onFail(errorMessage);
            }
        });
    }

    /**
     * Callback contract for asyncPutImage. Despite its parameter name, onSuccess receives the OSS
     * object key, and onFail receives the text of the exception.
     */
    public interface  UploadPhotoInterface{
        void onFail(String errorMessage);
        void onSuccess(String filePath);

    }

    /**
     * Asks OSS to apply imageProcessAction to the source object and save the output as
     * destObjectName in destBucketName, entirely on the server. The buckets come from the
     * arguments, not mBucket, and both completion callbacks are empty.
     */
    public void imagePersist(String sourceBucket,String sourceObjectName,String destBucketName,String destObjectName,
                             String imageProcessAction) {
        ImagePersistRequest persistRequest = new ImagePersistRequest(
                sourceBucket,sourceObjectName,destBucketName,destObjectName,
                imageProcessAction);
        mOss.asyncImagePersist(persistRequest,
                new OSSCompletedCallback<ImagePersistRequest, ImagePersistResult>() {
            @Override
            public void onSuccess(ImagePersistRequest request, ImagePersistResult result) {
            }

            @Override
            public void onFailure(ImagePersistRequest request, ClientException clientException,
                                  ServiceException serviceException) {
            }
        });
    }
}
