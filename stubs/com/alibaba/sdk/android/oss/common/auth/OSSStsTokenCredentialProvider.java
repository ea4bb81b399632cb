/*
 * Replaces com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider of the Aliyun
 * OSS SDK (not served by any registry): the access key, secret and security token that the app
 * hands to OSSClient. The local stand-in storage checks no credentials.
 */
package com.alibaba.sdk.android.oss.common.auth;

public class OSSStsTokenCredentialProvider {
    final String accessKeyId;
    final String secretKeyId;
    final String securityToken;

    public OSSStsTokenCredentialProvider(String accessKeyId, String secretKeyId, String securityToken) {
        this.accessKeyId = accessKeyId;
        this.secretKeyId = secretKeyId;
        this.securityToken = securityToken;
    }
}
