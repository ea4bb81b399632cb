package com.melridor.im.util;

import android.content.Context;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;

/**
 * OSS client of the chat module, for the pictures and videos that the chat uploads.
 */
public class IMOSSUtils {

    /**
     * Each call builds a new client. The endpoint is the same as Constants.ENDPOINT.
     */
    public static OSSClient initOSS(Context context) {
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider("", "", "");
        return new OSSClient(context, "oss-cn-beijing.aliyuncs.com", credentialProvider);
    }
}
