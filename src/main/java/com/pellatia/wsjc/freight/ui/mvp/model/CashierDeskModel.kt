/*
 * Sends the two cashier-desk requests through the HttpManager singleton. Each method changes the
 * request object it is given, attaches the listener, and posts the request, so a null request
 * throws before anything is sent.
 */
package com.pellatia.wsjc.freight.ui.mvp.model

import android.content.Context

import com.pellatia.common_http.listener.HttpOnNextListener
import com.pellatia.passenger_base_adapter.http.HttpManager
import com.pellatia.wsjc.freight.bean.req.CashierReq
import com.pellatia.wsjc.freight.bean.req.FreightBalancePayReq
import com.pellatia.wsjc.freight.ui.mvp.contract.ICashierDeskContract

class CashierDeskModel : ICashierDeskContract.Model {

    override fun getCashierDeskList(
        context: Context?,
        cashierReq: CashierReq?,
        listener: HttpOnNextListener<*>?
    ) {
        cashierReq!!.url = "/waybill/getCashierDeskInfo"
        cashierReq.httpOnNextListener = listener
        HttpManager.getInstance().post(context, cashierReq)
    }

    override fun orderBalancePay(
        mContext: Context?,
        freightBalancePayReq: FreightBalancePayReq?,
        listener: HttpOnNextListener<*>?
    ) {
        // No URL is set here, unlike getCashierDeskList, so the request is posted to whatever URL
        // it already holds.
        freightBalancePayReq!!.httpOnNextListener = listener
        HttpManager.getInstance().post(mContext, freightBalancePayReq)
    }
}
