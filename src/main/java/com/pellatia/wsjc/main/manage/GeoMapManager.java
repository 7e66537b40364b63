/*
 * Hands out one lazily created, shared GeoMapManager and, on each call, a new geocode-search
 * helper picked by map type. The AMAP enum value selects the Amap helper, and every other value,
 * including unknown ones, selects the Tencent helper.
 */
package com.pellatia.wsjc.main.manage;

import com.pellatia.amap.manage.AmapGeocodeSearchManager;
import com.pellatia.map_export.manage.GeocodeSearchUtilCommon;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.tcamap.manager.TcMapGeocodeSearchManager;

public class GeoMapManager {
    private static GeoMapManager sMapManager;
    public static GeoMapManager getInstance(){
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each building one.
        if(sMapManager == null){
            synchronized (GeoMapManager.class){
                if(sMapManager == null){
                    sMapManager = new GeoMapManager();
                }
            }
        }
        return sMapManager;
    }

    public GeocodeSearchUtilCommon getBaseGeoManager(int mapType){
        GeocodeSearchUtilCommon searchUtilCommon ;
        if(mapType == MapEnum.AMAP.getValue()){//高德
            searchUtilCommon = new AmapGeocodeSearchManager();
        }else{//腾讯
            searchUtilCommon = new TcMapGeocodeSearchManager();
        }
        return searchUtilCommon;
    }
}
