package com.pellatia.ws_citypicker.model;

import java.io.Serializable;

/**
 * 经纬度坐标点（城市中心点）
 */
public class Point implements Serializable {

    private double lat;

    private double lon;

    public Point() {
    }

    public Point(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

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

    @Override
    public String toString() {
        return "Point{" + "lat=" + lat + ", lon=" + lon + '}';
    }
}
