/*
 * Presenter for an order in progress: it cancels an order and sends an evaluate request, each by
 * order id, through the model. Cancel results, success or failure, go to cancelOrderComplete. A
 * non-null evaluate response goes to evaluateComplete, while an evaluate failure only shows a
 * toast.
 */
package com.pellatia.wsjc.freight.ui.mvp.presenter

import android.content.Context
import com.pellatia.common_http.listener.HttpOnNextListener
import com.pellatia.passenger_base_adapter.http.response.HttpResponse
import com.pellatia.wsjc.freight.ui.mvp.contract.IFreightTravelContract
import com.pellatia.wsutils.ToastUtils

class FreightTravelPresenter : IFreightTravelContract.Presenter() {

    override fun cancelOrder(context: Context?, orderId: String?) {
        mModel?.cancelOrder(context, orderId, object : HttpOnNextListener<HttpResponse>() {

            override fun onNext(httpResponse: HttpResponse?) {
                // A null response is dropped without notifying the view.
                if (httpResponse != null) {
                    getView()?.cancelOrderComplete(httpResponse,httpResponse.code,httpResponse.msg)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                getView()?.cancelOrderComplete(null,code,msg)
            }
        })
    }

    override fun evaluate(context: Context?, orderId: String?) {
        mModel?.evaluate(context, orderId, object : HttpOnNextListener<HttpResponse>() {

            override fun onNext(httpResponse: HttpResponse?) {
                if (httpResponse != null) {
                    getView()?.evaluateComplete(httpResponse,httpResponse.code,httpResponse.msg)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                // An evaluate failure never reaches the view: a fixed toast is shown and the
                // listener's code and msg are discarded.
                ToastUtils.showToast("评价已过期")
            }
        })
    }
}
