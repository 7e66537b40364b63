/*
 * Sends the two personal-centre queries, battery info and package info, as parameterless requests
 * posted through ElectricHttpManager, with results going to the supplied listener.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricPersonalContract;

public class ElectricPersonalModule implements ElectricPersonalContract.Model {
    @Override
    public void getBatteryInfo(Context context, HttpOnNextListener listener) {
        EcarRequestApi req = new EcarRequestApi();
        req.setShowProgress(true);
        req.setUrl("/electricMotorcycle/app/battery/myBattery");
        req.setHttpOnNextListener(listener);
        ElectricHttpManager.getInstance().post(context, req);
    }

    @Override
    public void getPackageInfo(Context context, HttpOnNextListener listener) {
        // The progress flag is not set here, so it keeps whatever default EcarRequestApi has,
        // unlike getBatteryInfo, which turns it on.
        EcarRequestApi req = new EcarRequestApi();
        req.setUrl("/electricMotorcycle/app/userCenter/v2/getMyPackage");
        req.setHttpOnNextListener(listener);
        ElectricHttpManager.getInstance().post(context, req);
    }
}
