package com.pellatia.wsjc.freight.bean.req

import com.pellatia.passenger_base_adapter.loadbalanc.entity.FreightRequestApi

/**
 * A waybill's id, for its detail, cost details, receipt photos and cancelling.
 */
class FreightOrderDetailsReq : FreightRequestApi() {
    var id: String? = null
}
