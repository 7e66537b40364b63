/*
 * Backs the station detail screen with four requests: the station detail itself, its comment list,
 * and following or unfollowing the station. Every method builds a fresh BasePostStationReq, sets
 * only the fields its endpoint needs, turns on the progress indicator and posts through the
 * HttpManager singleton, so the caller's listener is the only path for results. Only the detail
 * request carries the device's current location, which it reads from DeviceManager when the call
 * is made.
 */
package com.pellatia.wsjc.fast.mvp.module;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.fast.bean.req.BasePostStationReq;
import com.pellatia.wsjc.fast.mvp.contract.StationDetailContract;

public class StationDetailModule implements StationDetailContract.Model {
    @Override
    public void getStationDetailModel(Activity activity, String idNumber ,HttpOnNextListener listener ) {
        BasePostStationReq basePostStationReq=new BasePostStationReq();
        // The area code, latitude and longitude are read at call time and sent with the station id
        // number, so each detail request reflects the device position at that moment.
        MapLocation.Location location= DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation();
        basePostStationReq.setAreaCode(location.getAreaCode());
        basePostStationReq.setLatitude(location.getLat());
        basePostStationReq.setLongitude(location.getLon());
        basePostStationReq.setIdNumber(idNumber);
        basePostStationReq.setUrl("/passenger/station/stationDetail");
        basePostStationReq.setShowProgress(true);
        basePostStationReq.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity, basePostStationReq);
    }

    @Override
    public void getGoodCommentModel(Activity activity, String agencyNumber,HttpOnNextListener listener ) {
        BasePostStationReq basePostStationReq=new BasePostStationReq();
        // Comments are looked up by agency number, not by the station id number that the other
        // three requests use.
        basePostStationReq.setAgencyNumber(agencyNumber);
        basePostStationReq.setUrl("/carOrder/passenger/comment/list");
        basePostStationReq.setShowProgress(true);
        basePostStationReq.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity, basePostStationReq);
    }


    @Override
    public void goAttentionModel(Activity activity, String idNumber, HttpOnNextListener listener) {
        BasePostStationReq basePostStationReq=new BasePostStationReq();
        basePostStationReq.setIdNumber(idNumber);
        basePostStationReq.setUrl("/passenger/station/focus");
        basePostStationReq.setShowProgress(true);
        basePostStationReq.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity, basePostStationReq);
    }

    @Override
    public void cancelAttentionModel(Activity activity, String idNumber, HttpOnNextListener listener) {
        // Uses the same endpoint and fields as the unsubscribe call in PostStationModule.
        BasePostStationReq basePostStationReq=new BasePostStationReq();
        basePostStationReq.setIdNumber(idNumber);
        basePostStationReq.setUrl("/passenger/station/unsubscribe");
        basePostStationReq.setShowProgress(true);
        basePostStationReq.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity, basePostStationReq);
    }
}
