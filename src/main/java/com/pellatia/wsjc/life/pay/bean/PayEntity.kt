package com.pellatia.wsjc.life.pay.bean

/**
 * orderPay's answer: what the pay app is handed (payResult), and for a WeChat mini program its
 * id, page and version.
 */
class PayEntity {
    var payResult: String? = null
    var payType: Int = 0
    var partnerConnType: Int = 0
    var userName: String? = null
    var path: String? = null
    var miniprogramType: Int = 0

    override fun toString(): String {
        return "PayEntity(payResult=$payResult, payType=$payType, partnerConnType=$partnerConnType, userName=$userName, path=$path, miniprogramType=$miniprogramType)"
    }
}
