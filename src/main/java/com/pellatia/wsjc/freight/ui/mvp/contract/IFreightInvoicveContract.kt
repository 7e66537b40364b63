/*
 * Declares the MVP contract for fetching freight invoice data by order id. The presenter asks, the
 * model performs the request with an HttpOnNextListener, and the view receives the HttpResponse
 * with a code and a message.
 */
package com.pellatia.wsjc.freight.ui.mvp.contract

import android.content.Context

import com.pellatia.common_base.mvp.BaseModel
import com.pellatia.common_base.mvp.BasePresenter
import com.pellatia.common_base.mvp.BaseView
import com.pellatia.common_http.listener.HttpOnNextListener
import com.pellatia.passenger_base_adapter.http.response.HttpResponse

interface IFreightInvoicveContract {
    abstract class Presenter : BasePresenter<View, Model>(){
        abstract fun getData(context: Context?,orderId: String?)
    }
    interface Model : BaseModel{
        fun getData(context: Context?,orderId: String?,listener: HttpOnNextListener<*>?)
    }
    interface View : BaseView<Any>{
        fun getDataComplete(httpResponse: HttpResponse?,code:Int, msg: String?)
    }
}
