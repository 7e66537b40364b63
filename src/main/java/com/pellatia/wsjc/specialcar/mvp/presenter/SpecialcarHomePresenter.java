/*
 * Loads an order's details for the home screen and sends a repeat-call request for an order.
 * getOrderDetails gives the view the parsed order on success, or null with the failure code and
 * message on failure. A success reply without an order body shows a toast and does not notify the
 * view. repeatCall logs the MQTT connection state and sends its request with a listener that
 * ignores both outcomes.
 */
package com.pellatia.wsjc.specialcar.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.mqtt.MQttManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.specialcar.mvp.contract.SpecialcarHomeContract;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

public class SpecialcarHomePresenter extends SpecialcarHomeContract.Presenter {

    @Override
    public void getOrderDetails(Activity activity, String orderId) {
        mModel.getOrderDetails(activity, orderId, new HttpOnNextListener<HttpResponse>() {
            public void onNext(HttpResponse resp) {
                TravleOrderResp travleOrderResp = resp.getDataBean(TravleOrderResp.class);
                // In this case the view receives no callback at all, unlike the failure path
                // below, which still calls it with null.
                if (travleOrderResp == null) {
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }
                getView().orderDetailsComplete(travleOrderResp, resp.getCode(), resp.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().orderDetailsComplete(null, code, msg);
            }
        });
    }

    @Override
    public void repeatCall(Context activity, TravleOrderResp travleOrderResp) {
        // The connection state is only logged; the request is sent whether or not MQTT is
        // connected.
        LogUtil.d("mqtt推送消息：", "========重复呼叫订单推送=====>" + MQttManager.getInstance().isConnect());
        mModel.repeatCall(activity, travleOrderResp, new HttpOnNextListener() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onNext(Object o) {
            }
        });
    }

}
