/*
 * Keeps freight location state in one process-wide instance: a stored location, a current
 * location, the last geocoder result, an origin string and two area codes. Only areaCode is also
 * written to shared preferences, so it survives a restart. All other fields live in memory only.
 */
package com.pellatia.wsjc.freight.manager;

import android.text.TextUtils;

import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.wsutils.SharedPreferencesUtils;

public class FreightLocationManager {
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private volatile static FreightLocationManager singleton;
    private MapLocation.Location location;
    private MapLocation.Location currentLocation;
    private MapGeocoderEntity geocoderSearchBean;
    private String from;
    private String areaCode;
    /**
     * Public and also reachable through its accessors. Unlike areaCode, it is never persisted.
     */
    public  String  currLocationCode;
    private FreightLocationManager (){
        // Both locations start as empty objects, so their getters return non-null until a setter
        // is passed null.
        location = new MapLocation.Location();
        currentLocation = new MapLocation.Location();
    }
    public static FreightLocationManager getInstance() {
        if (singleton == null) {
            synchronized (FreightLocationManager.class) {
                if (singleton == null) {
                    singleton = new FreightLocationManager();
                }
            }
        }
        return singleton;
    }

    public MapLocation.Location getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(MapLocation.Location currentLocation) {
        this.currentLocation = currentLocation;
    }

    /**
     * Returns the same field as getGeocoderSearchBean.
     */
    public MapGeocoderEntity getTempGeocoderSearchBean() {
        return geocoderSearchBean;
    }

    public void setGeocoderSearchBean(MapGeocoderEntity geocoderSearchBean) {
        this.geocoderSearchBean = geocoderSearchBean;
    }

    public MapLocation.Location getLocation() {
        return location;
    }

    public void setLocation(MapLocation.Location location) {
        this.location = location;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getAreaCode() {
        // Lazy load: it uses the in-memory value first, then the stored "AreaCode", then "0". The
        // fallback "0" is cached in the field but not saved.
        if (TextUtils.isEmpty(areaCode)) {
            areaCode = SharedPreferencesUtils.getPersistenceString("AreaCode");
            if (TextUtils.isEmpty(areaCode)) {
                areaCode = "0";
            }
        }
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        // Writes through to preferences. If areaCode is set empty, the next getAreaCode rereads
        // preferences and falls back to "0".
        SharedPreferencesUtils.savePersistence("AreaCode", areaCode);
    }

    public MapGeocoderEntity getGeocoderSearchBean() {
        return geocoderSearchBean;
    }

    public String getCurrLocationCode() {
        return currLocationCode;
    }

    public void setCurrLocationCode(String currLocationCode) {
        this.currLocationCode = currLocationCode;
    }
}
