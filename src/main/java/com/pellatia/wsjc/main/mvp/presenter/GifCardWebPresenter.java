/*
 * Sends gift-card payment, cancel-payment and payment-query requests through one generic model
 * request method. The endpoint is chosen by setting a path on the request object. Only pay results
 * and successful queries reach the view, while cancel results and query failures are dropped.
 */
package com.pellatia.wsjc.main.mvp.presenter;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.GiftCardReq;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.main.mvp.contract.GifCardWebContract;

public class GifCardWebPresenter extends GifCardWebContract.Presenter {

    @Override
    public void requestPay(Activity activity, GiftCardReq req, int payType) {
        // The caller's request object is changed in place, because its url is overwritten with the
        // pay path before sending.
        req.setUrl("/activity/gift/card/payGiftCardV2");
        mModel.request(activity, req, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // payType is not sent with the request. It is handed back unchanged so the view
                // knows which payment method the response belongs to.
                mView.requestPaySuccess(response, payType);
            }

            @Override
            public void onFailure(int code, String msg) {
                mView.requestPayFaile(code, msg);
            }
        });
    }

    @Override
    public void requestCanclePay(Activity activity, String passengerId) {
        // A new request is built carrying only the passenger id and the cancel path.
        GiftCardReq req = new GiftCardReq();
        req.setPassengerId(passengerId);
        req.setUrl("/activity/gift/card/unPayGiftCard");
        mModel.request(activity, req, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                //取消成功不处理任何事
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void requestQueryPay(Activity activity, String passengerId, String orderId) {
        GiftCardReq req = new GiftCardReq();
        req.setOrderId(orderId);
        req.setPassengerId(passengerId);
        req.setUrl("/passenger/wallet/recharge/query");
        mModel.request(activity, req, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // The raw response is passed on without being parsed, and query failures produce
                // no callback.
                mView.requestQuerySuccess(response);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

}
