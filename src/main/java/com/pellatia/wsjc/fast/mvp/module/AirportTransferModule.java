/*
 * Model for the airport transfer screen with four requests to the airport pickup service: flight
 * lookup, home config, car start time config and terminals for an area code. Each sets a path, a
 * progress flag and the caller's listener, then posts through the shared HttpManager.
 */
package com.pellatia.wsjc.fast.mvp.module;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.fast.bean.ATServiceReq;
import com.pellatia.wsjc.fast.bean.AirportPickupReq;
import com.pellatia.wsjc.fast.mvp.contract.AirportTransferContract;

public class AirportTransferModule implements AirportTransferContract.Model {
    @Override
    public void getFlightInfo(Activity activity, AirportPickupReq req, HttpOnNextListener listener) {
        // The caller's own request object is filled in and posted; this is the only method here
        // that turns the toast off.
        req.setUrl("/carOrder/passenger/airportPickup/queryFlightInfo");
        req.setShowProgress(true);
        req.setShowToast(false);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity, req);
    }

    @Override
    public void getThirdService(Activity activity, HttpOnNextListener listener) {
        ATServiceReq req = new ATServiceReq();
        // The area code comes from the device's current location, so DeviceManager must hold a
        // location before this runs; a null anywhere in this getter chain throws
        // NullPointerException.
        req.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        req.setUrl("/carOrder/passenger/airportPickup/homeConfig");
        req.setShowProgress(true);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity, req);
    }

    @Override
    public void getUseCarStartTimeConfig(Activity activity, HttpOnNextListener listener) {
        EcarRequestApi apis = new EcarRequestApi();
        apis.setUrl("/carOrder/passenger/airportPickup/queryUseCarStartTimeConfig");
        apis.setShowProgress(true);
        apis.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity, apis);
    }

    @Override
    public void getTerminalByCityName(Activity activity, String areaCode, HttpOnNextListener listener) {
        ATServiceReq req = new ATServiceReq();
        // Unlike getThirdService, the area code is supplied by the caller rather than read from
        // the current location.
        req.setAreaCode(areaCode);
        req.setUrl("/carOrder/passenger/airportPickup/queryTerminalByCityCode");
        req.setShowProgress(true);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity, req);
    }
}
