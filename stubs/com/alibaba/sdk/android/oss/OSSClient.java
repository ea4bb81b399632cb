/*
 * Replaces com.alibaba.sdk.android.oss.OSSClient of the Aliyun OSS SDK (not served by any
 * registry), a storage service: a plain stand-in that keeps each uploaded file on the device,
 * under <cache dir>/oss/<bucket>/<object key>, and tells the callback at once (on the calling
 * thread) whether the copy worked. The URLs that the app builds from the key point nowhere here.
 */
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class OSSClient {
    private final File root;
    final String endpoint;

    public OSSClient(Context context, String endpoint, OSSStsTokenCredentialProvider credentialProvider) {
        this.root = new File(context.getCacheDir(), "oss");
        this.endpoint = endpoint;
    }

    /** Where an uploaded object is kept. */
    public File objectFile(String bucketName, String objectKey) {
        return new File(new File(root, bucketName), objectKey);
    }

    public void asyncPutObject(PutObjectRequest request,
                               OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        File source = new File(request.getUploadFilePath() == null ? "" : request.getUploadFilePath());
        File target = objectFile(request.getBucketName(), request.getObjectKey());
        try {
            if (!source.isFile()) {
                throw new IOException("no such file: " + source);
            }
            target.getParentFile().mkdirs();
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            byte[] digest = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(target.toPath()));
            String eTag = String.format("%032X", new BigInteger(1, digest));
            callback.onSuccess(request, new PutObjectResult(eTag, "{\"key\":\"" + request.getObjectKey() + "\"}"));
        } catch (IOException | NoSuchAlgorithmException e) {
            callback.onFailure(request, new ClientException("upload failed: " + e.getMessage(), e), null);
        }
    }
}
