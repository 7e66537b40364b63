/*
 * Estimate request: the base order fields plus start and end ids.
 */
package com.pellatia.wsjc.freight.bean.req

class FreightEstimateReq : FreightOrderBaseInfoReq() {
    var startID: String? = null
    var endID: String? = null
}
