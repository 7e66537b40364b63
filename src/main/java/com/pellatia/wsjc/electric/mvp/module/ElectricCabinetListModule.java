/*
 * Fetches the list of cabinets near the device for an order. It reads the current location once
 * from DeviceManager's Tc map base info, not the Amap info used elsewhere, and sends both the
 * point and its area code. The ChangeBatteryReq is then posted through ElectricHttpManager to the
 * listener.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.bean.LocationBaseInfo;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.electric.bean.req.ChangeBatteryReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricCabinetListContract;

public class ElectricCabinetListModule implements ElectricCabinetListContract.Model {

    @Override
    public void getCabinetList(Activity activity,String orderNo, HttpOnNextListener httpOnNextListener) {
        ChangeBatteryReq cabinetReq = new ChangeBatteryReq();
        cabinetReq.setOrderNo(orderNo);
        // The location is read once here, so the point and the city code below come from the same
        // fix.
        LocationBaseInfo locationBaseInfo = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo();
        cabinetReq.setGbPoint(locationBaseInfo.getLocation());
        // The city code comes from the location's own area code instead of from a caller argument.
        cabinetReq.setCityCode(locationBaseInfo.getLocation().getAreaCode());
        cabinetReq.setUrl("/electricMotorcycle/app/once/cabinetList");
        cabinetReq.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(activity,cabinetReq);
    }
}
