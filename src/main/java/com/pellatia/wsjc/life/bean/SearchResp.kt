/*
 * A Reply subtype whose optional data field carries a business type, event id, URL and product
 * list.
 */
package com.pellatia.wsjc.life.bean

import com.pellatia.wsjc.common.bean.RecommendResp
import com.pellatia.wsjc.common.bean.Reply

class SearchResp : Reply() {
    var data: SearchData? = null

    data class SearchData(
        var businessType: Int = 0,
        var eventId: Int = 0,
        var businessUrl: String = "",
        var products: MutableList<RecommendResp.GoodsData>? = null
    )
}
