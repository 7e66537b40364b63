/*
 * Looks up or binds a battery by its typed-in number. Each method builds a new BatteryIdReq with
 * only that number, shows progress, and posts it through ElectricHttpManager to the listener.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.req.BatteryIdReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricBatteryInputCodeContract;

public class ElectricBatteryInputCodeModule implements ElectricBatteryInputCodeContract.Model {

    @Override
    public void getBatteryInfo(Context context, String id, HttpOnNextListener httpOnNextListener) {
        BatteryIdReq batteryIdReq = new BatteryIdReq();
        batteryIdReq.setBatteryNo(id);
        batteryIdReq.setShowProgress(true);
        batteryIdReq.setUrl("/electricMotorcycle/app/battery/batteryDetail");
        batteryIdReq.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context, batteryIdReq);
    }

    @Override
    public void bindBattery(Context context, String id, HttpOnNextListener httpOnNextListener){
        BatteryIdReq batteryIdReq = new BatteryIdReq();
        batteryIdReq.setBatteryNo(id);
        batteryIdReq.setShowProgress(true);
        // This path is the same bind endpoint that ElectricBatteryBindModule uses, but here only
        // the battery number is sent, with no verify code, title or location.
        batteryIdReq.setUrl("/electricMotorcycle/app/battery/v2/bindBattery");
        batteryIdReq.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context, batteryIdReq);
    }
}
