/*
 * Replaces com.alibaba.sdk.android.oss.OSSClient (Aliyun OSS Android SDK, not served by any
 * registry). Stand-in storage: asyncPutObject copies the request's local file into the app's files
 * folder under oss/<bucket>/<key> on a worker thread, then calls the callback (onSuccess, or
 * onFailure with a ClientException when the file cannot be read or written). Nothing leaves the device.
 */
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OSSClient {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private final File root;

    /**
     * endpoint and credentialProvider go unused here; the SDK's client sends uploads to that
     * endpoint signed with those credentials.
     */
    public OSSClient(Context context, String endpoint, OSSStsTokenCredentialProvider credentialProvider) {
        this.root = new File(context.getFilesDir(), "oss");
    }

    public void asyncPutObject(PutObjectRequest request,
                               OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        WORKER.execute(() -> {
            File target = new File(new File(root, request.getBucketName()), request.getObjectKey());
            try {
                File source = new File(request.getUploadFilePath());
                if (!source.isFile()) {
                    throw new IOException("no file at " + request.getUploadFilePath());
                }
                target.getParentFile().mkdirs();
                Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException | RuntimeException e) {
                callback.onFailure(request, new ClientException(e.getMessage(), e), null);
                return;
            }
            callback.onSuccess(request, new PutObjectResult());
        });
    }
}
