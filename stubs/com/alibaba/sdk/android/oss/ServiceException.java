/*
 * Replaces com.alibaba.sdk.android.oss.ServiceException of the Aliyun OSS SDK (not served by any
 * registry): an upload that the storage service refused. The local stand-in storage never refuses,
 * so callers only ever receive null in its place.
 */
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}
