/*
 * Carries the order ids and type; orderCodes defaults to null.
 */
package com.pellatia.wsjc.life.me.bean.req

data class BusinessParam(
    val businessOrderId: String,
    val orderNo: String,
    val orderType: Int,

    val orderCodes:List<String>? = null
)
