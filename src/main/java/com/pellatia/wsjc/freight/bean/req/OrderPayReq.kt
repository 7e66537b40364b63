package com.pellatia.wsjc.freight.bean.req

import com.pellatia.passenger_base_adapter.loadbalanc.entity.FreightRequestApi

/**
 * Paying a waybill through a pay channel of the cashier desk.
 */
class OrderPayReq : FreightRequestApi() {
    var appId: String? = null
    var partnerNo: String? = null
    var areaCode: String? = null
    var waybillId: String? = null
    var payType: Int = 0
    var payDetailId: Int? = null
    var paySceneType: Int? = null
}
