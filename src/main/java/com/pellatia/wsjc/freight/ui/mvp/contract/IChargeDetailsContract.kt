/*
 * Declares the MVP contract for freight charge details, in two forms: charges for an existing trip
 * from a FreightTravelResp, and an estimate from a FreightInfoBean. Each presenter method has a
 * model twin with an added HttpOnNextListener.
 */
package com.pellatia.wsjc.freight.ui.mvp.contract

import android.content.Context

import com.pellatia.common_base.mvp.BaseModel
import com.pellatia.common_base.mvp.BasePresenter
import com.pellatia.common_base.mvp.BaseView
import com.pellatia.common_http.listener.HttpOnNextListener
import com.pellatia.wsjc.freight.bean.FreightInfoBean
import com.pellatia.wsjc.freight.bean.resp.FreightTravelResp

interface IChargeDetailsContract {

    abstract class Presenter : BasePresenter<View, Model>() {
        abstract fun getChargeDetails(context: Context?,freightTravelResp: FreightTravelResp?)
        abstract fun getEstimateChargeDetails(context: Context?, freightInfoBean: FreightInfoBean?)
    }

    interface Model : BaseModel {
        fun getChargeDetails(context: Context?,freightTravelResp: FreightTravelResp?,listener: HttpOnNextListener<*>?)
        fun getEstimateChargeDetails(context: Context?, freightInfoBean: FreightInfoBean?,listener: HttpOnNextListener<*>?)
    }

    interface View : BaseView<Any> {
        fun getChargeDetailComplete(t: Any?, code: Int, msg: String?)
        /**
         * Shares its name with the presenter request, but here it is the view's result callback
         * for the estimate, taking an untyped object, a code and a message.
         */
        fun getEstimateChargeDetails(obj: Any?, code: Int, msg: String?)
    }
}
