/*
 * Presenter for the freight home screen, wrapping four model requests. Two are looked up by area
 * code: city freight and city vehicle services. The other two are the parameterless unfinished
 * request and order details by order number. Each request relays to its own view "Complete"
 * method. That method gets the response with its code and msg, or null with the listener's code
 * and msg on failure. Results are dropped when getView() is null, and nothing is sent when mModel
 * is null.
 */
package com.pellatia.wsjc.freight.ui.mvp.presenter

import android.content.Context
import com.pellatia.common_http.listener.HttpOnNextListener
import com.pellatia.passenger_base_adapter.http.response.HttpResponse
import com.pellatia.wsjc.freight.ui.mvp.contract.IFreightHomeContract

class FreightHomePresenter : IFreightHomeContract.Presenter() {

    override fun getCityFreightReq(context: Context?, areaCode: String?) {
        mModel?.getCityFreight(context, areaCode, object : HttpOnNextListener<HttpResponse>() {

            override fun onNext(httpResponse: HttpResponse) {
                getView()?.getFreightComplete(httpResponse,httpResponse.code,httpResponse.msg)
            }

            override fun onFailure(code: Int, msg: String) {
                getView()?.getFreightComplete(null,code,msg)
            }
        })
    }

    /**
     * Takes no Context or arguments; the model call receives only the listener.
     */
    override fun getUnfinishedReq() {
        mModel?.getUnfinished(object : HttpOnNextListener<HttpResponse>() {

            override fun onNext(httpResponse: HttpResponse) {
                if (getView()!=null) {
                    getView()!!.getUnfinishedComplete(httpResponse,httpResponse.code,httpResponse.msg)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                getView()?.getUnfinishedComplete(null,code,msg)
            }
        })
    }

    override fun getOrderDetails(context: Context?, orderNum: String?) {
        mModel?.getOrderDetails(context, orderNum, object : HttpOnNextListener<HttpResponse>() {

            override fun onNext(httpResponse: HttpResponse) {
                // The order-details result arrives at orderDetailsReqComplete, whose name does not
                // follow the getXComplete pattern of the other callbacks.
                getView()?.orderDetailsReqComplete(httpResponse,httpResponse.code,httpResponse.msg)
            }

            override fun onFailure(code: Int, msg: String) {
                getView()?.orderDetailsReqComplete(null,code,msg)
            }
        })
    }

    override fun getCityVehicleServiceReq(context: Context?, areaCode: String?, vehicleInsideType: Int) {
        // vehicleInsideType is passed straight to the model together with areaCode; no checking
        // happens here.
        mModel?.getCityVehicleServiceReq(context,areaCode, vehicleInsideType, object : HttpOnNextListener<HttpResponse>() {

            override fun onNext(httpResponse: HttpResponse) {
                getView()?.getCityVehicleServiceComplete(httpResponse,httpResponse.code,httpResponse.msg)
            }

            override fun onFailure(code: Int, msg: String) {
                getView()?.getCityVehicleServiceComplete(null,code,msg)
            }
        })
    }
}
