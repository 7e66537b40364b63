/*
 * Declares the MVP contract for confirming a freight order from a FreightInfoBean. The presenter
 * either places the order or asks for an estimated price, and the model takes the same two
 * requests with an added HttpOnNextListener. The view gets an HttpResponse, a code and a message
 * back in one of two callbacks, one named for order info and one for the estimate.
 */
package com.pellatia.wsjc.freight.ui.mvp.contract

import android.content.Context

import com.pellatia.common_base.mvp.BaseModel
import com.pellatia.common_base.mvp.BasePresenter
import com.pellatia.common_base.mvp.BaseView
import com.pellatia.common_http.listener.HttpOnNextListener
import com.pellatia.passenger_base_adapter.http.response.HttpResponse
import com.pellatia.wsjc.freight.bean.FreightInfoBean

interface IConfirmOrderContract {

    interface View : BaseView<Any?> {
        fun getFreightOrderInfoComplete(httpResponse: HttpResponse?, code: Int, msg: String?)
        fun getFreightEstimatePriceComplete(httpResponse: HttpResponse?, code: Int, msg: String?)
    }

    interface Model : BaseModel {
        fun callFreightOrder(context: Context?, freightInfoBean: FreightInfoBean?, listener: HttpOnNextListener<*>?)
        fun getFreightEstimatePrice(context: Context?, freightInfoBean: FreightInfoBean?, listener: HttpOnNextListener<*>?)
    }

    abstract class Presenter : BasePresenter<View, Model>() {
        abstract fun callFreightOrder(context: Context?, freightInfoBean: FreightInfoBean?)
        abstract fun getFreightEstimatePrice(context: Context?, freightInfoBean: FreightInfoBean?)
    }
}
