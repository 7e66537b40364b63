/*
 * Holds one map position: address, coordinates, heading angle, area code and elevation. It can be
 * built empty, from a latitude and longitude, or from a Parcel. The area-code pair turns empty
 * text into null on read and into "0" on write, so after any setter call the getter returns a
 * non-null value.
 */
package com.pellatia.passenger_adapter.bean;

import android.os.Parcel;
import android.text.TextUtils;

import java.io.Serializable;

public class Point implements Serializable {

    private String address;//地址
    private double lat;//纬度
    private double lon;//经度
    private double angle;//角度
    private String areaCode;//地区编码
    private double elevation;//海拔

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public double getAngle() {
        return angle;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    public String getAreaCode() {
        if (TextUtils.isEmpty(areaCode)) {
            return null;
        }
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        if (TextUtils.isEmpty(areaCode)) {
            this.areaCode = "0";
        } else {
            this.areaCode = areaCode;
        }
    }

    public double getElevation() {
        return elevation;
    }

    public void setElevation(double elevation) {
        this.elevation = elevation;
    }

    public Point() {
    }

    public Point(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    /**
     * Reads lat, lon, angle, areaCode and elevation in that order, so whatever writes the Parcel
     * must write them in the same order. Address is not read and stays null.
     */
    protected Point(Parcel in) {
        lat = in.readDouble();
        lon = in.readDouble();
        angle = in.readDouble();
        areaCode = in.readString();
        elevation = in.readDouble();
    }

}
