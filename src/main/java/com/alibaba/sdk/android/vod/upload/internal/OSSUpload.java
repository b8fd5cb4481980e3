/*
 * Uploads one local file to an OSS bucket as a multipart upload, and reports progress, success,
 * failure or token expiry through an OSSUploadCallback. run() installs credentials, starts the
 * upload once, then streams the file in fixed-size parts, recording each part's ETag before
 * completing the upload. The upload id, byte offset, part index and ETag list persist across
 * calls. A retry from handleException, or a later run() after updateToken, therefore resumes at
 * the first part not yet stored. cancel() only raises a flag; run() checks it at fixed points and
 * aborts the server-side upload when it sees it.
 */
package com.alibaba.sdk.android.vod.upload.internal;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.alibaba.sdk.android.oss.model.AbortMultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.InitiateMultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.PartETag;
import com.alibaba.sdk.android.oss.model.UploadPartRequest;
import com.alibaba.sdk.android.oss.model.UploadPartResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 封装ALI OSS对象分片上传相关操作
 */

public class OSSUpload implements Runnable{

    /**
     * Error codes passed as the first argument of onUploadFailed; service errors pass the server's
     * own error code instead.
     */
    public final static String CANCEL = "UserCancel";
    public final static String CLIENT_EXCEPTION = "ClientException";
    public final static String OSS_EXCEPTION = "OSSException";
    public final static String IO_EXCEPTION = "IOError";
    public final static String FILE_NOT_EXIST = "FileNotExist";

    /**
     * Credentials are only stored here. The client starts with a provider that yields no token,
     * and run() swaps in a real one before its first request.
     */
    public OSSUpload(Context context, String accessKeyId, String accessKeySecret, String secrityToken, String expireTime,
                     String uploadFilePath, String endpoint, String bucketName, String objectKey, OSSUploadCallback listener) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.secrityToken = secrityToken;
        this.expireTime = expireTime;
        this.uploadFilePath = uploadFilePath;
        this.endpoint = endpoint;
        this.objectKey = objectKey;
        this.bucketName = bucketName;
        this.listener = listener;

        ClientConfiguration conf = new ClientConfiguration();
        // The SDK's own retries are turned off, so retrying is governed by handleException and
        // MAX_RETRY_COUNT alone.
        conf.setMaxErrorRetry(0);

