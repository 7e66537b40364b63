/*
 * Holds the chosen cart ids, the address id and the group-buy fields for settlement.
 */
package com.pellatia.wsjc.cart.bean.req

class SettlementReq(
    var ids: List<Long>? = null,
    var addressId:Int = 0,//地址ID
    var skuInfo: Int = 0,
    var isGroup: Int = 0,//是否是拼团
    var groupId: Int = 0,//拼团id
)
