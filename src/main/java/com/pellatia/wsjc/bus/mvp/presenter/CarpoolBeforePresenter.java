/*
 * Presenter for the carpool screen shown before payment, per its contract. It cancels the order
 * and fetches travel options through the contract's model, and reports each reply to the view. The
 * two calls are independent and share no state.
 */
package com.pellatia.wsjc.bus.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.bus.mvp.contract.CarpoolBeforePayContract;
import com.pellatia.wsjc.travel.bean.TravelOptionReq;
import com.pellatia.wsjc.travel.bean.resp.TravelOptionResp;
import com.pellatia.wsutils.ToastUtils;

public class CarpoolBeforePresenter extends CarpoolBeforePayContract.Presenter {

    /**
     * @desc: 取消订单
     */
    @Override
    public void cancelOrder(Context context, TravleOrderResp resp) {
        mModel.cancelOrder(context, resp, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // On success a fixed toast is shown, then the view is told that cancellation
                // completed.
                ToastUtils.showToast("订单已取消");
                getView().cancelOrderComplete();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only codes -17001 and -17004 are reported, both as cancelOrderFailure. Other
                // codes give no feedback.
                if (code == -17001) {
                    getView().cancelOrderFailure();
                } else if (code == -17004) {
                    getView().cancelOrderFailure();
                }
            }
        });
    }

    @Override
    public void requestTravelOptionData(Context context, TravelOptionReq req) {
        mModel.requestTravelOptionData(context, req, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // The parsed TravelOptionResp, possibly null, goes to getTravelOptionData. A null
                // response or a failure leaves the view untouched.
                if (httpResponse != null) {
                    TravelOptionResp mCallResponse = httpResponse.getDataBean(TravelOptionResp.class);
                    getView().getTravelOptionData(mCallResponse);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

}
