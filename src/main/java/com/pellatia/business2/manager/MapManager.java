/*
 * Chooses between two map providers for the whole process: a stored MapEnum, which defaults to
 * TENCENT when unset, decides which device info, geocoder and location-listener registry each call
 * uses. The provider is read again on every call, so setMapEnum redirects later calls only. A
 * location listener must be removed while the same provider is selected as when it was added, or
 * the removal goes to the other provider's manager.
 */
package com.pellatia.business2.manager;

import com.pellatia.amap.manage.AmapGeocodeSearchManager;
import com.pellatia.amap.manage.AmapInfoManage;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.manage.GeocodeSearchUtilCommon;
import com.pellatia.map_export.service.ILocationInfoListener;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_base_adapter.bean.LocationBaseInfo;
import com.pellatia.passenger_base_adapter.bean.MapBaseInfo;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tcamap.manager.TcMapGeocodeSearchManager;
import com.pellatia.tcamap.manager.TcMapInfoManage;

public class MapManager {
    private static MapManager sMapManager;
    private MapEnum mMapEnum;

    /**
     * Creates the single instance on first use and checks again under the class lock, so two
     * threads racing here do not both build one.
     */
    public static MapManager getInstance() {
        if (sMapManager == null) {
            synchronized (MapManager.class) {
                if (sMapManager == null) {
                    sMapManager = new MapManager();
                }
            }
        }
        return sMapManager;
    }

    public MapManager setMapEnum(MapEnum mapEnum) {
        mMapEnum = mapEnum;
        return this;
    }

    public MapEnum getMapEnum() {
        return mMapEnum == null ? MapEnum.TENCENT : mMapEnum;
    }

    public MapBaseInfo getMapInfo(){
        // AMAP selects the AMap info from DeviceManager; any other value, including the unset
        // default, selects the Tencent info.
        return getMapEnum() == MapEnum.AMAP ? DeviceManager.getInstance().getAmapBaseInfo():DeviceManager.getInstance().getTcMapBaseInfo();
    }

    public LocationBaseInfo getLocationBaseInfo() {
        // When no map info is available, a fresh empty object is returned instead of null, and
        // getLocation does the same one level down.
        return getMapInfo() == null ? new LocationBaseInfo() : getMapInfo().getLocationBaseInfo();
    }

    public MapLocation.Location getLocation() {
        return getLocationBaseInfo() == null ? new MapLocation.Location() : getLocationBaseInfo().getLocation();
    }

    public MapGeocoderEntity getGeocoderSearchBean(){
        return getMapInfo()==null?new MapGeocoderEntity():getMapInfo().getGeocoderSearchBean();
    }

    public GeocodeSearchUtilCommon getGeocodeSearchManager() {
        // Builds a new geocode search manager on each call, for whichever provider is selected at
        // that moment.
        return getMapEnum() == MapEnum.AMAP ? new AmapGeocodeSearchManager() : new TcMapGeocodeSearchManager();
    }

    public void regeocodeQuery(double lat, double lng, IRegeocodeInfoListener listener) {
        getGeocodeSearchManager().getRegeocodeQuery(lat, lng, listener);
    }

    public void setLocationListener(ILocationInfoListener listener){
        if(getMapEnum() == MapEnum.AMAP){
            AmapInfoManage.getInstance().setLocationListener(listener);
        }else {
            TcMapInfoManage.getInstance().setLocationListener(listener);
        }
    }

    public void removeLocationListener(ILocationInfoListener listener){
        if(getMapEnum() == MapEnum.AMAP){
            AmapInfoManage.getInstance().removeLocationListener(listener);
        }else {
            TcMapInfoManage.getInstance().removeLocationListener(listener);
        }
    }
}
