/*
 * Presenter for the stages of an enterprise trip in progress: cancelling the order, starting the
 * trip and ending it, each by order id. Each method hands the id to the model, and its listener
 * forwards the server code and message to the matching view callback when a view is attached.
 * Success and failure share that callback, so the view decides the outcome from the code.
 */
package com.pellatia.wsjc.fast.mvp.presenter;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.EnterpriseTravleOrderResp;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.fast.mvp.contract.FastEnterpriseCarTravelContract;

public class FastEnterpriseCarTravelPresenter extends FastEnterpriseCarTravelContract.Presenter {

    @Override
    public void cancelOrder(Activity activity, String orderId) {
        mModel.cancelOrder(activity, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (getView() != null) {
                    // The response body is not read for cancellation. Only the code and message
                    // reach the view.
                    getView().cancelOrderComplete(httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().cancelOrderComplete(code, msg);
                }
            }
        });
    }

    @Override
    public void startChange(Activity activity, String orderId) {
        mModel.startChange(activity, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (getView() != null) {
                    // As with cancelOrder, starting the trip reports only the code and message,
                    // whether the call succeeds or fails.
                    getView().startChangeComplete(httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().startChangeComplete(code, msg);
                }
            }
        });
    }

    @Override
    public void endChange(Activity activity, String orderId) {//行程结束
        mModel.endChange(activity, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // Ending the trip is the only stage here that returns an order bean. It may be
                // null on success, and it is always null on failure.
                EnterpriseTravleOrderResp resp = httpResponse.getDataBean(EnterpriseTravleOrderResp.class);
                if (getView() != null) {
                    getView().endChangeComplete(resp, httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().endChangeComplete(null, code, msg);
                }
            }
        });
    }
}
