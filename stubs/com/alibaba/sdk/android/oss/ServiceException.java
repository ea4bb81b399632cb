/*
 * Replaces com.alibaba.sdk.android.oss.ServiceException (Aliyun OSS Android SDK): the storage
 * service refused an upload. The stand-in client has no service, so it never raises one.
 */
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {
}
