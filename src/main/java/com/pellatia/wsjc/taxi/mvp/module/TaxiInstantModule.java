/*
 * Issues the requests of the instant-order screen: order detail, user cancel and redispatch. Each
 * call builds one request, posts it through HttpManager and delivers the result to the listener,
 * and no state is kept.
 */
package com.pellatia.wsjc.taxi.mvp.module;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_adapter.bean.req.PointReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.taxi.mvp.contract.TaxiInstantContract;

public class TaxiInstantModule implements TaxiInstantContract.Model {
    @Override
    public void getOrderDetails(Activity context, String orderId, HttpOnNextListener listener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setUrl("/carOrder/passenger/orderDetail");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void cancelOrder(Context context, TravleOrderResp travleOrderResp, HttpOnNextListener listener) {
        PointReq req = new PointReq();
        // travleOrderResp must be non-null, since its order id is read directly.
        req.setOrderId(travleOrderResp.getOrderId());
        req.setPoint();
        req.setUrl("/carOrder/taxi/userCancel");
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void repeatCall(Context context, TravleOrderResp travleOrderResp, HttpOnNextListener listener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(travleOrderResp.getOrderId());
        // Unlike TaxiHomeModule.repeatCall, this always uses the taxi instant redispatch endpoint,
        // whatever the order type.
        req.setUrl("/carOrder/taxi/redispatch/instantOrder");
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }
}
