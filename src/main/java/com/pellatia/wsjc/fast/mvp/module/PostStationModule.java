/*
 * Sends the station list and unsubscribe requests for the station screen. The list request is
 * built from the device location that the DeviceManager singleton holds at call time, so its
 * coordinates and area code follow that manager's current state. The unsubscribe request needs
 * only the station id number. Both requests show progress, post through HttpManager and report to
 * the given listener.
 */
package com.pellatia.wsjc.fast.mvp.module;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.fast.bean.req.BasePostStationReq;
import com.pellatia.wsjc.fast.mvp.contract.PostStationContract;

public class PostStationModule implements PostStationContract.Model{


    @Override
    public void getStationListDetail(Activity activity, HttpOnNextListener listener) {
        BasePostStationReq basePostStationReq=new BasePostStationReq();
        // The location is read fresh on every call, not cached, so each list request carries the
        // position that DeviceManager has at that moment.
        MapLocation.Location location= DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation();
        basePostStationReq.setLatitude(location.getLat());
        basePostStationReq.setLongitude(location.getLon());
        basePostStationReq.setAreaCode(location.getAreaCode());
        basePostStationReq.setUrl("/passenger/station/stationList");
        basePostStationReq.setShowProgress(true);
        basePostStationReq.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity, basePostStationReq);
    }

    @Override
    public void cancelAttentionModel(Activity activity, String idNumber, HttpOnNextListener listener) {
        BasePostStationReq basePostStationReq=new BasePostStationReq();
        basePostStationReq.setIdNumber(idNumber);
        basePostStationReq.setUrl("/passenger/station/unsubscribe");
        basePostStationReq.setShowProgress(true);
        basePostStationReq.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity, basePostStationReq);
    }

}
