/*
 * Request carrying only a waybill id, which is null until set.
 */
package com.pellatia.wsjc.freight.bean.req

import com.pellatia.passenger_base_adapter.loadbalanc.entity.FreightRequestApi

class FreightOrderIdReq : FreightRequestApi() {
    var waybillId: String? = null
}
