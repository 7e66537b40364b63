/*
 * Presenter for the confirmation step of an enterprise trip. getOrderDetails loads an order by id,
 * and orderConfirm sends the confirmation with the order's creation timestamp. Each result goes to
 * the view as an EnterpriseTravleOrderResp with the server code and message when a view is
 * attached, and as null on failure.
 */
package com.pellatia.wsjc.fast.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.EnterpriseTravleOrderResp;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.fast.mvp.contract.FastEnterpriseCarTravelConfirmContract;
import com.pellatia.wsutils.ToastUtils;

public class FastEnterpriseCarTravelConfirmPresenter extends FastEnterpriseCarTravelConfirmContract.Presenter {

    @Override
    public void getOrderDetails(Context context, String orderId) {
        mModel.getOrderDetails(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                EnterpriseTravleOrderResp resp = httpResponse.getDataBean(EnterpriseTravleOrderResp.class);
                // When the data does not parse, the user sees a toast and the method returns
                // without any view callback. A view waiting on orderDetailsComplete is not told in
                // that case.
                if (resp == null) {
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }
                if (getView() != null) {
                    getView().orderDetailsComplete(resp, httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().orderDetailsComplete(null, code, msg);
                }
            }
        });
    }

    @Override
    public void orderConfirm(Context context, String orderId, long createDate) {
        // createDate is passed to the model together with orderId, so the caller must already hold
        // the order's creation time, for example from a getOrderDetails result.
        mModel.orderConfirm(context, orderId, createDate, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                EnterpriseTravleOrderResp resp = httpResponse.getDataBean(EnterpriseTravleOrderResp.class);
                // The confirmed order is passed to the view even when parsing yields null. The
                // code and message let the view judge the outcome.
                if (getView() != null) {
                    getView().orderConfirmComplete(resp, httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().orderConfirmComplete(null, code, msg);
                }
            }
        });
    }

}
