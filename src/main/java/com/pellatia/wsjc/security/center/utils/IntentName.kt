/*
 * Holds two intent extra names; each constant's value matches its own name.
 */
package com.pellatia.wsjc.security.center.utils

object IntentName {
    /**
     * 安全中心模板数据 HomeRespBeanJjhk
     */
    const val NAME_SECURITY_CENTER_RESP = "NAME_SECURITY_CENTER_RESP"

    /**
     * 风险提醒列表 RiskPrompt
     */
    const val NAME_DANGER_COUNT = "NAME_DANGER_COUNT"
}
