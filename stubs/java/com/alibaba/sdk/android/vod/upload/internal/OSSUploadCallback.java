// Stand-in for OSSUploadCallback of Aliyun's VOD upload SDK (com.aliyun.video.android:upload),
// which no registry serves: the listener of the vendored OSSUpload.
package com.alibaba.sdk.android.vod.upload.internal;

public interface OSSUploadCallback {
    void onUploadSucceed();

    void onUploadFailed(String code, String message);

    void onUploadProgress(long uploadedSize, long totalSize);

    void onUploadTokenExpired();
}
