/*
 * Pairs a skuId with an optional id for a spec update request.
 */
package com.pellatia.wsjc.cart.bean.req

class SpecUpdateReq(
    var skuId: String = "",
    var id: Long? = null,
)
