// Stand-in for Tencent qcloud-foundation (com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider): keeps the fetched credentials until they lapse, then fetches new ones.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public abstract class BasicLifecycleCredentialProvider implements QCloudCredentialProvider {

    private volatile QCloudLifecycleCredentials credentials;

    @Override
    public synchronized QCloudCredentials getCredentials() throws QCloudClientException {
        if (credentials == null || !credentials.isValid()) {
            refresh();
        }
        return credentials;
    }

    @Override
    public synchronized void refresh() throws QCloudClientException {
        QCloudLifecycleCredentials fetched = fetchNewCredentials();
        if (fetched == null) {
            throw new QCloudClientException("fetched credentials are null");
        }
        credentials = fetched;
    }

    protected abstract QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException;
}
