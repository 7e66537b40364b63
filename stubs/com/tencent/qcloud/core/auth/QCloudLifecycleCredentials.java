// Stand-in for Tencent qcloud-foundation (com.tencent.qcloud.core.auth.QCloudLifecycleCredentials): credentials that hold for a span of time.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials extends QCloudCredentials {

    /** "start;end" in seconds since the epoch. */
    String getKeyTime();

    boolean isValid();

    /** HMAC-SHA1 of the key time with the secret key, hex. */
    String getSignKey();
}
