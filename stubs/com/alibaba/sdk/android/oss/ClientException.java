/*
 * Replaces com.alibaba.sdk.android.oss.ClientException of the Aliyun OSS SDK (not served by any
 * registry): an upload that failed on this side (here: the local file cannot be read or kept).
 */
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
