/*
 * Presenter for the waybill list and a single waybill's details. Both requests go through model
 * rather than the mModel field. The listeners here accept a nullable response and a nullable msg.
 * Each request reports to one view method, and failures pass a null response.
 */
package com.pellatia.wsjc.freight.ui.mvp.presenter

import android.content.Context
import com.pellatia.common_http.listener.HttpOnNextListener
import com.pellatia.passenger_base_adapter.http.response.HttpResponse
import com.pellatia.wsjc.freight.bean.resp.FreightTravelListResp
import com.pellatia.wsjc.freight.ui.mvp.contract.IFreightTravelListContract

class FreightTravelListPresenter : IFreightTravelListContract.Presenter() {

    override fun getWaybillList(context: Context?, page: Int,freightTravelResp: FreightTravelListResp?) {
        // page is passed through as is; this presenter keeps no paging state of its own.
        model?.getWaybillList(context,page,freightTravelResp, object : HttpOnNextListener<HttpResponse>() {

            override fun onNext(httpResponse: HttpResponse?) {
                // A null response in onNext produces no view callback.
                if (httpResponse != null) {
                    getView()?.freightTravelListReqComplete(httpResponse,httpResponse.code,httpResponse.msg)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                // msg may be null here and reaches the view unchanged.
                getView()?.freightTravelListReqComplete(null,code,msg)
            }
        })
    }

    override fun getWaybillDetails(context: Context?, orderId: String?) {
        model?.getWaybillDetails(context, orderId, object : HttpOnNextListener<HttpResponse>() {

            override fun onFailure(code: Int, msg: String?) {
                getView()?.freightDetailsReqComplete(null,code,msg)
            }

            override fun onNext(httpResponse: HttpResponse?) {
                // As with the list, a null details response is dropped without notifying the view.
                if (httpResponse != null) {
                    getView()?.freightDetailsReqComplete(httpResponse,httpResponse.code,httpResponse.msg)
                }
            }
        })
    }
}
