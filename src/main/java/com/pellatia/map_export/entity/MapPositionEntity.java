/*
 * Records one position: coordinates, elevation, angle and location type as numbers; distance,
 * acceleration, time and speed as text; plus address, POI id, map type, a serial id, an arrival
 * flag and a configured distance. Every setter stores its argument unchanged, unlike
 * MapLocation.Location, which passes numbers through StandardDataUtils. The area code getter is
 * the only accessor that substitutes a value. Nothing here relates the fields to each other.
 */
package com.pellatia.map_export.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class MapPositionEntity implements Serializable {

    private double elevation;
    private String areaCode;
    private String distance;
    private String accelerateSpeed;
    private String locTime;
    private double angle;
    private double lon;
    private int locType;
    private String speed;
    private double lat;
    private String address;
    private Integer serialId;
    private boolean isArrive;

    private int configDistance;

    private String fullAddress;
    private int mapType;
    private String poiId;

    /**
     * Precondition: setSerialId must be called first. The field is a boxed Integer that starts as
     * null, and returning it as int unboxes it, which throws NullPointerException.
     */
    public int getSerialId() {
        return serialId;
    }

    public void setSerialId(int serialId) {
        this.serialId = serialId;
    }

    public boolean isArrive() {
        return isArrive;
    }

    public void setArrive(boolean arrive) {
        isArrive = arrive;
    }

    public int getConfigDistance() {
        return configDistance;
    }

    public void setConfigDistance(int configDistance) {
        this.configDistance = configDistance;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public MapPositionEntity(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    /**
     * The coordinate-only constructor leaves areaCode null; this constructor and the four-argument
     * one pass it through setAreaCode, which stores it as given.
     */
    public MapPositionEntity(double lat, double lon, String areaCode) {
        this.lat = lat;
        this.lon = lon;
        setAreaCode(areaCode);
    }

    public MapPositionEntity(double lat, double lon, String areaCode, String poiId) {
        this.lat = lat;
        this.lon = lon;
        setAreaCode(areaCode);
        setPoiId(poiId);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setElevation(double elevation) {
        this.elevation = elevation;
    }

    /**
     * Stores null or empty codes as given; the replacement with "0" happens only when getAreaCode
     * reads the field.
     */
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setAccelerateSpeed(String accelerateSpeed) {
        this.accelerateSpeed = accelerateSpeed;
    }

    public void setLocTime(String locTime) {
        this.locTime = locTime;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getElevation() {
        return elevation;
    }

    /**
     * Writes "0" back into the field when it is null or empty, so a toString call after this shows
     * 0 rather than null.
     */
    public String getAreaCode() {
        if (TextUtils.isEmpty(areaCode)) {
            this.areaCode = "0";
        }
        return areaCode;
    }

    public String getDistance() {
        return distance;
    }

    public String getAccelerateSpeed() {
        return accelerateSpeed;
    }

    public String getLocTime() {
        return locTime;
    }

    public double getLon() {
        return lon;
    }

    public int getLocType() {
        return locType;
    }

    public String getSpeed() {
        return speed;
    }

    public double getLat() {
        return lat;
    }

    public double getAngle() {
        return angle;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    public MapPositionEntity() {

    }

    /**
     * Prints only some fields: address, serialId, isArrive, configDistance, fullAddress, mapType
     * and poiId are left out. angle is wrapped in quotes although it is a double, e.g. 90.0 prints
     * as angle='90.0'.
     */
    @Override
    public String toString() {
        return "PositionEntity{" + "elevation=" + elevation + ", areaCode=" + areaCode + ", distance='" + distance + '\''
                + ", accelerateSpeed='" + accelerateSpeed + '\'' + ", locTime='" + locTime + '\''
                + ", angle='" + angle + '\'' + ", lon=" + lon + ", locType=" + locType + ", speed='" + speed + '\''
                + ", lat=" + lat + '}';
    }
}
