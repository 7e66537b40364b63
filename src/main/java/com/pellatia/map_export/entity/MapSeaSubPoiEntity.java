/*
 * Holds one sub-point of a POI result: coordinates, sub-POI name, title, POI id and city. Apart
 * from reading a Parcel, the class only stores values, and getPoiId is the one accessor that
 * substitutes a value.
 */
package com.pellatia.map_export.entity;

import android.os.Parcel;
import android.text.TextUtils;

import java.io.Serializable;

public class MapSeaSubPoiEntity implements Serializable {
   private double lat;
   private double lon;
   private String SubPoiName;
   private String title;
   private String poiId;
   private String city;

    public String getPoiId() {
        // Returns "" for a null or empty id without changing the field, so callers never get null
        // here.
        if (TextUtils.isEmpty(poiId)){
            return "";
        }
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Reads two doubles and then two strings, so the Parcel must hold lat, lon, sub-POI name and
     * title in that order; poiId and city are not read and stay null.
     */
    protected MapSeaSubPoiEntity(Parcel in) {
        lat = in.readDouble();
        lon = in.readDouble();
        SubPoiName = in.readString();
        title = in.readString();
    }

    public MapSeaSubPoiEntity() {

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

    public String getSubPoiName() {
        return SubPoiName;
    }

    public void setSubPoiName(String subPoiName) {
        SubPoiName = subPoiName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
