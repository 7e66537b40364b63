/*
 * Base request settings for security-center calls: each instance is stamped with project type 204
 * and the security-center load-balanced base URL when constructed.
 */
package com.pellatia.wsjc.security.center.mvp.requestapi

import com.pellatia.business.http.requestapi.BaseRequestApi
import com.pellatia.middleware.appcommon.loadbalance.manager.AppLoadBalanceManager

open class SecurityRequestApi : BaseRequestApi() {

    init {
        projectType = 204
        loadBalancBaseUrl =
            AppLoadBalanceManager.getInstance().securityCenterLoadManager.requestUrl
    }
}
