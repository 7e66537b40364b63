/*
 * Serves the in-progress cityline order screen: it reads an order's detail, cancels an order with
 * the device's current address and position attached, and re-dispatches fast-car orders. Each call
 * posts one request through HttpManager and reports back only through the given listener.
 */
package com.pellatia.wsjc.cityline.mvp.module;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_adapter.bean.req.PointReq;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.cityline.mvp.contract.CityLineInstantContract;

/**
 * 拼车实时M层
 */
public class CityLineInstantModule implements CityLineInstantContract.Model {


    /**
     * 获取订单详细
     *
     * @param orderId
     */
    @Override
    public void getOrderDetails(Activity activity, String orderId, HttpOnNextListener httpListener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setUrl("/carOrder/passenger/orderDetail");
        req.setHttpOnNextListener(httpListener);
        // The detail request is posted with toasts turned off, unlike the same detail call in the
        // other cityline models.
        req.setShowToast(false);
        HttpManager.getInstance().post(activity, req);
    }

    /**
     * 取消订单
     *
     * @param orderId
     */
    @Override
    public void cancelOrder(Context context, String orderId, HttpOnNextListener httpListener) {
        PointReq req = new PointReq();
        req.setOrderId(orderId);
        // The cancel request carries the device's current address; setPoint takes no arguments, so
        // the point is filled inside PointReq rather than by this method.
        req.setAddress(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAddress());
        req.setPoint();
        req.setUrl("/carOrder/cityLine/passengerCancel");
        req.setHttpOnNextListener(httpListener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }

    /**
     * 重新下单
     */
    @Override
    public void repeatCall(Context context, String orderID, int orderType, HttpOnNextListener listener) {
        // Takes the order id and type directly instead of an order response, so no response object
        // is needed for this call.
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderID);
        String url = null;
        // Only the realtime fast and reserved fast types map to a path here; taxi, special car or
        // any other type leaves url null when setUrl runs.
        if (orderType == OrderTypeEnum.REALTIME_FAST.getValue()) {
            url = "/carOrder/exp/redispatch/instantOrder";//实时快车
        } else if (orderType == OrderTypeEnum.RESERVE_FAST.getValue()) {
            url = "/carOrder/expreserve/redispatch/reserveOrder";//预约快车
        }
        req.setUrl(url);
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }

}
