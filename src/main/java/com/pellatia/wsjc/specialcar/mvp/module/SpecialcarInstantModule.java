/*
 * Posts the requests for a waiting order: order details by id, a user cancel, and a special-car
 * re-dispatch. Each method builds a request bean, sets its path and the caller's listener, and
 * hands it to the HttpManager singleton. Cancel and re-dispatch also show a progress indicator.
 */
package com.pellatia.wsjc.specialcar.mvp.module;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_adapter.bean.req.PointReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.specialcar.mvp.contract.SpecialcarInstantContract;

public class SpecialcarInstantModule implements SpecialcarInstantContract.Model {

    @Override
    public void getOrderDetails(Activity activity, String orderId, HttpOnNextListener listener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setUrl("/carOrder/passenger/orderDetail");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity, req);
    }

    @Override
    public void cancelOrder(Context context, TravleOrderResp travleOrderResp, HttpOnNextListener listener) {
        PointReq req = new PointReq();
        req.setOrderId(travleOrderResp.getOrderId());
        // setPoint takes no argument, so the point it sends is filled inside PointReq rather than
        // taken from this order.
        req.setPoint();
        String url = "/carOrder/specialCar/userCancel";
        // Every branch assigns the same special-car cancel path, so all order types, including
        // QR-code special orders, cancel through that endpoint.
        if (travleOrderResp.getOrderType() == OrderTypeEnum.RESERVE_SPECIAL.getValue()||travleOrderResp.getOrderType() == OrderTypeEnum.REALTIME_SPECIAL.getValue()) {
            url = "/carOrder/specialCar/userCancel";
        } else if (travleOrderResp.getOrderType() == OrderTypeEnum.QRCODE_SPECIAL.getValue()) {
            url = "/carOrder/specialCar/userCancel";
        }
        req.setUrl(url);
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void repeatCall(Context context, String orderId, HttpOnNextListener listener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        // The path is fixed to the special-car re-dispatch whatever the order type, since only the
        // id is passed in.
        String url = "/carOrder/specialCar/redispatch/instantOrder";
        req.setUrl(url);
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }


}
