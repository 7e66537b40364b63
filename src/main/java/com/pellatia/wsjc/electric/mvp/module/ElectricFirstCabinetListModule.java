/*
 * Posts two requests for the first cabinet list screen: the battery cabinet rent selection list
 * and a virtual number binding. Both go through ElectricHttpManager with the caller's listener.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.electric.bean.req.BasePostStationReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricFirstCabinetListContract;

public class ElectricFirstCabinetListModule implements ElectricFirstCabinetListContract.Model {
    @Override
    public void getCabinetList(Activity context, String id, HttpOnNextListener httpOnNextListener) {
        EcarRequestApi api = new EcarRequestApi();
        api.setUrl("/electricMotorcycle/app/batteryCabinet/rent/select");
        api.setShowProgress(true);
        api.setHttpOnNextListener(httpOnNextListener);
        ElectricHttpManager.getInstance().post(context, api);
    }

    @Override
    public void bindVirtualNumber(Context context, String bdMobile, String agencyNumber, HttpOnNextListener listener) {
        BasePostStationReq stationReq = new BasePostStationReq();
        // The area code is read from the device's cached location. Every object in this chain must
        // already exist, or the call throws NullPointerException before anything is posted.
        stationReq.setAreaCode(DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        stationReq.setAgencyNumber(bdMobile);
        stationReq.setIdNumber(agencyNumber);
        // Unlike the other endpoints in these modules, this path sits under /passenger rather than
        // /electricMotorcycle, and showToast is off for it.
        stationReq.setUrl("/passenger/virtualNumber/bindVirtualNumber");
        stationReq.setShowProgress(true);
        stationReq.setShowToast(false);
        stationReq.setHttpOnNextListener(listener);
        ElectricHttpManager.getInstance().post(context, stationReq);
    }
}
