/*
 * Upload counterpart of the security request settings: each instance gets project type 204 and the
 * security-center load-balanced base URL when constructed.
 */
package com.pellatia.wsjc.security.center.mvp.requestapi

import com.pellatia.business.http.requestapi.UploadRequestApi
import com.pellatia.middleware.appcommon.loadbalance.manager.AppLoadBalanceManager

open class SecurityUploadRequestApi : UploadRequestApi() {

    init {
        projectType = 204
        loadBalancBaseUrl =
            AppLoadBalanceManager.getInstance().securityCenterLoadManager.requestUrl
    }
}
