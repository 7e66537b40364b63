/*
 * Sends a business type together with the chosen CartResp.SkuData entries.
 */
package com.pellatia.wsjc.cart.bean.req

import com.pellatia.wsjc.cart.bean.resp.CartResp

class SpuCheckedReq(
    var businessType: String = "",
    var checkedNumAos: List<CartResp.SkuData> = ArrayList() ,
)
