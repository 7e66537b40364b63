/*
 * Wraps a single skuId string for a spec lookup request.
 */
package com.pellatia.wsjc.cart.bean.req

class SpecReq(
    var skuId: String = ""
)
