/*
 * Looks up a battery by its typed-in number and opens a cabinet door for one of several flows. The
 * battery lookup posts a BatteryIdReq to the detail endpoint. openDoor builds a ChangeBatteryReq
 * with the cabinet number and the caller's location, then picks its path from the type code. Both
 * post through ElectricHttpManager to the listener.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.wsjc.electric.bean.req.BatteryIdReq;
import com.pellatia.wsjc.electric.bean.req.ChangeBatteryReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricChangeBatteryInputCodeContract;

public class ElectricChangeBatteryInputCodeModule implements ElectricChangeBatteryInputCodeContract.Model {

    @Override
    public void getBatteryInfo(Context context, String batteryId, HttpOnNextListener httpOnNextListener) {
        BatteryIdReq batteryIdReq = new BatteryIdReq();
        batteryIdReq.setBatteryNo(batteryId);
        batteryIdReq.setShowProgress(true);
        // This is the same detail path that ElectricBatteryInputCodeModule uses for its lookup.
        batteryIdReq.setUrl("/electricMotorcycle/app/battery/batteryDetail");
        batteryIdReq.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context, batteryIdReq);
    }

    @Override
    public void openDoor(Activity activity, String cabinetNo,int type, MapLocation.Location point, HttpOnNextListener httpOnNextListener) {
        ChangeBatteryReq cabinetReq = new ChangeBatteryReq();
        cabinetReq.setPoint(point);
        cabinetReq.setShowProgress(true);
        cabinetReq.setShowToast(false);
        cabinetReq.setbCabinetNo(cabinetNo);
        // The type code selects the flow: 0 posts to exchange/openDoor, 1 to return/openDoor and 3
        // to rent/openDoor. Only 0, 1 and 3 select a path; any other value sets none here.
        if(type==0){
            cabinetReq.setUrl("/electricMotorcycle/app/exchange/openDoor");
        }else if(type==1){
            cabinetReq.setUrl("/electricMotorcycle/app/return/openDoor");
        }else if(type==3){
            cabinetReq.setUrl("/electricMotorcycle/app/rent/openDoor");
        }
        cabinetReq.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(activity,cabinetReq);
    }
}
