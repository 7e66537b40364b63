/*
 * Pairs an event id and type with the BusinessParam order details.
 */
package com.pellatia.wsjc.life.me.bean.req

data class OrderBtnLinkReq(
    val eventId: Int,
    val eventType: Int,

    val businessParam: BusinessParam

)
