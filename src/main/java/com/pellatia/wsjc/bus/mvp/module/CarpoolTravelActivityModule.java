/*
 * Fetches one order's details for the carpool travel screen. It posts an OrderIdReq to the
 * order-detail endpoint through the HttpManager singleton, and the response goes to the caller's
 * listener.
 */
package com.pellatia.wsjc.bus.mvp.module;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.bus.mvp.contract.CarpoolTravelActivityContract;

public class CarpoolTravelActivityModule implements CarpoolTravelActivityContract.Model{

    @Override
    public void getOrderDetails(Activity activity, String orderid, HttpOnNextListener httpOnNextListener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderid);
        orderIdReq.setUrl("/carOrder/passenger/orderDetail");
        orderIdReq.setHttpOnNextListener(httpOnNextListener);
        // Unlike the home screen's otherwise identical request, this one sets the progress flag.
        orderIdReq.setShowProgress(true);
        HttpManager.getInstance().post(activity,orderIdReq);
    }
}
