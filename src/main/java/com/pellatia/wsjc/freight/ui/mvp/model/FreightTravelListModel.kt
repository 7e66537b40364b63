/*
 * Loads the waybill list a page at a time, and reloads the info of a single waybill. Both requests
 * are posted through HttpManager, and each result goes to the given listener.
 */
package com.pellatia.wsjc.freight.ui.mvp.model

import android.content.Context

import com.pellatia.common_http.listener.HttpOnNextListener
import com.pellatia.passenger_base_adapter.http.HttpManager
import com.pellatia.wsjc.freight.bean.req.FreightOrderDetailsReq
import com.pellatia.wsjc.freight.bean.req.FreightTravelListReq
import com.pellatia.wsjc.freight.bean.resp.FreightTravelListResp
import com.pellatia.wsjc.freight.ui.mvp.contract.IFreightTravelListContract

class FreightTravelListModel : IFreightTravelListContract.Model {

    override fun getWaybillList(
        context: Context?,
        page: Int,
        freightTravelResp: FreightTravelListResp?,
        listener: HttpOnNextListener<*>?
    ) {
        val req = FreightTravelListReq()
        // If an item is passed, its orderId is sent as lastId along with the page number. If null
        // is passed, only the page and the page size are sent.
        if (freightTravelResp != null) {
            req.lastId = freightTravelResp.orderId
        }
        // The page size is fixed at 15 for every request, and callers cannot change it.
        req.pageSize = 15
        req.page = page
        req.url = "/waybill/list"
        req.setHttpOnNextListener(listener)
        HttpManager.getInstance().post(context, req)
    }

    override fun getWaybillDetails(
        context: Context?,
        orderId: String?,
        listener: HttpOnNextListener<*>?
    ) {
        // This is the same "/waybill/info" endpoint that FreightHomeModel.getOrderDetails uses.
        // Here, though, the caller's context is passed and the toast flag is on.
        val req = FreightOrderDetailsReq()
        req.id = orderId
        req.url = "/waybill/info"
        req.setHttpOnNextListener(listener)
        req.setShowToast(true)
        HttpManager.getInstance().post(context, req)
    }

}
