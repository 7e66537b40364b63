/*
 * Models a spec response as a Reply whose optional SpecsBean holds two nullable lists: spec
 * groups, each with its items, and SKU rows with price and stock.
 */
package com.pellatia.wsjc.cart.bean.resp

import com.pellatia.wsjc.common.bean.Reply

class SpecsResp : Reply() {
    var data: SpecsBean? = null

    class SpecsBean {
        var skuitems: List<SpecListData>? = null
        var skuList: List<SkusData>? = null

        data class SpecListData(
            var items: List<ItemsData>? = null,
            var k: String? = null,
            var kId: Long = 0L
        )
        data class ItemsData(
            var id: Long = 0L,
            var imgUrl: String? = null,
            var name: String? = null
        )
        /**
         * Unlike the Long ids in SpecListData and ItemsData, id, skuIds and price are strings
         * here, and stock_num defaults to 0 when absent.
         */
        data class SkusData(
            var id: String? = null,
            var skuIds: String? = null,
            var name: String? = null,
            var imgUrl: String? = null,
            var price:String? = null,
            var stock_num: Int = 0
        )
        /**
         * SpecsBean is not a data class, so this override makes only the two lists readable in
         * logs.
         */
        override fun toString(): String {
            return "SpecsBean(skuitems=$skuitems, skuList=$skuList)"
        }
    }
}
