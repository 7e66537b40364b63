package com.pellatia.wsjc.freight.bean.req

import com.pellatia.passenger_base_adapter.loadbalanc.entity.FreightRequestApi

/**
 * A page of my waybills: the page, its size and the id of the last waybill already shown.
 */
class FreightTravelListReq : FreightRequestApi() {
    var page: Int = 1
    var pageSize: Int = 15
    var lastId: String? = null
}
