/*
 * Presenter for order confirmation. It asks the model for an estimated freight price and places
 * the freight order, both from the same FreightInfoBean. Each action reports through its own view
 * method: the response with its code and msg on success, or null with the listener's code and msg
 * on failure. Nothing runs when mModel is null.
 */
package com.pellatia.wsjc.freight.ui.mvp.presenter

import android.content.Context
import com.pellatia.common_http.listener.HttpOnNextListener
import com.pellatia.passenger_base_adapter.http.response.HttpResponse
import com.pellatia.wsjc.freight.bean.FreightInfoBean
import com.pellatia.wsjc.freight.ui.mvp.contract.IConfirmOrderContract

class ConfirmOrderPresenter : IConfirmOrderContract.Presenter() {

    override fun getFreightEstimatePrice(context: Context?, freightInfoBean: FreightInfoBean?) {
        mModel?.getFreightEstimatePrice(context, freightInfoBean, object : HttpOnNextListener<HttpResponse>() {

            override fun onNext(httpResponse: HttpResponse) {
                if (getView()!=null) {
                    getView()!!.getFreightEstimatePriceComplete(httpResponse,httpResponse.code,httpResponse.msg)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                getView()?.getFreightEstimatePriceComplete(null,code,msg)
            }
        })
    }

    override fun callFreightOrder(context: Context?, freightInfoBean: FreightInfoBean?) {
        mModel?.callFreightOrder(context, freightInfoBean, object : HttpOnNextListener<HttpResponse>() {

            override fun onNext(httpResponse: HttpResponse) {
                // Placing the order reports through getFreightOrderInfoComplete, not through a
                // method named after callFreightOrder.
                getView()?.getFreightOrderInfoComplete(httpResponse,httpResponse.code,httpResponse.msg)
            }

            override fun onFailure(code: Int, msg: String) {
                getView()?.getFreightOrderInfoComplete(null,code,msg)
            }
        })
    }
}
