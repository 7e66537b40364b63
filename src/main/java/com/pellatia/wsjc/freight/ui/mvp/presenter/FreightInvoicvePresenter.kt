/*
 * Fetches data for an order id through the model and hands the outcome to the view's
 * getDataComplete. On success the view gets the response with its code and msg; on failure it gets
 * null with the listener's code and msg. Nothing happens if mModel is null.
 */
package com.pellatia.wsjc.freight.ui.mvp.presenter

import android.content.Context
import com.pellatia.common_http.listener.HttpOnNextListener
import com.pellatia.passenger_base_adapter.http.response.HttpResponse
import com.pellatia.wsjc.freight.ui.mvp.contract.IFreightInvoicveContract

class FreightInvoicvePresenter : IFreightInvoicveContract.Presenter() {

    override fun getData(context: Context?, orderId: String?) {
        mModel?.getData(context, orderId, object : HttpOnNextListener<HttpResponse>() {

            override fun onNext(httpResponse: HttpResponse) {
                getView()?.getDataComplete(httpResponse,httpResponse.code,httpResponse.msg)
            }

            override fun onFailure(code: Int, msg: String) {
                getView()?.getDataComplete(null,code,msg)
            }
        })
    }
}
