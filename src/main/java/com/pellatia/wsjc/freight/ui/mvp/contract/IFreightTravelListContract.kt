/*
 * Declares the MVP contract for the freight waybill list. It has a paged list request carrying a
 * page number and a FreightTravelListResp, and a details request by order id. The model methods
 * add an HttpOnNextListener, and the view callbacks receive the result as an untyped object with a
 * code and a message.
 */
package com.pellatia.wsjc.freight.ui.mvp.contract

import android.content.Context

import com.pellatia.common_base.mvp.BaseModel
import com.pellatia.common_base.mvp.BasePresenter
import com.pellatia.common_base.mvp.BaseView
import com.pellatia.common_http.listener.HttpOnNextListener
import com.pellatia.wsjc.freight.bean.resp.FreightTravelListResp

interface IFreightTravelListContract {

    abstract class Presenter : BasePresenter<View, Model>() {
        abstract fun getWaybillList(context: Context?, page: Int,freightTravelResp: FreightTravelListResp?)
        abstract fun getWaybillDetails(context: Context?, orderId: String?)
    }

    interface Model : BaseModel {
        fun getWaybillList(context: Context?, page: Int,freightTravelResp: FreightTravelListResp?,listener: HttpOnNextListener<*>?)
        fun getWaybillDetails(context: Context?, orderId: String?,listener: HttpOnNextListener<*>?)
    }

    interface View : BaseView<Any> {
        fun freightTravelListReqComplete(t: Any?, code: Int, msg: String?)
        fun freightDetailsReqComplete(t: Any?, code: Int, msg: String?)
    }
}
