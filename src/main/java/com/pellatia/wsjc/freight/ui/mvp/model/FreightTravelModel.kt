/*
 * Sends two actions for a single order through HttpManager: cancelling the waybill, and the
 * evaluate call posted to "/commentRecord/expire". Both turn on the toast flag and send the
 * response to the given listener.
 */
package com.pellatia.wsjc.freight.ui.mvp.model

import android.content.Context

import com.pellatia.common_http.listener.HttpOnNextListener
import com.pellatia.passenger_base_adapter.http.HttpManager
import com.pellatia.wsjc.freight.bean.req.FreightOrderDetailsReq
import com.pellatia.wsjc.freight.bean.req.FreightOrderIdReq
import com.pellatia.wsjc.freight.ui.mvp.contract.IFreightTravelContract

class FreightTravelModel : IFreightTravelContract.Model {

    override fun cancelOrder(
        context: Context?,
        orderId: String?,
        listener: HttpOnNextListener<*>?
    ) {
        // The cancel call reuses the details request type, so the order id goes in its id field.
        val req = FreightOrderDetailsReq()
        req.id = orderId
        req.url = "/waybill/cancell"
        req.setHttpOnNextListener(listener)
        req.setShowToast(true)
        HttpManager.getInstance().post(context, req)
    }

    override fun evaluate(context: Context?, orderId: String?, listener: HttpOnNextListener<*>?) {
        val req = FreightOrderIdReq()
        // The id goes in the waybillId field here, because FreightOrderIdReq is used instead of
        // the id-based details request.
        req.waybillId = orderId
        req.url = "/commentRecord/expire"
        req.setHttpOnNextListener(listener)
        req.setShowToast(true)
        HttpManager.getInstance().post(context, req)
    }
}
