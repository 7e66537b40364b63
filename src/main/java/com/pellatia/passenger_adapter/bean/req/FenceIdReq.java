/*
 * Carries one coordinate given as lat and lon, with a point policy, an area code, an angle held as
 * a string and a map type. The accessors copy values in and out with no checks.
 */
package com.pellatia.passenger_adapter.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class FenceIdReq extends EcarRequestApi {

    /**
     * Doubles default to 0.0, so an unset request points at latitude 0, longitude 0.
     */
    private double lat;
    private double lon;
    private int pointPolicy;
    private String areaCode;
    private String angle;
    /**
     * Stays 0 until setMapType is called; nothing here reads the device map setting.
     */
    private int mapType;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public int getPointPolicy() {
        return pointPolicy;
    }

    public void setPointPolicy(int pointPolicy) {
        this.pointPolicy = pointPolicy;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAngle() {
        return angle;
    }

    public void setAngle(String angle) {
        this.angle = angle;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }
}
