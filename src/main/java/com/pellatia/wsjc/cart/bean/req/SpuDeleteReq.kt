/*
 * Carries a nullable list of the cart ids to delete.
 */
package com.pellatia.wsjc.cart.bean.req

class SpuDeleteReq(
    var cartIds: List<Long>? = null,
)
