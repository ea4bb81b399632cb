/*
 * Creates OSS clients for a fixed endpoint from an STS credential provider, and makes random
 * 32-character hex UUID strings.
 */
package app.util;

import android.app.Application;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;

import java.util.UUID;

public class OssClientFactory {


    /**
     * UUID.randomUUID gives 36 characters with four dashes, so removing them leaves 32 hex digits.
     */
    public static String generateUuid() {
        String uuid = UUID.randomUUID().toString();
        //去掉字符串中的"-"
        String temp = uuid.replace("-", "");
        return temp;
    }

    public static OSSClient createOssClient(Application context) {

        // Both key strings are decoded by CommonFormatUtils.decrypt on every call, and the
        // security token is passed as an empty string.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                CommonFormatUtils.decrypt("B7D25CE6C553BFF906B378184DE479A3FD7A5FFB88D3BB8137808CEEF9602D40"),
                CommonFormatUtils.decrypt("CDFCD7CD7495145A5D99BC1BB1FD30E73151BB2216CA6160469290CD9638E100"), "");

        ClientConfiguration conf = new ClientConfiguration();
        // Timeouts are in milliseconds, so 15 * 1000 is 15 seconds.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);

        String endPoint = "oss-cn-beijing.aliyuncs.com";
        return new OSSClient(context, endPoint, credentialProvider);
    }

}
