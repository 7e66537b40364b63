/*
 * Backs the battery pickup flow for an existing order: opening a cabinet door, cancelling the
 * order, and looking the order up. Each is a request posted through ElectricHttpManager that
 * reports back through the caller's listener.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.wsjc.electric.bean.req.CancelChangeBatteryReq;
import com.pellatia.wsjc.electric.bean.req.ChangeBatteryReq;
import com.pellatia.wsjc.electric.bean.req.OrderNoReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricGetBatteryContract;

public class ElectricGetBatteryModule implements ElectricGetBatteryContract.Model{
    @Override
    public void openDoor(Activity context, String bCabinetNo, String orderNo, MapLocation.Location location, HttpOnNextListener httpOnNextListener) {
        // Opening a door sends the order number, the cabinet number and the user's current
        // location together in one ChangeBatteryReq to the rent openDoor path.
        ChangeBatteryReq req = new ChangeBatteryReq();
        req.setOrderNo(orderNo);
        req.setPoint(location);
        req.setShowProgress(true);
        req.setbCabinetNo(bCabinetNo);
        req.setUrl("/electricMotorcycle/app/rent/openDoor");
        req.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context,req);
    }

    @Override
    public void cancelOrder(Activity context, String orderNo, MapLocation.Location location, HttpOnNextListener httpOnNextListener) {
        // Cancelling also sends the current location along with the order number.
        CancelChangeBatteryReq req = new CancelChangeBatteryReq();
        req.setPoint(location);
        req.setShowProgress(true);
        req.setOrderNo(orderNo);
        req.setUrl("/electricMotorcycle/app/rent/cancelOrder");
        req.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context,req);
    }

    @Override
    public void selectOrder(Activity context, String orderNo, HttpOnNextListener httpOnNextListener) {
        // The lookup sends only the order number and leaves showProgress at its default.
        OrderNoReq req = new OrderNoReq();
        req.setUrl("/electricMotorcycle/app/batteryOrder/selectOrder");
        req.setOrderNo(orderNo);
        req.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context,req);
    }
}
