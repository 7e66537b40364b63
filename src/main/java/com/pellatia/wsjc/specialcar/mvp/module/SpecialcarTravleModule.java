/*
 * Posts the requests used while an order is under way or after it ends: cancel, refund, order
 * details, arrival confirmation, evaluation status, and a virtual number for calling the driver.
 * Each method fills a request bean, attaches the caller's listener and posts through HttpManager.
 * Every method except the details lookup shows a progress indicator. getVirtualPhone may instead
 * dial the driver directly or stop without sending anything, and in those cases the listener is
 * never called.
 */
package com.pellatia.wsjc.specialcar.mvp.module;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.ConfirmArriveReq;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_adapter.bean.req.PointReq;
import com.pellatia.passenger_adapter.bean.req.VirtualPhoneReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.specialcar.mvp.contract.SpecialcarTravleContract;

public class SpecialcarTravleModule implements SpecialcarTravleContract.Model {

    @Override
    public void cancelOrder(Context context, TravleOrderResp travleOrderResp, HttpOnNextListener listener) {
        PointReq req = new PointReq();
        req.setOrderId(travleOrderResp.getOrderId());
        // The point is filled inside PointReq, since setPoint receives nothing from this order.
        req.setPoint();
        // All branches choose the same path, so every order type cancels through the special-car
        // cancel endpoint.
        String url = "/carOrder/specialCar/userCancel";
        if (travleOrderResp.getOrderType() == OrderTypeEnum.RESERVE_SPECIAL.getValue() || travleOrderResp.getOrderType() == OrderTypeEnum.REALTIME_SPECIAL.getValue()) {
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
    public void orderRefund(Context context, String orderId, HttpOnNextListener listener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setUrl("/carOrder/passenger/refund");
        req.setShowProgress(true);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getOrderDetails(Context context, String orderId, HttpOnNextListener listener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setUrl("/carOrder/passenger/orderDetail");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }


    @Override
    public void confirmArrive(Context context, TravleOrderResp travleOrderResp, HttpOnNextListener listener) {
        // Unlike the other requests here, no path is set, so where the request is posted depends
        // on ConfirmArriveReq.
        ConfirmArriveReq req = new ConfirmArriveReq();
        // Each field is set only when it has a value, so an empty driver order id, order id or
        // start address is left unset rather than sent blank.
        if (!TextUtils.isEmpty(travleOrderResp.getDriverOrderId())) {
            req.setDriverOrderId(travleOrderResp.getDriverOrderId());
        }
        if (!TextUtils.isEmpty(travleOrderResp.getOrderId())) {
            req.setPassengerOrderId(travleOrderResp.getOrderId());
        }
        if (!TextUtils.isEmpty(travleOrderResp.getStartAddr())) {
            req.setAddr(travleOrderResp.getStartAddr());
        }
        if (DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation()!=null){
            req.setPoint(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation());
        }
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getTravelEvaluateStatus(Context context, String orderId, HttpOnNextListener listener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setUrl("/carOrder/passenger/comment/status");
        req.setShowProgress(true);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getVirtualPhone(Context context, TravleOrderResp orderResp, HttpOnNextListener listener) {
        // A null order returns without sending a request or calling the listener.
        if (orderResp==null){
            return;
        }
        String orderId = orderResp.getOrderId();
        String driverPhone = orderResp.getDriverPhone();
        // without an order id, dial the driver's number directly
        if (TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(driverPhone)){
            // The context is cast to Activity, so this path needs an Activity; any other Context
            // throws ClassCastException.
            SettingUtils.callPhone((Activity) context, driverPhone);
            return;
        }
        // Without a login token the method returns silently. If both the order id and the driver
        // phone are empty, execution reaches this check and, given a token, requests a number with
        // an empty order id.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            return;
        }
        VirtualPhoneReq phoneReq = new VirtualPhoneReq();
        phoneReq.setOrderId(orderId);
        String driverId = orderResp.getDriverId();
        // The driver id is optional, and the request goes out with only the order id when it is
        // missing.
        if (!TextUtils.isEmpty(driverId)) {
            phoneReq.setDriverId(driverId);
        }
        phoneReq.setShowProgress(true);
        phoneReq.setUrl("/safeCenter/virtualNum/getVirtualPhone");
        phoneReq.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, phoneReq);
    }


}
