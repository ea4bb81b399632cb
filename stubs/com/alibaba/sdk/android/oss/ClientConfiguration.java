/*
 * Replaces com.alibaba.sdk.android.oss.ClientConfiguration of the Aliyun OSS SDK (not served by
 * any registry): the connection settings that app.util.OssClientFactory fills in. The local
 * stand-in storage has no connection, so the values are only kept.
 */
package com.alibaba.sdk.android.oss;

public class ClientConfiguration {
    int connectionTimeout;
    int socketTimeout;
    int maxConcurrentRequest;
    int maxErrorRetry;

    public void setConnectionTimeout(int millis) {
        connectionTimeout = millis;
    }

    public void setSocketTimeout(int millis) {
        socketTimeout = millis;
    }

    public void setMaxConcurrentRequest(int count) {
        maxConcurrentRequest = count;
    }

    public void setMaxErrorRetry(int count) {
        maxErrorRetry = count;
    }
}
