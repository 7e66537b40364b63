/*
 * Posts the home screen's two order requests through HttpManager: an order-detail lookup by id,
 * and a re-dispatch whose endpoint depends on the order type. Both report to the supplied
 * listener, and only the re-dispatch shows a progress indicator.
 */
package com.pellatia.wsjc.specialcar.mvp.module;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.specialcar.mvp.contract.SpecialcarHomeContract;

public class SpecialcarHomeModule implements SpecialcarHomeContract.Model {


    @Override
    public void getOrderDetails(Activity activity, String orderId, HttpOnNextListener listener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setUrl("/carOrder/passenger/orderDetail");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity, req);
    }

    @Override
    public void repeatCall(Context activity,TravleOrderResp orderResp, HttpOnNextListener listener) {
        // Reads both the id and the type from orderResp, so orderResp must not be null.
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderResp.getOrderId());
        String url = null;
        // Realtime taxi, realtime fast, realtime special and reserved fast each map to their own
        // re-dispatch path; for any other type, url is still null when it is passed to setUrl.
        if (orderResp.getOrderType() == OrderTypeEnum.REALTIME_TAXI.getValue()) {
            url = "/carOrder/taxi/redispatch/instantOrder";
        } else if (orderResp.getOrderType() == OrderTypeEnum.REALTIME_FAST.getValue()) {
            url = "/carOrder/exp/redispatch/instantOrder";
        } else if (orderResp.getOrderType() == OrderTypeEnum.REALTIME_SPECIAL.getValue()) {
            url = "/carOrder/specialCar/redispatch/instantOrder";
        } else if (orderResp.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue()) {
            url = "/carOrder/expreserve/redispatch/reserveOrder";
        }
        req.setUrl(url);
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(activity, req);
    }

}
