/*
 * Replaces com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider (Aliyun OSS
 * Android SDK): temporary access credentials of the client; the stand-in client does not sign.
 */
package com.alibaba.sdk.android.oss.common.auth;

public class OSSStsTokenCredentialProvider {
    private final String accessKeyId;
    private final String secretKeyId;
    private final String securityToken;

    public OSSStsTokenCredentialProvider(String accessKeyId, String secretKeyId, String securityToken) {
        this.accessKeyId = accessKeyId;
        this.secretKeyId = secretKeyId;
        this.securityToken = securityToken;
    }
}
