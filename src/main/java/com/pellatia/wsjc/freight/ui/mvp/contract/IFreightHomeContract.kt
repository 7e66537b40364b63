/*
 * Declares the MVP contract for the freight home screen, which covers four requests: freight for a
 * city's area code, unfinished orders, the details of one order by number, and vehicle services
 * for an area filtered by an integer vehicle inside type. The model mirrors each request with an
 * HttpOnNextListener, and the view has one HttpResponse callback per request.
 */
package com.pellatia.wsjc.freight.ui.mvp.contract

import android.content.Context

import com.pellatia.common_base.mvp.BaseModel
import com.pellatia.common_base.mvp.BasePresenter
import com.pellatia.common_base.mvp.BaseView
import com.pellatia.common_http.listener.HttpOnNextListener
import com.pellatia.passenger_base_adapter.http.response.HttpResponse

interface IFreightHomeContract {

    abstract class Presenter : BasePresenter<View, Model>() {
        abstract fun getCityFreightReq(context: Context?, areaCode: String?)
        /**
         * Unlike the other presenter requests, this one takes no context or arguments and returns
         * Unit?. Its model counterpart takes only the listener.
         */
        abstract fun getUnfinishedReq(): Unit?
        abstract fun getOrderDetails( context: Context?, orderNum: String?)
        abstract fun getCityVehicleServiceReq( context: Context?, areaCode: String?,vehicleInsideType: Int)
    }

    interface Model : BaseModel {
        fun getCityFreight(context: Context?, areaCode: String?,listener: HttpOnNextListener<*>?)
        fun getUnfinished(listener: HttpOnNextListener<*>?)
         fun getOrderDetails( context: Context?,  orderNum: String?, listener: HttpOnNextListener<*>?)
          fun getCityVehicleServiceReq(context: Context?,  areaCode: String?, vehicleInsideType: Int, listener: HttpOnNextListener<*>?)
    }

    interface View : BaseView<Any> {
        fun getFreightComplete(httpResponse: HttpResponse?, code: Int, msg: String?)
        fun getUnfinishedComplete(httpResponse: HttpResponse?, code: Int, msg: String?)
        fun orderDetailsReqComplete(httpResponse: HttpResponse?, code: Int, msg: String?)
        fun getCityVehicleServiceComplete( httpResponse: HttpResponse?, code: Int, msg: String?)
    }
}
