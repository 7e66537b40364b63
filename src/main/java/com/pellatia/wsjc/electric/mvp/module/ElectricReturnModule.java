/*
 * Handles the battery-return flow. It opens a cabinet door for an order, cancels a return order,
 * or looks up an order, and each call posts one request through ElectricHttpManager. Door opening
 * and cancelling both send the caller's location with the order number.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.wsjc.electric.bean.req.CancelChangeBatteryReq;
import com.pellatia.wsjc.electric.bean.req.ChangeBatteryReq;
import com.pellatia.wsjc.electric.bean.req.OrderNoReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricReturnContract;

public class ElectricReturnModule implements ElectricReturnContract.Model {
    @Override
    public void openDoor(Activity context, String stationId, String orderNo, MapLocation.Location mPoint, HttpOnNextListener listener) {
        // The station id argument is sent in the cabinet-number field, and the location is sent
        // with the order number as the request's point.
        ChangeBatteryReq req = new ChangeBatteryReq();
        req.setOrderNo(orderNo);
        req.setPoint(mPoint);
        req.setShowProgress(true);
        req.setbCabinetNo(stationId);
        req.setUrl("/electricMotorcycle/app/return/openDoor");
        req.setHttpOnNextListener(listener);
        ElectricHttpManager.getInstance().post(context, req);
    }

    @Override
    public void cancelOrder(Activity context, String orderNo, MapLocation.Location mPoint, HttpOnNextListener listener) {
        // The location is sent with the cancel as well, so callers need a current point here as
        // they do for openDoor.
        CancelChangeBatteryReq req = new CancelChangeBatteryReq();
        req.setPoint(mPoint);
        req.setShowProgress(true);
        req.setOrderNo(orderNo);
        req.setUrl("/electricMotorcycle/app/return/cancelOrder");
        req.setHttpOnNextListener(listener);
        ElectricHttpManager.getInstance().post(context, req);
    }

    @Override
    public void selectOrder(Activity context, String orderNo, HttpOnNextListener listener) {
        // Unlike the other two calls, this order lookup leaves the progress flag at its default.
        OrderNoReq req = new OrderNoReq();
        req.setUrl("/electricMotorcycle/app/batteryOrder/selectOrder");
        req.setOrderNo(orderNo);
        req.setHttpOnNextListener(listener);
        ElectricHttpManager.getInstance().post(context, req);
    }
}
