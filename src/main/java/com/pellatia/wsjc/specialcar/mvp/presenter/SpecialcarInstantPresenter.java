/*
 * Serves the instant-order screen with three server calls: loading order details, cancelling an
 * order and sending a repeat call. Each reply becomes a view callback or a toast. cancelOrder
 * reports completion on success and on two specific failure codes, so the view finishes the same
 * way in those cases. No state is kept between calls.
 */
package com.pellatia.wsjc.specialcar.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.mqtt.MQttManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.specialcar.mvp.contract.SpecialcarInstantContract;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

public class SpecialcarInstantPresenter extends SpecialcarInstantContract.Presenter {

    @Override
    public void getOrderDetails(Activity activity, String orderId) {
        mModel.getOrderDetails(activity, orderId, new HttpOnNextListener<HttpResponse>() {
            public void onNext(HttpResponse resp) {
                TravleOrderResp travleOrderResp = resp.getDataBean(TravleOrderResp.class);
                // A success reply with no order body only shows a toast; the view is not called.
                if (travleOrderResp == null) {
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }
                getView().orderDetailsComplete(travleOrderResp, resp.getCode(), resp.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed load hands the view null plus the code and message, so the view has to
                // cope with a null order.
                getView().orderDetailsComplete(null, code, msg);
            }
        });
    }

    @Override
    public void cancelOrder(Context context, TravleOrderResp travleOrderResp) {
        mModel.cancelOrder(context, travleOrderResp, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // The success reply carries nothing the view uses; only the completion signal is
                // sent.
                getView().cancelOrderComplete();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only -17001 and -17004 are handled like a successful cancel. Any other failure
                // code shows its message as a toast.
                if (code == -17001) {
                    getView().cancelOrderComplete();
                } else if (code == -17004) {
                    getView().cancelOrderComplete();
                } else {
                    // The toast is the only feedback for other failures; the view is not told, so
                    // it stays as it was.
                    ToastUtils.showToast(msg);
                }
            }
        });

    }

    @Override
    public void repeatCall(Context activity, String orderId) {
        // The connection state is only logged; the request below goes out regardless, and its
        // listener ignores both success and failure.
        LogUtil.d("mqtt推送消息：", "========重复呼叫订单推送=====>" + MQttManager.getInstance().isConnect());
        mModel.repeatCall(activity, orderId, new HttpOnNextListener() {//重复呼叫
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onNext(Object o) {
            }
        });
    }
}
