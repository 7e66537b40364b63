/*
 * Declares the MVP contract for the freight cashier desk. The presenter takes requests for the
 * cashier list, an order payment and a balance payment. The model runs the list and
 * balance-payment requests and reports through an HttpOnNextListener. The view receives each
 * result with a code and a message.
 */
package com.pellatia.wsjc.freight.ui.mvp.contract

import android.content.Context

import com.pellatia.common_base.mvp.BaseModel
import com.pellatia.common_base.mvp.BasePresenter
import com.pellatia.common_base.mvp.BaseView
import com.pellatia.common_http.listener.HttpOnNextListener
import com.pellatia.passenger_adapter.bean.PayParamBean
import com.pellatia.passenger_base_adapter.http.response.HttpResponse
import com.pellatia.wsjc.freight.bean.req.CashierReq
import com.pellatia.wsjc.freight.bean.req.FreightBalancePayReq

interface ICashierDeskContract {

    abstract class Presenter : BasePresenter<View, Model>(){
        abstract fun getCashierDeskList(context: Context?,cashierReq: CashierReq?)
        /**
         * getOrderPay has no model method or view callback in this contract.
         */
        abstract fun getOrderPay(mContext: Context?, payParm: PayParamBean?)
        abstract fun orderBalancePay(mContext: Context?, freightBalancePayReq: FreightBalancePayReq?)
    }

    interface Model : BaseModel{
        fun getCashierDeskList(context: Context?,cashierReq: CashierReq?,listener: HttpOnNextListener<*>?)
        fun orderBalancePay(mContext: Context?,freightBalancePayReq: FreightBalancePayReq?,listener: HttpOnNextListener<*>?)
    }

    interface  View : BaseView<Any>{
        fun getCashierDeskComplete(httpResponse: HttpResponse?, code: Int, msg: String?)
        fun orderBalancePayComplete(obj: Any?, code: Int, msg: String?)
    }
}
