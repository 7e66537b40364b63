package com.pellatia.wsjc.security.center.utils

import com.pellatia.middleware.appcommon.loadbalance.manager.AppLoadBalanceManager

/**
 * 安心中心的 H5 页面，地址取自安心中心网关的 web 地址
 */
object H5Url {
    /**
     * 行程分享，后面接业务类型
     */
    val URL_SHARE_TRAVEL: String
        get() = AppLoadBalanceManager.getInstance().securityCenterLoadManager.requestWebUrl + "/shareTrip?busType="
}
