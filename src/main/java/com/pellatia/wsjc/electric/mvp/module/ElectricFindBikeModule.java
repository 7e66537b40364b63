/*
 * Makes the find-bike screen's two calls for a vehicle: reading its panel info and posting a
 * switch command. Each builds its own request type and posts it through ElectricHttpManager with
 * the caller's listener.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.req.ElectricPanelInfoReq;
import com.pellatia.wsjc.electric.bean.req.ElectricSwitchReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricFindBikeContract;

public class ElectricFindBikeModule implements ElectricFindBikeContract.Model {
    @Override
    public void getElectricPanelInfo(Activity context, String vehicleId, HttpOnNextListener httpOnNextListener) {
        ElectricPanelInfoReq electricPanelInfoReq = new ElectricPanelInfoReq();
        electricPanelInfoReq.setVehicleId(vehicleId);
        // The panel info request leaves showProgress at the request's default, unlike most calls
        // in these modules.
        electricPanelInfoReq.setUrl("/electricMotorcycle/app/centralControl/v2/panelInfo");
        electricPanelInfoReq.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context, electricPanelInfoReq);
    }

    @Override
    public void electricSwitch(Context context, boolean isOn, String vehicleId, HttpOnNextListener httpOnNextListener) {
        ElectricSwitchReq electricSwitchReq = new ElectricSwitchReq();
        electricSwitchReq.setVehicleId(vehicleId);
        // showToast is turned off for this request. The switch type is the same for every call and
        // only the status varies: isOn true sends 1, and false sends 0.
        electricSwitchReq.setShowToast(false);
        electricSwitchReq.setSwitchType(3);
        electricSwitchReq.setSwitchStatus(isOn ? 1 : 0);
        electricSwitchReq.setUrl("/electricMotorcycle/app/centralControl/v2/switch");
        electricSwitchReq.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context, electricSwitchReq);
    }
}
