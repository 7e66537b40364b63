/*
 * Presenter that loads fee details for a freight order through the model. It loads either an
 * estimate built from a FreightInfoBean or the charges for an existing trip from a
 * FreightTravelResp. Each path reports to its own view method on both success and failure. On
 * failure it passes null as the response, so the view can tell the two outcomes apart.
 */
package com.pellatia.wsjc.freight.ui.mvp.presenter

import android.content.Context
import com.pellatia.common_http.listener.HttpOnNextListener
import com.pellatia.passenger_base_adapter.http.response.HttpResponse
import com.pellatia.wsjc.freight.bean.FreightInfoBean
import com.pellatia.wsjc.freight.bean.resp.FreightTravelResp
import com.pellatia.wsjc.freight.ui.mvp.contract.IChargeDetailsContract

class ChargeDetailsPresenter : IChargeDetailsContract.Presenter() {

    override fun getEstimateChargeDetails(context: Context?, freightInfoBean: FreightInfoBean?) {
        mModel?.getEstimateChargeDetails(context, freightInfoBean, object : HttpOnNextListener<HttpResponse>() {

            override fun onNext(httpResponse: HttpResponse) {
                // The estimate result goes to a view method that has the same name as this
                // presenter method, not a "Complete" variant.
                getView()?.getEstimateChargeDetails(httpResponse,httpResponse.code,httpResponse.msg)
            }

            override fun onFailure(code: Int, msg: String) {
                getView()?.getEstimateChargeDetails(null,code,msg)
            }
        })
    }

    override fun getChargeDetails(context: Context?, freightTravelResp: FreightTravelResp?) {
        mModel?.getChargeDetails(context, freightTravelResp, object : HttpOnNextListener<HttpResponse>() {

            override fun onNext(httpResponse: HttpResponse) {
                // getView() is checked and then read again; when it is null the result is dropped.
                if (getView()!=null) {
                    getView()!!.getChargeDetailComplete(httpResponse,httpResponse.code,httpResponse.msg)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                getView()?.getChargeDetailComplete(null,code,msg)
            }
        })
    }
}
