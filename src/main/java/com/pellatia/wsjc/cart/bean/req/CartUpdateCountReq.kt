/*
 * Holds a cart entry id and its new quantity for a count update request.
 */
package com.pellatia.wsjc.cart.bean.req

class CartUpdateCountReq(
    var cartId: Long = 0,
    var num: Int = 0,
    var isIgnoreCartNum: Boolean = true
)
