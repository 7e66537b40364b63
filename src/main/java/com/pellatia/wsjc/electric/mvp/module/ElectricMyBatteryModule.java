/*
 * Serves the my-battery screen by posting four requests through ElectricHttpManager: battery info,
 * running orders, unpaid package orders and virtual number binding. Each result comes back through
 * the listener attached to its request. The first three endpoints are the same ones
 * ElectricHomeModule calls, but with different display flags.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.electric.bean.req.BasePostStationReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricMyBatteryContract;

public class ElectricMyBatteryModule implements ElectricMyBatteryContract.Model{

    @Override
    public void getMyBatteryInfo(Context context, HttpOnNextListener httpOnNextListener) {
        EcarRequestApi ecarRequestApi = new EcarRequestApi();
        // showProgress is set true and showToast false. ElectricHomeModule sets only showToast
        // false for this endpoint.
        ecarRequestApi.setShowProgress(true);
        ecarRequestApi.setShowToast(false);
        ecarRequestApi.setUrl("/electricMotorcycle/app/battery/myBattery");
        ecarRequestApi.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context,ecarRequestApi);
    }

    @Override
    public void runningOrders(Context context, HttpOnNextListener httpOnNextListener) {
        // No display flags are set for running orders or waiting payment, so both keep the request
        // defaults.
        EcarRequestApi ecarRequestApi = new EcarRequestApi();
        ecarRequestApi.setUrl("/electricMotorcycle/app/batteryOrder/runningOrders");
        ecarRequestApi.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context,ecarRequestApi);
    }

    @Override
    public void waitingPayment(Context context, HttpOnNextListener httpOnNextListener) {
        EcarRequestApi ecarRequestApi = new EcarRequestApi();
        ecarRequestApi.setUrl("/electricMotorcycle/app/userRentPackageOrder/waitingPayment");
        ecarRequestApi.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context,ecarRequestApi);
    }

    @Override
    public void bindVirtualNumber(Context context, String bdMobile, String agencyNumber, HttpOnNextListener listener) {
        BasePostStationReq stationReq = new BasePostStationReq();
        // As in ElectricFirstCabinetListModule, the area code comes from the cached device
        // location. That whole chain must be filled in, or this throws NullPointerException before
        // posting.
        stationReq.setAreaCode((DeviceManager.getInstance().getTcMapBaseInfo()).getLocationBaseInfo().getLocation().getAreaCode());
        stationReq.setAgencyNumber(bdMobile);
        stationReq.setIdNumber(agencyNumber);
        stationReq.setUrl("/passenger/virtualNumber/bindVirtualNumber");
        stationReq.setShowProgress(true);
        stationReq.setShowToast(false);
        stationReq.setHttpOnNextListener(listener);
        ElectricHttpManager.getInstance().post(context, stationReq);
    }
}
