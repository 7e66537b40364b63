/*
 * Models an order-list reply as a tree: the inherited Reply fields plus a nullable list of orders,
 * each holding stores, each holding SKU lines, with buttons at order and store level.
 */
package com.pellatia.wsjc.life.me.bean

import com.pellatia.wsjc.common.bean.Reply

class OrderResp : Reply() {
    /**
     * Stays null unless set, so callers must handle both null and an empty list.
     */
    var data: List<OrdersData>? = null

    /**
     * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor;
     * urlType starts at 1, not 0.
     */
    data class OrdersData(
        var masterOrderCode: String = "",
        var orderNo: String = "",
        var orderMoney: Int = 0,
        var orderType: Int = 0,
        var status: Int = 0,
        var statusName: String = "",
        var businessType: Int = 0,
        var businessTypeName: String? = null,
        var businessIconUrl: String? = null,

        var nextPageTime: String? = null,
        var createTime:String? = null,
        var orderDeailUrl:String? = null,

        var urlType: Int = 1,
        var orderList: List<StoresData>? = null,
        var btnList:List<ButtonData>? = null
    )

    data class StoresData(
        var id: Long = 0L,
        var masterOrderCode: String = "",
        var orderCode: String = "",
        var orderType: Int = 0,
        var storeName: String? = null,
        var sourceType: Int = 0,
        var status: Int = 0,
        var statusName: String = "",
        var skus:List<SkuData>? = null,
        var btnList:List<ButtonData>? = null
    )

    /**
     * Its equals and hashCode cover every var field, so changing a field after storing the object
     * in a hash set breaks lookup.
     */
    data class SkuData(
        var id: Long = 0L,
        var orderCode: String = "",
        var masterOrderCode: String = "",
        var num: Int = 0,
        var orderType: Int = 0,
        var status: Int = 0,
        var statusName: String? = null,
        var createTime: String = "",
        var orderPrice: Int = 0,
        var skuId: String? = null,
        var spuId: Long = 0L,
        var orderSkuId: Int = 0,
        var isDelivery: Int = 0,
        var unitPrice: Int = 0,
        var price: Int = 0,
        var skuName: String? = null,
        var skuImage: String? = null
    )

    /**
     * Unlike the Int fields above, eventType starts at 1.
     */
    data class ButtonData(
        var eventId: Int = 0,
        var eventName: String? = null,
        var appLink: String? = null,
        var eventType: Int = 1
    )
}
