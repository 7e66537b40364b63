/*
 * Payment request for a waybill, carrying the pay platform, pay type, account ids and optional
 * prepay fields.
 */
package com.pellatia.wsjc.freight.bean.req

import com.pellatia.passenger_base_adapter.loadbalanc.entity.FreightRequestApi

class FreightBalancePayReq : FreightRequestApi() {
    //运单id
    var waybillId: String? = null
    //需要支付的运单
    var waybillNumber: String? = null
    // 公众号id
    var appId: String? = null
    // openId
    var openId: String? = null
    // 商户号
    var mchId: String? = null
    // 支付平台
    var payPlatform = 1
    // 支付方式
    var payType = 0
    /**
     * Defaults to false; prepayPrice stays null unless set.
     */
    var isPrePay: Boolean = false
    /**
     * Held as an Int here, while VehicleServiceTypeReq holds areaCode as a String.
     */
    var areaCode: Int? = null
    //预付费金额
    var prepayPrice: Int? = null
    //支付场景类型
    var paySceneType:Int? = null
    var driverOrderId: String? = null
}
