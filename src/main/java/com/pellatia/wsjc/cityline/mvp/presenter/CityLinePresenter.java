/*
 * Loads order details and sends repeat calls for the city line screen through the model. A parsed
 * order reaches the view with the response code and message; a request failure reaches it as a
 * null order with the failure code and message. A response without an order bean only shows a
 * fixed toast. repeatCall logs the MQTT connection state and does not report back to the view.
 */
package com.pellatia.wsjc.cityline.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.mqtt.MQttManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.cityline.mvp.contract.CityLineContract;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

public class CityLinePresenter extends CityLineContract.Presenter {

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
                getView().orderDetailsComplete(travleOrderResp, response.getCode(), response.getMsg());

            }

            @Override
            public void onFailure(int code, String msg) {
                // Passing null with the failure code lets the view's single completion handler
                // tell a failed request from a loaded order.
                getView().orderDetailsComplete(null, code, msg);
            }
        });
    }

    @Override
    public void repeatCall(Context context, TravleOrderResp travleOrderResp) {
        LogUtil.d("mqtt推送消息：", "========重复呼叫订单推送=====>" + MQttManager.getInstance().isConnect());
        mModel.repeatCall(context, travleOrderResp, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
