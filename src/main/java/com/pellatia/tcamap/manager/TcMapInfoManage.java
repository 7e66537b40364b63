/*
 * Holds process-wide location state for the map layer: the latest fix, a list of recent points,
 * and the geocode entity for the map centre. Updates arrive through setLocation and
 * setCurrentPointList, which notify every registered location listener, and the first fix also
 * goes to mapLocationListener. The getters fall back step by step: the map centre uses the geocode
 * entity, then the current location, then null, and area codes end at "0". The instance is created
 * lazily on the first getInstance call.
 */
package com.pellatia.tcamap.manager;

import android.text.TextUtils;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.manage.MapInfoManageCommon;
import com.pellatia.map_export.service.ICallInfoListener;
import com.pellatia.map_export.service.ILocationInfoListener;
import com.pellatia.map_export.service.MapLocationListener;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class TcMapInfoManage extends MapInfoManageCommon {

    /**
     * Starts as an empty location so reads before any fix return an object rather than null.
     */
    private MapLocation.Location location = new MapLocation.Location();
    private MapGeocoderEntity mapGeocoderEntity;
    private List<MapGeocoderEntity> mapGeocoderList = new ArrayList<>();
    private List<MapLocation.Location> currentPointList = new ArrayList<>();

    private MapLocationListener mapLocationListener;
    /**
     * Duplicates are allowed: a listener added twice is notified twice, and each remove call takes
     * out one occurrence.
     */
    private List<ILocationInfoListener> locationListenerList = new ArrayList<>();
    private ICallInfoListener callInfoListener;

    private static TcMapInfoManage singleton;

    private TcMapInfoManage() {

    }

    public static TcMapInfoManage getInstance() {
        // Lazy creation with no locking.
        if (singleton == null) {
            singleton = new TcMapInfoManage();
        }
        return singleton;
    }

    @Override
    public void setMapLocationListener(MapLocationListener mapLocationListener) {
        this.mapLocationListener = mapLocationListener;
    }


    @Override
    public void setLocationListener(ILocationInfoListener iLocationInfoListener) {
        locationListenerList.add(iLocationInfoListener);
    }

    @Override
    public void removeLocationListener(ILocationInfoListener iLocationInfoListener) {
        locationListenerList.remove(iLocationInfoListener);
    }


    @Override
    public ICallInfoListener getCallInfoListener() {
        return callInfoListener;
    }

    @Override
    public void setCallInfoListener(ICallInfoListener callInfoListener) {
        this.callInfoListener = callInfoListener;
    }

    @Override
    public MapLocation.Location getLocation() {
        // Never returns null; if a null location was stored, a new empty one is created and kept.
        if (location == null) {
            location = new MapLocation.Location();
        }
        return location;
    }

    @Override
    public void setLocation(MapLocation.Location location, boolean isFirst) {
        this.location = location;
        LogUtil.saveMap("hitch_location_TcMapInfoManager",location.toString());
        // Notifying from a copy lets listeners register or unregister during the callback without
        // disturbing the loop.
        List<ILocationInfoListener> copyList = new ArrayList<>();
        copyList.addAll(locationListenerList);
        for (ILocationInfoListener listener : copyList) {
            if (listener != null)
                listener.locationInfo(location, isFirst);
        }
        // mapLocationListener hears only first fixes, and only after all location listeners have
        // run.
        if (isFirst && mapLocationListener != null) {
            mapLocationListener.onLocationState(location, isFirst);
        }
    }

    @Override
    public List<MapLocation.Location> getCurrentPointList() {
        // Returns the stored list itself, which is the same instance the last caller passed in.
        return currentPointList;
    }

    @Override
    public void setCurrentPointList(List<MapLocation.Location> pointList) {
        // The caller's list is stored as the same instance. Listeners are notified from a copy,
        // so they may add or remove listeners inside locationInfoList.
        this.currentPointList = pointList;

        for (ILocationInfoListener listener : new ArrayList<>(locationListenerList)) {
            if (listener != null)
                listener.locationInfoList(pointList);
        }
    }

    public MapGeocoderEntity getMapGeocoderEntity() {
        // Lazily created so callers always get an entity, empty until a geocode result is set.
        if (mapGeocoderEntity == null) {
            mapGeocoderEntity = new MapGeocoderEntity();
        }
        return mapGeocoderEntity;
    }

    public void setMapGeocoderEntity(MapGeocoderEntity mapGeocoderEntity) {
        this.mapGeocoderEntity = mapGeocoderEntity;
    }

    public List<MapGeocoderEntity> getMapGeocoderList() {
        return mapGeocoderList;
    }

    public void setMapGeocoderList(List<MapGeocoderEntity> mapGeocoderList) {
        this.mapGeocoderList = mapGeocoderList;
    }

    public LatLng getCurrentLatLng() {
        // A latitude of exactly 0 is treated as no fix, and null is returned.
        if (location != null && location.getLat() != 0) {
            return new LatLng(location.getLat(), location.getLon());
        } else {
            return null;
        }
    }

    public String getCurrrentAreaCode() {
        // The area code falls back to "0" when no fix exists or its area code is empty.
        if (location != null && !TextUtils.isEmpty(location.getAreaCode())) {
            return location.getAreaCode();
        } else {
            return "0";
        }
    }

    public LatLng getMapCentreLatLng() {
        // Prefers the geocoded map centre when its latitude is non-zero, otherwise the current
        // fix, which may itself be null.
        if (mapGeocoderEntity != null && mapGeocoderEntity.getStartLat() != 0) {
            return new LatLng(mapGeocoderEntity.getStartLat(), mapGeocoderEntity.getStartLon());
        }else {
            return getCurrentLatLng();
        }
    }


    public String getMapCenterAreaCode() {
        // "0" counts as missing, so an entity with ad code "0" falls back to the fix's area code
        // and then to "0".
        if (mapGeocoderEntity != null && !TextUtils.isEmpty(mapGeocoderEntity.getStartAdCode()) && !TextUtils.equals(mapGeocoderEntity.getStartAdCode(),"0")) {
            return mapGeocoderEntity.getStartAdCode();
        }else {
           return getCurrrentAreaCode();
        }
    }
}
