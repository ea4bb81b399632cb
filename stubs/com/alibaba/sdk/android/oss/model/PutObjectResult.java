/*
 * Replaces com.alibaba.sdk.android.oss.model.PutObjectResult of the Aliyun OSS SDK (not served by
 * any registry): what a finished upload answers. The callers only log the answer body.
 */
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
    private final String eTag;
    private final String serverCallbackReturnBody;

    public PutObjectResult(String eTag, String serverCallbackReturnBody) {
        this.eTag = eTag;
        this.serverCallbackReturnBody = serverCallbackReturnBody;
    }

    public String getETag() {
        return eTag;
    }

    public String getServerCallbackReturnBody() {
        return serverCallbackReturnBody;
    }
}
