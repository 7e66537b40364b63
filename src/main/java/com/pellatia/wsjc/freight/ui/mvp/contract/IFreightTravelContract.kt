/*
 * Declares the MVP contract for two actions on a freight trip, both keyed by order id: cancelling
 * the order and evaluating it. The presenter methods match the model ones without the
 * HttpOnNextListener. Each action has its own view callback, which takes an HttpResponse, a code
 * and a message.
 */
package com.pellatia.wsjc.freight.ui.mvp.contract

import android.content.Context

import com.pellatia.common_base.mvp.BaseModel
import com.pellatia.common_base.mvp.BasePresenter
import com.pellatia.common_base.mvp.BaseView
import com.pellatia.common_http.listener.HttpOnNextListener
import com.pellatia.passenger_base_adapter.http.response.HttpResponse

interface IFreightTravelContract {

    interface View : BaseView<Any?> {
        fun cancelOrderComplete(httpResponse: HttpResponse?, code: Int, msg: String?)
        fun evaluateComplete(httpResponse: HttpResponse?, code: Int, msg: String?)
    }

    interface Model : BaseModel {
        fun cancelOrder(context: Context?, orderId: String?, listener: HttpOnNextListener<*>?)
        fun evaluate(context: Context?, orderId: String?, listener: HttpOnNextListener<*>?)
    }

    abstract class Presenter : BasePresenter<View, Model>() {
        abstract fun cancelOrder(context: Context?, orderId: String?)
        abstract fun evaluate(context: Context?, orderId: String?)
    }
}
