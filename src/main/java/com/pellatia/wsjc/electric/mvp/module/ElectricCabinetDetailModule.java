/*
 * Sends the requests a single battery cabinet screen needs: detail, door opening, reservation and
 * reservation cancel. Each method builds a request keyed by the cabinet number or an order number,
 * sets a path and the caller's listener, and posts through ElectricHttpManager. The detail and
 * openDoor calls take an Activity, while reserve and reserveCancel take a plain Context. Reserving
 * and cancelling use exchange endpoints, and the cancel is keyed by the order number returned from
 * a reservation, not by the cabinet.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.wsjc.electric.bean.req.CabinetReq;
import com.pellatia.wsjc.electric.bean.req.ChangeBatteryReq;
import com.pellatia.wsjc.electric.bean.req.OrderNoReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricCabinetDetailContract;

public class ElectricCabinetDetailModule implements ElectricCabinetDetailContract.Model {

    @Override
    public void getCabinetDetail(Activity activity, String cabinetNo, HttpOnNextListener httpOnNextListener) {
        CabinetReq cabinetReq = new CabinetReq();
        // The cabinet number alone selects which cabinet's detail is fetched.
        cabinetReq.setbCabinetNo(cabinetNo);
        cabinetReq.setUrl("/electricMotorcycle/app/batteryCabinet/cabinetDetail");
        cabinetReq.setHttpOnNextListener(httpOnNextListener);
        cabinetReq.setShowProgress(true);
        ElectricHttpManager.getInstance().post(activity,cabinetReq);
    }

    @Override
    public void openDoor(Activity activity, String cabinetNo,String orderNo, MapLocation.Location point, HttpOnNextListener httpOnNextListener) {
        ChangeBatteryReq cabinetReq = new ChangeBatteryReq();
        // The caller passes the location in, rather than it being read from DeviceManager as some
        // other modules do.
        cabinetReq.setPoint(point);
        cabinetReq.setShowProgress(true);
        cabinetReq.setbCabinetNo(cabinetNo);
        // Toast is off, so a failure to open the door reaches the user only through the listener.
        cabinetReq.setShowToast(false);
        cabinetReq.setUrl("/electricMotorcycle/app/exchange/openDoor");
        cabinetReq.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(activity,cabinetReq);
    }

    @Override
    public void reserve(Context context, String cabinetNo, HttpOnNextListener httpOnNextListener) {
        CabinetReq cabinetReq = new CabinetReq();
        cabinetReq.setbCabinetNo(cabinetNo);
        cabinetReq.setUrl("/electricMotorcycle/app/exchange/reserve");
        cabinetReq.setHttpOnNextListener(httpOnNextListener);
        cabinetReq.setShowProgress(true);
        // Toast is off for reserving, as it is for openDoor, but it is left at its default for
        // detail and cancel.
        cabinetReq.setShowToast(false);
        ElectricHttpManager.getInstance().post(context,cabinetReq);
    }

    @Override
    public void reserveCancel(Context context, String orderNo, MapLocation.Location location, HttpOnNextListener httpOnNextListener) {
        OrderNoReq orderNoReq = new OrderNoReq();
        orderNoReq.setOrderNo(orderNo);
        // The cancel sends the caller's location along with the order number.
        orderNoReq.setPoint(location);
        orderNoReq.setUrl("/electricMotorcycle/app/exchange/cancelOrder");
        orderNoReq.setHttpOnNextListener(httpOnNextListener);
        orderNoReq.setShowProgress(true);
        ElectricHttpManager.getInstance().post(context,orderNoReq);
    }
}
