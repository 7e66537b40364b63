/*
 * Posts one order id to "/waybill/back/photo" through HttpManager, and the response goes to the
 * given listener.
 */
package com.pellatia.wsjc.freight.ui.mvp.model

import android.content.Context

import com.pellatia.common_http.listener.HttpOnNextListener
import com.pellatia.passenger_base_adapter.http.HttpManager
import com.pellatia.wsjc.freight.bean.req.FreightOrderDetailsReq
import com.pellatia.wsjc.freight.ui.mvp.contract.IFreightInvoicveContract

class FreightInvoicveModel : IFreightInvoicveContract.Model {

    override fun getData(context: Context?, orderId: String?, listener: HttpOnNextListener<*>?) {
        val req = FreightOrderDetailsReq()
        // The id is assigned without !!, so a null orderId is passed on in the request rather than
        // throwing here.
        req.id = orderId
        req.url = "/waybill/back/photo"
        req.setHttpOnNextListener(listener)
        HttpManager.getInstance().post(context, req)
    }
}
