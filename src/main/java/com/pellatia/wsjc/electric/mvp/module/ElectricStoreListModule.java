/*
 * Serves the station map and list. It gets a station's detail, binds a virtual number for calling
 * a station, and pages through nearby stations. The first two read the area code (and, for detail,
 * latitude and longitude) from DeviceManager, while the list call uses the location the caller
 * passes. The detail and number-binding paths sit under /passenger rather than the
 * electric-motorcycle prefix used by the list.
 */
package com.pellatia.wsjc.electric.mvp.module;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.electric.bean.req.BasePostStationReq;
import com.pellatia.wsjc.electric.bean.req.StoreListReq;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricStoreListContract;

public class ElectricStoreListModule implements ElectricStoreListContract.Model {
    @Override
    public void getStationDetailModel(Activity context, String stationId, HttpOnNextListener listener) {
        BasePostStationReq req = new BasePostStationReq();
        // One location snapshot supplies area code, latitude and longitude, so all three describe
        // the same fix; a null location throws here.
        MapLocation.Location location = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation();
        req.setAreaCode(location.getAreaCode());
        req.setLatitude(location.getLat());
        req.setLongitude(location.getLon());
        req.setIdNumber(stationId);
        req.setUrl("/passenger/station/stationDetail");
        req.setShowProgress(true);
        req.setShowToast(false);
        req.setHttpOnNextListener(listener);
        ElectricHttpManager.getInstance().post(context, req);
    }

    @Override
    public void bindVirtualNumber(Context context, String stationId, HttpOnNextListener listener) {
        BasePostStationReq req = new BasePostStationReq();
        // Only the area code and station id are sent; toast is off, as in the detail call.
        req.setAreaCode(DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        req.setIdNumber(stationId);
        req.setUrl("/passenger/virtualNumber/bindVirtualNumber");
        req.setShowProgress(true);
        req.setShowToast(false);
        req.setHttpOnNextListener(listener);
        ElectricHttpManager.getInstance().post(context, req);
    }

    @Override
    public void getStationList(Activity mContext, MapLocation.Location userLocation, int currentPage, int pageSize, HttpOnNextListener listener) {
        StoreListReq req = new StoreListReq();
        // Coordinates and area code come from the userLocation argument, not from DeviceManager,
        // so a caller can list stations around any point; currentPage and pageSize are sent
        // unchanged.
        req.setLat(userLocation.getLat());
        req.setLon(userLocation.getLon());
        req.setAreaCode(userLocation.getAreaCode());
        req.setCurrentPage(currentPage);
        req.setPageSize(pageSize);
        req.setShowProgress(true);
        req.setUrl("/electricMotorcycle/app/station/getStationList");
        req.setHttpOnNextListener(listener);
        ElectricHttpManager.getInstance().post(mContext, req);
    }
}
