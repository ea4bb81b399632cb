/*
 * Replaces com.alibaba.sdk.android.oss.callback.OSSCompletedCallback of the Aliyun OSS SDK (not
 * served by any registry): told once, when an upload succeeded or failed.
 */
package com.alibaba.sdk.android.oss.callback;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

public interface OSSCompletedCallback<Request, Result> {
    void onSuccess(Request request, Result result);

    void onFailure(Request request, ClientException clientException, ServiceException serviceException);
}
