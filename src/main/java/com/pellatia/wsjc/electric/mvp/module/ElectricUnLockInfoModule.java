/*
 * Reads vehicle panel info for the unlock screen by posting the given value as the vehicle id.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.req.ElectricPanelInfoReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricUnLockContract;

public class ElectricUnLockInfoModule implements ElectricUnLockContract.Model {
    @Override
    public void getElectricPanelInfo(Context context, String lock_status,HttpOnNextListener listener) {
        ElectricPanelInfoReq req = new ElectricPanelInfoReq();
        // The lock_status argument is what goes into the vehicle-id field, so callers must pass
        // the vehicle id through it.
        req.setVehicleId(lock_status);
        req.setUrl("/electricMotorcycle/app/centralControl/v2/panelInfo");
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        ElectricHttpManager.getInstance().post(context,req);
    }
}
