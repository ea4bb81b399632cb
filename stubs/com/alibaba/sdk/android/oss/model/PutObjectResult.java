/*
 * Replaces com.alibaba.sdk.android.oss.model.PutObjectResult (Aliyun OSS Android SDK): result of
 * an upload. The body of a server callback is null when no callback was configured, as here.
 */
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
    public String getServerCallbackReturnBody() {
        return null;
    }
}
