/*
 * Presenter for the cashier screen. getCashierDeskList and orderBalancePay pass their request to
 * mModel and report back through one view callback each, taking the response, a code and a
 * message. On failure that callback gets a null response plus the listener's code and msg.
 * getOrderPay builds an OrderPayReq itself and hands it to PayManage rather than the model. If
 * mModel or getView() is null, the request or the result is silently skipped.
 */
package com.pellatia.wsjc.freight.ui.mvp.presenter

import android.content.Context
import com.pellatia.common_http.listener.HttpOnNextListener
import com.pellatia.passenger_adapter.bean.PayParamBean
import com.pellatia.passenger_adapter.manager.PayManage
import com.pellatia.passenger_base_adapter.http.response.HttpResponse
import com.pellatia.wsjc.freight.bean.req.CashierReq
import com.pellatia.wsjc.freight.bean.req.FreightBalancePayReq
import com.pellatia.wsjc.freight.bean.req.OrderPayReq
import com.pellatia.wsjc.freight.ui.mvp.contract.ICashierDeskContract
import com.pellatia.wsutils.ToastUtils

class CashierDeskPresenter : ICashierDeskContract.Presenter() {

    override fun getCashierDeskList(context: Context?, cashierReq: CashierReq?) {
        mModel?.getCashierDeskList(context, cashierReq, object : HttpOnNextListener<HttpResponse>() {

            override fun onNext(httpResponse: HttpResponse?) {
                // A null response produces no view callback at all, so the view hears nothing in
                // that case.
                httpResponse?.let { getView()?.getCashierDeskComplete(httpResponse,httpResponse.code,httpResponse.msg) }
            }

            override fun onFailure(code: Int, msg: String) {
                getView()?.getCashierDeskComplete(null,code,msg)
            }
        })
    }

    override fun orderBalancePay(mContext: Context?, freightBalancePayReq: FreightBalancePayReq?) {
        mModel?.orderBalancePay(mContext, freightBalancePayReq, object : HttpOnNextListener<HttpResponse>() {

            override fun onNext(httpResponse: HttpResponse) {
                if (getView()!=null) {
                    getView()!!.orderBalancePayComplete(httpResponse,httpResponse.code,httpResponse.msg)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                getView()?.orderBalancePayComplete(null,code,msg)
            }
        })
    }

    override fun getOrderPay(mContext: Context?, payParam: PayParamBean?) {
        // Copies payParam field by field into the request, fixes the url to the waybill pay path
        // and asks for a progress indicator while it runs.
        var req = OrderPayReq()
        req.appId = payParam?.appId
        req.partnerNo = payParam?.partnerNo
        req.areaCode = payParam?.areaCode
        req.waybillId = payParam?.waybillId
        // payParam and its payType must both be non-null: the !! throws NullPointerException here,
        // before any request is sent.
        req.payType = payParam?.payType!!
        req.payDetailId = payParam?.payDetailId
        req.paySceneType = payParam?.paySceneType
        req.url = "/waybill/pay"
        req.setShowProgress(true)
        // payType is passed to PayManage separately as well as being set on req.
        PayManage.getInstance().pay(mContext, req, payParam!!.payType!!, object :
            PayManage.OnPayCallBack {

            override fun onSuccess(httpResponse: HttpResponse) {
                // A successful pay response is not forwarded to the view; only a response whose
                // isSuccess is false shows its msg as a toast.
                if (!httpResponse.isSuccess) {
                    ToastUtils.showToast(httpResponse.msg)
                }
            }

            override fun onFailed(code: Int, msg: String) {
                // Failures reuse the balance-pay view callback with a null response, so the view
                // handles both pay paths' errors in one place.
                getView()?.orderBalancePayComplete(null,code,msg)
            }
        })
    }
}
