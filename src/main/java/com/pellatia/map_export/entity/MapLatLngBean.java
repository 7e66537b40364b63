package com.pellatia.map_export.entity;

import java.io.Serializable;

/**
 * 地图上的一个经纬度点（如周边顺风车司机位置），angle 为车头朝向
 */
public class MapLatLngBean implements Serializable {
    private double latitude;
    private double longitude;
    private int angle;

    public MapLatLngBean() {
    }

    public MapLatLngBean(double latitude, double longitude, int angle) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.angle = angle;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getAngle() {
        return angle;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    @Override
    public String toString() {
        return "MapLatLngBean{latitude=" + latitude + ", longitude=" + longitude + ", angle=" + angle + '}';
    }
}
