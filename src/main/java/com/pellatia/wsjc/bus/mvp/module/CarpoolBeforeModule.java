/*
 * Supplies the network calls for the carpool screen shown before payment: cancelling an order and
 * loading the order-status page configuration. Both calls post through the HttpManager singleton
 * and hand results to the caller's listener.
 */
package com.pellatia.wsjc.bus.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.PointReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.bus.mvp.contract.CarpoolBeforePayContract;
import com.pellatia.wsjc.travel.bean.TravelOptionReq;

public class CarpoolBeforeModule implements CarpoolBeforePayContract.Model{

    @Override
    public void cancelOrder(Context context, TravleOrderResp orderResp, HttpOnNextListener listener) {
        PointReq req = new PointReq();
        req.setOrderId(orderResp.getOrderId());
        // setPoint takes no arguments, so any point it records comes from inside PointReq rather
        // than from this method.
        req.setPoint();
        req.setUrl("/carOrder/buscar/passengerCancel");
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void requestTravelOptionData(Context context, TravelOptionReq req, HttpOnNextListener listener) {
        req.setUrl("/passenger/orderStatusPageConfig/getOrderStatusPageConfig");
        req.setShowProgress(false);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context,req);
    }
}
