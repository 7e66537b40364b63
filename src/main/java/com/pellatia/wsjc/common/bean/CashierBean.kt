/*
 * Groups the inputs for a cashier flow: display info, config-request parameters and pay-request
 * parameters. Each is a data class that is set on its own.
 */
package com.pellatia.wsjc.common.bean

class CashierBean {
    /**
     * All three stay null until a caller assigns them.
     */
    var showInfo: ShowInfo? = null
    var configRequestParams: ConfigRequestParams? = null
    var payRequestParams: PayRequestParams? = null

    /**
     * desc 支付准备阶段 前必填阶段
     */
    data class ShowInfo(
        val amount: Int,
        val businessTypeName: String,
        val expirationTimeStr: String? = null
    )

    /**
     * desc 支付选择
     */
    data class ConfigRequestParams(
        val amount: Int,
        val businessType: Int,
        val uid: String
    )

    /**
     * desc 支付信息
     */
    data class PayRequestParams(
        val businessType: Int,
        val orderNo: String,
        val userId: String,
        val paySceneType: Int
    )
}