        OSSFederationCredentialProvider dummyProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                return null;
            }
        };

        oss = new OSSClient(context, endpoint, dummyProvider, conf);
        uploadedPart.clear();
    }

    private String accessKeyId;
    private String accessKeySecret;
    private String secrityToken;
    private String expireTime;
    private String uploadFilePath;
    private String endpoint;
    private String objectKey;
    private String bucketName;
    private OSSUploadCallback listener;
    /**
     * Built lazily by run() from the stored credentials; null means it must be rebuilt, which
     * updateToken forces.
     */
    private OSSCredentialProvider provider;

    private OSS oss;

    /**
     * Part sizes are 256 KiB normally and 512 KiB for files of 128 MiB or more, which halves the
     * part count for large files.
     */
    private static final int SMALL_BLOCK_SIZE = 256 * 1024;
    private static final int LARGE_BLOCK_SIZE = 512 * 1024;

    /**
     * Resume state. uploadId is set once by initiation, and currentSize counts the bytes of parts
     * already stored. lastUploadedBlockIndex is the number of the last stored part, 0 before any,
     * so the next part number is one more.
     */
    private String uploadId;
    List<PartETag> uploadedPart = new ArrayList<PartETag>();
    private long currentSize;
    private int lastUploadedBlockIndex;
    /**
     * Atomic so that cancel() called from another thread becomes visible to the thread inside
     * run().
     */
    private AtomicBoolean cancelled = new AtomicBoolean(false);

    /**
     * Shared by IO and client errors and not reset on success, so one instance retries at most
     * twice in total.
     */
    private static final int MAX_RETRY_COUNT = 2;
    private int currentRetryCount;

    @Override
    public void run() {

        OSSLog.logDebug("[OSSUpload] - run");
        // Cancellation is checked before any credential or network work; abortUpload() does
        // nothing while uploadId is still null.
        if (cancelled.get()) {
            listener.onUploadFailed(CANCEL, "This task is cancelled!");
            abortUpload();
            return;
        }

        // The provider is rebuilt only when null. With no security token it is a plain access key
        // pair; otherwise it is a federation provider returning the temporary token with its
        // expiry.
        if (provider == null) {
            if (secrityToken == null) {
                provider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
                oss.updateCredentialProvider(provider);
            } else {
                provider = new OSSFederationCredentialProvider() {
                    @Override
                    public OSSFederationToken getFederationToken() {
                        return new OSSFederationToken(accessKeyId, accessKeySecret, secrityToken, expireTime);
                    }
                };
                oss.updateCredentialProvider(provider);
            }
        }

        OSSLog.logDebug("[OSSUpload] - init");
        InitiateMultipartUploadRequest request = new InitiateMultipartUploadRequest(
                bucketName, objectKey);
        File f = new File(uploadFilePath);

        //init upload
        if (uploadId == null) {
            // Initiation happens only on the first pass. Retries and runs after updateToken reuse
            // the existing uploadId, so parts already stored still count.
            try {
                uploadId = oss.initMultipartUpload(request).getUploadId();
            } catch (Exception e) {
                handleException(e);
                return;
            }
        }
        if (cancelled.get()) {
            listener.onUploadFailed(CANCEL, "This task is cancelled!");
            abortUpload();
            return;
        }

        InputStream input = null;
        try {
            long fileLength = f.length();
            // Example: a 10 MiB file uses 256 KiB parts, 40 in all; a 200 MiB file uses 512 KiB
            // parts, 400 in all.
            int largeBlockSize = SMALL_BLOCK_SIZE;
            if (fileLength >= 128 * 1024 * 1024) {
                largeBlockSize = LARGE_BLOCK_SIZE;
            }

            input = new FileInputStream(f);
            // Skips the bytes already uploaded so the stream lines up with the next part to send.
            // skip() may move fewer bytes than asked, hence the loop.
            long skipSize = currentSize;
            while (skipSize > 0) {
                long skiped = input.skip(skipSize);
                if (skiped == -1L) {
                    listener.onUploadFailed(FILE_NOT_EXIST, f + ": unexpected EOF!");
                    return;
                }
                skipSize -= skiped;
            }
            while (currentSize < fileLength) {
                UploadPartRequest uploadPart = new UploadPartRequest(
                        bucketName, objectKey, uploadId, lastUploadedBlockIndex + 1);
                // The last part takes what remains: a 300 KiB file gives parts of 256 KiB and 44
                // KiB. The value is bounded by the block size, so the int cast cannot overflow.
                int blockSize = (int) Math.min(largeBlockSize, fileLength
                        - currentSize);
                uploadPart.setPartContent(IOUtils.readStreamAsBytesArray(input,
                        blockSize));
                uploadPart
                        .setProgressCallback(new OSSProgressCallback<UploadPartRequest>() {
                            @Override
                            public void onProgress(UploadPartRequest request,
                                                   long currentSize, long totalSize) {
                                // The callback's currentSize parameter shadows the field, so the
                                // field is reached through OSSUpload.this. Overall progress is
                                // finished parts plus bytes sent in this part: 512 KiB stored plus
                                // 100 KiB sent reports 612 KiB.
                                listener.onUploadProgress(
                                        OSSUpload.this.currentSize+currentSize, fileLength);
                            }

                        });

                UploadPartResult result = oss.uploadPart(uploadPart);
                // The ETag list, offset and part index advance only after uploadPart returns. A
                // part that throws is therefore sent again from the same offset on retry.
                uploadedPart.add(new PartETag(lastUploadedBlockIndex + 1,
                        result.getETag()));
                currentSize += blockSize;
                lastUploadedBlockIndex++;

                // Cancellation takes effect only between parts; a part already in flight finishes
                // first.
                if (cancelled.get()) {
                    listener.onUploadFailed(CANCEL, "This task is cancelled!");
                    abortUpload();
                    return;
                }
            }
            // Lists every stored part's ETag in ascending part-number order, the order in which
            // they were appended above.
            CompleteMultipartUploadRequest completedUploadRequest = new CompleteMultipartUploadRequest(
                    bucketName, objectKey, uploadId, uploadedPart);
            oss.completeMultipartUpload(completedUploadRequest);
            listener.onUploadSucceed();
        } catch (Exception e) {
            OSSLog.logError("encounter exception: " + e.toString());
            closeQuietly(input);
            // handleException may call run() again on this same thread, so a retry nests inside
            // this call.
            handleException(e);
        } finally {
            closeQuietly(input);
        }
    }

    private static void closeQuietly(InputStream input) {
        if (input != null) {
            try {
                input.close();
            } catch (IOException e) {}
        }
    }

    /**
     * Asks the server to discard the parts of this upload; any failure here is ignored and not
     * reported to the listener.
     */
    private void abortUpload() {
        if (uploadId != null) {
            try {
                AbortMultipartUploadRequest request = new AbortMultipartUploadRequest(bucketName, objectKey, uploadId);
                oss.abortMultipartUpload(request);
            } catch (Exception e){}
        }
    }

    /**
     * Only sets the flag and interrupts nothing; run() notices it at its next checkpoint.
     */
    public void cancel() {
        cancelled.set(true);
    }

    /**
     * FileNotFoundException is tested before IOException because it is a subclass of it. IO and
     * client errors call run() again while retries remain, resuming from the saved offset. A 403
     * with error code InvalidAccessKeyId goes to onUploadTokenExpired, so the caller can call
     * updateToken and run again. An exception matching none of the branches produces no callback.
     */
    public void handleException(Exception e) {
        if (OSSLog.isEnableLog()) {
            e.printStackTrace();
        }
        if (e instanceof FileNotFoundException) {
            listener.onUploadFailed(FILE_NOT_EXIST, "The upload file doesn't exist!");
        } else if (e instanceof IOException) {
            if (currentRetryCount >= MAX_RETRY_COUNT) {
                listener.onUploadFailed(IO_EXCEPTION, e.toString());
            } else {
                currentRetryCount++;
                run();
            }
        } else if (e instanceof ClientException) {
            if (currentRetryCount >= MAX_RETRY_COUNT) {
                listener.onUploadFailed(CLIENT_EXCEPTION, e.toString());
            } else {
                currentRetryCount++;
                run();
            }
        } else if (e instanceof ServiceException) {
            ServiceException e1 = (ServiceException) e;
            if (e1.getErrorCode() != null && e1.getStatusCode() == 403
                    && ("InvalidAccessKeyId").equalsIgnoreCase(e1.getErrorCode())) {
                listener.onUploadTokenExpired();
            } else {
                listener.onUploadFailed(e1.getErrorCode(), e1.getMessage());
            }
        }

    }

    /**
     * Clears the provider so the next run() builds one from these values. The upload id and
     * progress are kept, so that run continues the same upload.
     */
    public void updateToken(String accessKeyId, String accessKeySecret, String secrityToken, String expireTime) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.secrityToken = secrityToken;
        this.expireTime = expireTime;
        provider = null;
    }
}
