/*
 * Map info backed by the Amap manager. The constructor registers this object as the location
 * listener. Each fix is saved into LocationBaseInfo, and while the logged-in user has an alarm in
 * progress the fix is also posted to the GPS upload endpoint.
 */
package com.pellatia.passenger_base_adapter.bean;

import android.text.TextUtils;

import com.pellatia.amap.manage.AmapInfoManage;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.service.ILocationInfoListener;
import com.pellatia.passenger_base_adapter.BaseApplicationLink;
import com.pellatia.passenger_base_adapter.bean.resp.UpLoadGpsResp;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;

import java.util.ArrayList;
import java.util.List;

public class AmapBaseInfo extends MapBaseInfo implements ILocationInfoListener {

    private UpLoadGpsResp upLoadGpsResp;

    public AmapBaseInfo() {
        // The field initializers, including travelGpsList, have already run at this point, so a
        // callback arriving right after registration finds the list ready.
        AmapInfoManage.getInstance().setLocationListener(this);
        upLoadGpsResp = new UpLoadGpsResp();
    }

    //定位信息回调
    @Override
    public void locationInfo(MapLocation.Location location, boolean isSuccess) {
        // Every fix is saved locally first. The upload below needs both a non-empty token and an
        // active SOS.
        getLocationBaseInfo().setLocation(location);
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            return;
        }
        if (!DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().isSosIng()) {
            return;
        }
        travelGpsList.add(location);
        upLoadGpsResp.setGpsList(travelGpsList);
        upLoadGpsResp.setUrl("/mapService/passenger/uploadGps");
        HttpManager.getInstance().post(BaseApplicationLink.getInstance().mContext, upLoadGpsResp);
        // Emptied after each post, so fixes do not build up across callbacks.
        travelGpsList.clear();
    }

    //定位信息回调
    @Override
    public void locationInfoList(List<MapLocation.Location> mapGeocoderList) {

    }

    private List<MapLocation.Location> travelGpsList = new ArrayList<>();//正在报警时上传的gps信息List

    public String getFastIcoName() {
        return fastIcoName;
    }

    public void setFastIcoName(String fastIcoName) {
        this.fastIcoName = fastIcoName;
        // Besides storing the name, forwards it to the Amap manager.
        AmapInfoManage.getInstance().setFastIconFileName(fastIcoName);
    }
}
