/*
 * Map info backed by TcMapInfoManage. It registers itself as the location listener when
 * constructed and saves each fix into LocationBaseInfo, with no upload step.
 */
package com.pellatia.passenger_base_adapter.bean;

import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.service.ILocationInfoListener;
import com.pellatia.tcamap.manager.TcMapInfoManage;

import java.util.List;

public class TcMapBaseInfo extends MapBaseInfo implements ILocationInfoListener {

    //定位信息回调
    @Override
    public void locationInfo(MapLocation.Location location,boolean isSuccess) {
        // The fix is saved whatever the value of isSuccess.
        getLocationBaseInfo().setLocation(location);
    }

    //定位信息回调
    @Override
    public void locationInfoList(List<MapLocation.Location> mapGeocoderList) {

    }

    public TcMapBaseInfo() {
        TcMapInfoManage.getInstance().setLocationListener(this);
    }

    public String getFastIcoName() {
        return fastIcoName;
    }

    public void setFastIcoName(String fastIcoName) {
        this.fastIcoName = fastIcoName;
        // Besides storing the name, passes it on to TcMapInfoManage.
        TcMapInfoManage.getInstance().setFastIconFileName(fastIcoName);
    }
}
