/*
 * Sends the requests for an in-progress battery exchange: opening a cabinet door, cancelling the
 * exchange order and looking the order up. Each method builds its own request type keyed by the
 * order number, and openDoor also sends the cabinet number. Each request is posted through
 * ElectricHttpManager with an Activity, and results go to the caller's listener.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.wsjc.electric.bean.req.CancelChangeBatteryReq;
import com.pellatia.wsjc.electric.bean.req.ChangeBatteryReq;
import com.pellatia.wsjc.electric.bean.req.OrderNoReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricChangeContract;

public class ElectricChangeModule implements ElectricChangeContract.Model {

    @Override
    public void openDoor(Activity activity, String cabinetNo, String orderNo,
                         MapLocation.Location point, HttpOnNextListener httpOnNextListener) {
        ChangeBatteryReq cabinetReq = new ChangeBatteryReq();
        cabinetReq.setPoint(point);
        // Unlike the other openDoor versions, this one also attaches the order number, tying the
        // door to an existing exchange order.
        cabinetReq.setOrderNo(orderNo);
        cabinetReq.setShowProgress(true);
        cabinetReq.setbCabinetNo(cabinetNo);
        cabinetReq.setUrl("/electricMotorcycle/app/exchange/openDoor");
        cabinetReq.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(activity,cabinetReq);
    }

    @Override
    public void cancelOrder(Activity activity, String orderNo, MapLocation.Location point, HttpOnNextListener httpOnNextListener) {
        // The cancel uses CancelChangeBatteryReq with the caller's location, while
        // ElectricCabinetDetailModule sends an OrderNoReq to the same cancel path.
        CancelChangeBatteryReq cancelChangeBatteryReq = new CancelChangeBatteryReq();
        cancelChangeBatteryReq.setPoint(point);
        cancelChangeBatteryReq.setShowProgress(true);
        cancelChangeBatteryReq.setOrderNo(orderNo);
        cancelChangeBatteryReq.setUrl("/electricMotorcycle/app/exchange/cancelOrder");
        cancelChangeBatteryReq.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(activity,cancelChangeBatteryReq);
    }

    @Override
    public void selectOrder(Activity activity, String orderNo, HttpOnNextListener httpOnNextListener) {
        // The lookup leaves the progress flag at OrderNoReq's default, so it can run without a
        // progress indicator, for example when polling.
        OrderNoReq cancelChangeBatteryReq = new OrderNoReq();
        cancelChangeBatteryReq.setUrl("/electricMotorcycle/app/batteryOrder/selectOrder");
        cancelChangeBatteryReq.setOrderNo(orderNo);
        cancelChangeBatteryReq.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(activity,cancelChangeBatteryReq);
    }
}
