/*
 * Holds the data for placing a freight order: start and end addresses, passenger point, remark,
 * and consignor and consignee contacts, on top of the inherited base order fields.
 */
package com.pellatia.wsjc.freight.bean.req

import com.pellatia.map_export.entity.MapLocation

/**
 * Generated equals, hashCode and copy cover only these fields, not the inherited ones.
 */
data class CallFreightOrderReq(
        var startAddress: String? = null,
        var endAddress: String? = null,
        var passengerPoint: MapLocation.Location? = null,
        var followNumber: Int = 0,
        var platform:Int = 10,
        var remark:String? = null,
        var consignorPhone:String? = null,
        var consignor:String? = null,
        var loadingAddressInfo:String? = null,
        var consigneePhone:String? = null,
        var consignee:String? = null,
        var receiptAddressInfo:String? = null
) : FreightOrderBaseInfoReq()
