/*
 * Controls the vehicle's super-fortify feature. One call reads the vehicle panel info, the other
 * turns the fortify switch on or off. Both post through ElectricHttpManager with the progress flag
 * on.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.req.ElectricPanelInfoReq;
import com.pellatia.wsjc.electric.bean.req.ElectricSwitchReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricSuperFortifyContract;

public class ElectricSuperFortifyModule implements ElectricSuperFortifyContract.Model{
    @Override
    public void getElectricPanelInfo(Context context, String vehicleId,HttpOnNextListener listener) {
        ElectricPanelInfoReq req = new ElectricPanelInfoReq();
        req.setVehicleId(vehicleId);
        // This is the same panel-info path that the unlock module posts to.
        req.setUrl("/electricMotorcycle/app/centralControl/v2/panelInfo");
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        ElectricHttpManager.getInstance().post(context,req);
    }

    @Override
    public void superFortifySwitch(Context context, boolean isChecked, String vehicleNo, HttpOnNextListener listener) {
        ElectricSwitchReq req = new ElectricSwitchReq();
        // Switch type 0 is fixed for this call, and the checked state maps to status 1 when true
        // and 0 when false; the vehicleNo argument is sent as the vehicle id.
        req.setSwitchType(0);
        req.setSwitchStatus(isChecked ? 1:0);
        req.setVehicleId(vehicleNo);
        req.setUrl("/electricMotorcycle/app/centralControl/v2/switch");
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        ElectricHttpManager.getInstance().post(context,req);
    }
}
