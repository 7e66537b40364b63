/*
 * Posts two fare-detail requests through HttpManager. getChargeDetails asks about an existing
 * order, using the orderId from a FreightTravelResp. getEstimateChargeDetails builds an estimate
 * from the route, start time, distance, vehicle and options in a FreightInfoBean. Both requests
 * show progress and send their result to the given listener.
 */
package com.pellatia.wsjc.freight.ui.mvp.model

import android.content.Context
import android.text.TextUtils

import com.pellatia.common_http.listener.HttpOnNextListener
import com.pellatia.passenger_base_adapter.http.HttpManager
import com.pellatia.wsjc.freight.bean.FreightInfoBean
import com.pellatia.wsjc.freight.bean.req.FreightEstimateReq
import com.pellatia.wsjc.freight.bean.req.FreightOrderDetailsReq
import com.pellatia.wsjc.freight.bean.resp.FreightTravelResp
import com.pellatia.wsjc.freight.ui.mvp.contract.IChargeDetailsContract

class ChargeDetailsModel : IChargeDetailsContract.Model {

    override fun getChargeDetails(
        context: Context?,
        freightTravelResp: FreightTravelResp?,
        listener: HttpOnNextListener<*>?
    ) {
        val req = FreightOrderDetailsReq()
        // Both the response and its orderId must be non-null, or this throws NullPointerException
        // before the request is posted.
        req.id = freightTravelResp!!.orderId!!
        req.url = "/waybill/detail"
        req.setHttpOnNextListener(listener)
        req.setShowProgress(true)
        HttpManager.getInstance().post(context, req)
    }

    override fun getEstimateChargeDetails(
        context: Context?,
        freightInfoBean: FreightInfoBean?,
        listener: HttpOnNextListener<*>?
    ) {
        val req = FreightEstimateReq()
        req.startPoint = freightInfoBean!!.sender?.location
        req.endPoint = freightInfoBean.receiver?.location
        // The lines above read sender and receiver with ?., but here they use !!. So a missing
        // sender or receiver throws at this line instead of leaving the points null.
        req.startID = freightInfoBean.sender!!.location.poiId
        req.endID = freightInfoBean.receiver!!.location.poiId
        req.startTime = freightInfoBean.startTime
        req.distance = freightInfoBean.distance
        req.vehicleInsideType = freightInfoBean.vehicleBean!!.vehicleId
        // an explicitly empty list is not sent
        if (freightInfoBean.serviceTypeList?.size != 0) {
            // A null list also passes the check above, because null?.size is null and null != 0 is
            // true, so null is assigned here.
            req.serviceTypeList = freightInfoBean.serviceTypeList
        }
        // TextUtils.isEmpty treats null as empty, so markId is copied only when it has at least
        // one character.
        if (!TextUtils.isEmpty(freightInfoBean.markId))
            req.markId = freightInfoBean.markId
        req.url = "/waybill/estimatepriceDetail"
        req.setHttpOnNextListener(listener)
        req.setShowProgress(true)
        HttpManager.getInstance().post(context, req)
    }

}
