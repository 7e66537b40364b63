/*
 * Request carrying only an area code, held as a String.
 */
package com.pellatia.wsjc.freight.bean.req

import com.pellatia.passenger_base_adapter.loadbalanc.entity.FreightRequestApi

class VehicleServiceTypeReq : FreightRequestApi() {
    var areaCode: String? = null
}
