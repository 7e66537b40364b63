/*
 * Supports the instant city line order screen with three model requests: loading order details,
 * cancelling an order, and repeating a call by order id and order type. Every call into the view
 * is guarded by a check that a view is still attached. A successful cancellation shows a toast and
 * calls cancelOrderComplete, while only two failure codes lead to cancelOrderFailure.
 */
package com.pellatia.wsjc.cityline.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.mqtt.MQttManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.cityline.mvp.contract.CityLineInstantContract;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

public class CityLineInstantPresenter extends CityLineInstantContract.Presenter {
    @Override
    public void getOrderDetails(Activity activity, String orderId) {
        mModel.getOrderDetails(activity, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                TravleOrderResp travleOrderResp = response.getDataBean(TravleOrderResp.class);
                if (travleOrderResp == null) {
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }
                if (getView() != null) {
                    getView().orderDetailsComplete(travleOrderResp, response.getCode(), response.getMsg());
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
    public void cancelOrder(Context context, String orderId) {
        mModel.cancelOrder(context, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // The toast sits inside the view check, so when the view is detached the
                // cancellation message is not shown either.
                if (getView() != null) {
                    ToastUtils.showToast("订单已取消");
                    getView().cancelOrderComplete();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

                // Codes -17001 and -17004 both call cancelOrderFailure; any other failure code
                // leaves the view uncalled.
                if (code == -17001) {
                    if (getView() != null) {
                        getView().cancelOrderFailure();
                    }

                } else if (code == -17004) {
                    if (getView() != null) {
                        getView().cancelOrderFailure();
                    }

                }
            }
        });
    }

    /**
     * Unlike the repeatCall methods that take a TravleOrderResp, this one takes the order id and
     * order type directly and passes both to the model.
     */
    @Override
    public void repeatCall(Context context, String orderId, int orderType) {
        LogUtil.d("mqtt推送消息：", "========重复呼叫订单推送=====>" + MQttManager.getInstance().isConnect());
        mModel.repeatCall(context, orderId, orderType, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
