/*
 * Serializable location state: the chosen map type, the last fix, GPS and travel flags, speed,
 * package name and map web key. Each setLocation saves the fix in SharedPreferences under
 * "BaseLocation". getLocation reloads it lazily from there and falls back to an empty Location, so
 * the getter never returns null. getMapWebKey reads the preference "MAP_WEB_KEY" on every call and
 * falls back to the constant. startDate and markeDate are static, so they are shared by all
 * instances.
 */
package com.pellatia.passenger_base_adapter.bean;

import android.text.TextUtils;

import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.wsutils.SharedPreferencesUtils;

import java.io.Serializable;

public class LocationBaseInfo implements Serializable {

    //使用哪个地图
    private int mapType = MapEnum.AMAP.getValue();
    //是否服务请求中
    public boolean isServiceReq = false;
    /**
     * This field is public and can be null when read directly. Only getLocation fills it.
     */
    public MapLocation.Location location;
    // 上次定位时间
    public static long startDate;
    /**
     * Static fields are shared by every instance and are not part of Java serialization.
     */
    public static long markeDate;
    // gps状态
    public boolean gpsState = true;
    // 是否上传gps
    public boolean isUpGps = false;
    // 是否已经开始行驶
    public boolean isTraveling = false;
    //定位成功
    public boolean isLocationSuccess = true;
    //高德地图webkey
    public static final String MAP_WEB_KEY = "YOUR_MAP_WEB_KEY";
    /**
     * getMapWebKey overwrites this on every call, so a value set through setMapWebKey lasts only
     * until the next get.
     */
    public String mapWebKey = "";
    //app包名
    public String packageName = "";
    public boolean isSafeContact;
    /**
     * Starts at 0 until a speed is set.
     */
    public float currentSpeed = 0f;

    public MapLocation.Location getLocation() {
        if (this.location == null) {
            // The first read after startup restores the fix saved by setLocation.
            this.location = (MapLocation.Location) SharedPreferencesUtils.getPersistenceObject("BaseLocation");
            if (this.location == null) {
                // If nothing was saved, an empty Location is used so callers never see null.
                this.location = new MapLocation.Location();
            }
        }
        return this.location;
    }

    public void setLocation(MapLocation.Location location) {
        this.location = location;
        // Saved on every fix, so a later process start can restore it.
        SharedPreferencesUtils.savePersistence("BaseLocation",location);
    }

    public boolean isGpsState() {
        return gpsState;
    }

    public void setGpsState(boolean gpsState) {
        this.gpsState = gpsState;
    }

    public boolean isUpGps() {
        return isUpGps;
    }

    public void setUpGps(boolean upGps) {
        isUpGps = upGps;
    }

    public boolean isTraveling() {
        return isTraveling;
    }

    public void setTraveling(boolean traveling) {
        isTraveling = traveling;
    }

    public boolean isLocationSuccess() {
        return isLocationSuccess;
    }

    public void setLocationSuccess(boolean locationSuccess) {
        isLocationSuccess = locationSuccess;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public float getCurrentSpeed() {
        return currentSpeed;
    }

    public void setCurrentSpeed(float currentSpeed) {
        this.currentSpeed = currentSpeed;
    }

    public static long getMarkeDate() {
        return markeDate;
    }

    public static void setMarkeDate(long markeDate) {
        LocationBaseInfo.markeDate = markeDate;
    }

    public static long getStartDate() {
        return startDate;
    }

    public static void setStartDate(long startDate) {
        LocationBaseInfo.startDate = startDate;
    }

    public boolean isSafeContact() {
        return isSafeContact;
    }

    public void setSafeContact(boolean safeContact) {
        isSafeContact = safeContact;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public String getMapWebKey() {
        // A non-empty preference wins. A missing or empty one falls back to MAP_WEB_KEY.
        String tempWebKey = SharedPreferencesUtils.getPersistenceString("MAP_WEB_KEY");
        if (!TextUtils.isEmpty(tempWebKey)) {
            mapWebKey = tempWebKey;
        } else {
            mapWebKey = MAP_WEB_KEY;
        }
        return mapWebKey;
    }

    public void setMapWebKey(String mapWebKey) {
        this.mapWebKey = mapWebKey;
    }

    @Override
    public String toString() {
        return "LocationBaseInfo{" +
                "mapType=" + mapType +
                ", isServiceReq=" + isServiceReq +
                ", location=" + location +
                ", gpsState=" + gpsState +
                ", isUpGps=" + isUpGps +
                ", isTraveling=" + isTraveling +
                ", isLocationSuccess=" + isLocationSuccess +
                ", mapWebKey='" + mapWebKey + '\'' +
                ", packageName='" + packageName + '\'' +
                ", currentSpeed=" + currentSpeed +
                ", isSafeContact=" + isSafeContact +
                '}';
    }
}
