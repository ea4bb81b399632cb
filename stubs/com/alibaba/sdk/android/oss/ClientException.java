/*
 * Replaces com.alibaba.sdk.android.oss.ClientException (Aliyun OSS Android SDK): the local side of
 * an upload failed.
 */
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
