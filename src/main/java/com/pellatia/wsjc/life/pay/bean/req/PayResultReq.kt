/*
 * Data class holding a single mutable outTradeNo string.
 */
package com.pellatia.wsjc.life.pay.bean.req

data class PayResultReq(
    var outTradeNo: String
)
