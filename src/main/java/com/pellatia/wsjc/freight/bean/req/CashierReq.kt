/*
 * Cashier request carrying a waybill id, a pay scene type and a city code.
 */
package com.pellatia.wsjc.freight.bean.req

import com.pellatia.passenger_base_adapter.loadbalanc.entity.FreightRequestApi

import java.io.Serializable

class CashierReq : FreightRequestApi(), Serializable {
    //运单id
    var waybillId: String? = null
    //场景类型
    var paySceneType: Int = 0
    /**
     * Stays null unless set.
     */
    var cityCode: String? = null
}
