/*
 * Supplies credentials to the Tencent COS SDK from an already obtained CosUploadResp, passing its
 * temporary secret id, key, session token and validity window to the SDK's lifecycle credential
 * provider.
 */
package com.pellatia.wsjc.security.center.cos.resp;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

public class UploadCredentialResp extends BasicLifecycleCredentialProvider {

    private CosUploadResp recordingResp;


    public UploadCredentialResp(CosUploadResp recordingResp) {
        this.recordingResp = recordingResp;
    }

    /**
     * Builds new credentials from the stored response on each call, so every refresh returns the
     * same values and time window.
     */
    @Override
    protected QCloudLifecycleCredentials fetchNewCredentials() {
        return new SessionQCloudCredentials(recordingResp.getTmpSecretId(),
                recordingResp.getTmpSecretKey(), recordingResp.getSessionToken(),
                recordingResp.getStartTime(),
                recordingResp.getExpiredTime());
    }
}
