/*
 * Sends a request to change the name shown for a user on a shared vehicle: modifyUser fills an
 * ElectricModifyShareNameReq, posts it through ElectricHttpManager, and returns nothing, so the
 * outcome reaches the caller through the listener attached to the request.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.electric.bean.req.ElectricModifyShareNameReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricEditCarUserContract;

public class ElectricEditCarUserModule implements ElectricEditCarUserContract.Model {
    @Override
    public void modifyUser(Context context, String userName, String vehicleId, HttpOnNextListener httpOnNextListener) {
        ElectricModifyShareNameReq req = new ElectricModifyShareNameReq();
        // The vehicle id is carried in the request's uid field, not in a field named for the
        // vehicle.
        req.setUid(vehicleId);
        req.setUserName(userName);
        req.setShowProgress(true);
        req.setUrl("/electricMotorcycle/app/vehicle/share/modifyUser");
        req.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context, req);
    }
}
