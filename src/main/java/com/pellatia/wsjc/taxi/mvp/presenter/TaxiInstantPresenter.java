/*
 * Fetches order details, cancels an order and resends a repeat call, each through an asynchronous
 * model request whose callbacks report to the view. Order details follow the same rules as the
 * home presenter: a response with no order shows a toast and skips the view, and a failure sends
 * null with the code and message. Cancellation reports success with a toast plus a completion
 * hook, and reports only two specific failure codes.
 */
package com.pellatia.wsjc.taxi.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.mqtt.MQttManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.taxi.mvp.contract.TaxiInstantContract;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

public class TaxiInstantPresenter extends TaxiInstantContract.Presenter {

    @Override
    public void getOrderDetails(Activity context, String orderId) {
        mModel.getOrderDetails(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                TravleOrderResp orderResp = httpResponse.getDataBean(TravleOrderResp.class);
                if (orderResp == null) {
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }
                if (getView() != null) {
                    getView().orderDetailsComplete(orderResp, httpResponse.getCode(), httpResponse.getMsg());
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
    public void cancelOrder(final Context context, TravleOrderResp result) {
        mModel.cancelOrder(context, result, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // The toast is shown before the view's completion hook runs.
                ToastUtils.showToast("订单已取消");
                getView().cancelOrderComplete();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only codes -17001 and -17004 trigger the failure hook, and both lead to the same
                // call. Any other failure code is ignored, with no toast.
                if (code == -17001) {
                    getView().cancelOrderFailure();
                } else if (code == -17004) {
                    getView().cancelOrderFailure();
                }
            }
        });
    }

    @Override
    public void repeatCall(Context context, TravleOrderResp orderResp) {
        // Logs the MQTT connection state. The request's outcome is not reported, since both
        // callbacks are empty.
        LogUtil.d("mqtt推送消息：", "========重复呼叫订单推送=====>" + MQttManager.getInstance().isConnect());
        mModel.repeatCall(context, orderResp, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


}
