/*
 * Carries a coordinate pair as doubles, together with pointPolicy, areaCode, angle and mapType, on
 * top of EcarRequestApi. The accessors store values as given, and nothing checks coordinate
 * ranges.
 */
package com.pellatia.wsjc.electric.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class FenceIdReq extends EcarRequestApi {


    /**
     * lat and lon default to 0.0 and the int fields to 0, so a request whose position was never
     * set reads as 0,0.
     */
    private double lat;
    private double lon;
    private int pointPolicy;
    private String areaCode;
    /**
     * angle is held as a string, so no numeric conversion or check happens here.
     */
    private String angle;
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
