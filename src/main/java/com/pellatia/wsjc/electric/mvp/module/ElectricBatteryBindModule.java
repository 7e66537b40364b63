/*
 * Sends the battery requests for the bind screen through the shared ElectricHttpManager singleton.
 * Each method builds a new BatteryIdReq and fills in its fields, the progress and toast flags, an
 * endpoint path and the caller's listener, then posts it with the given Context. Results come back
 * to the caller only through that listener. Binding and renting send the same fields and differ
 * only in their path.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.electric.bean.req.BatteryIdReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricBatteryBindContract;

public class ElectricBatteryBindModule implements ElectricBatteryBindContract.Model {

    @Override
    public void getBatteryInfo(Context context, HttpOnNextListener httpOnNextListener) {
        // No battery number is set, so the endpoint path is the only thing that sets this request
        // apart.
        BatteryIdReq batteryIdReq = new BatteryIdReq();
        batteryIdReq.setShowProgress(true);
        // Toast is off, so any message shown to the user for this call is left to the listener.
        batteryIdReq.setShowToast(false);
        batteryIdReq.setUrl("/electricMotorcycle/app/battery/myBattery");
        batteryIdReq.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context, batteryIdReq);
    }

    @Override
    public void bindBattery(Context context, String batteryId, String verifyCode, String title, HttpOnNextListener httpOnNextListener) {
        BatteryIdReq batteryIdReq = new BatteryIdReq();
        batteryIdReq.setBatteryNo(batteryId);
        batteryIdReq.setVerifyCode(verifyCode);
        batteryIdReq.setTitle(title);
        // The location comes from a chain of getters on the DeviceManager singleton; if any link
        // returns null, this line throws before anything is posted.
        batteryIdReq.setPoint(DeviceManager.getInstance().getAmapBaseInfo().getLocationBaseInfo().getLocation());
        batteryIdReq.setShowProgress(true);
        batteryIdReq.setShowToast(false);
        batteryIdReq.setUrl("/electricMotorcycle/app/battery/v2/bindBattery");
        batteryIdReq.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context, batteryIdReq);
    }

    @Override
    public void rentBattery(Context context, String batteryId, String verifyCode, String title, HttpOnNextListener httpOnNextListener) {
        BatteryIdReq batteryIdReq = new BatteryIdReq();
        batteryIdReq.setBatteryNo(batteryId);
        batteryIdReq.setVerifyCode(verifyCode);
        batteryIdReq.setTitle(title);
        // Rent fills the same fields as bind above, so a change to one request's fields usually
        // belongs in the other as well.
        batteryIdReq.setPoint(DeviceManager.getInstance().getAmapBaseInfo().getLocationBaseInfo().getLocation());
        batteryIdReq.setShowProgress(true);
        batteryIdReq.setShowToast(false);
        batteryIdReq.setUrl("/electricMotorcycle/app/battery/rentBattery");
        batteryIdReq.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context, batteryIdReq);
    }
}
