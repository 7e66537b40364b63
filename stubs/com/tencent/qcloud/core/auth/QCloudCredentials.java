// Stand-in for Tencent qcloud-foundation (com.tencent.qcloud.core.auth.QCloudCredentials): a secret id and key.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {
    String getSecretId();
}
