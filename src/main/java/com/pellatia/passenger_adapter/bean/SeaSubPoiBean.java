/*
 * Describes one sub-location under a search result: coordinates, name, title, city, id and a
 * probability kept as a string. SearchBean.setSubPoiItemsList builds these from map sub-POI items,
 * copying the item's address into title and its name into SubPoiName. getPoiId returns "" for null
 * or empty ids, while the other getters return stored values unchanged.
 */
package com.pellatia.passenger_adapter.bean;

import android.os.Parcel;
import android.text.TextUtils;

import java.io.Serializable;

public class SeaSubPoiBean implements Serializable {
    //纬度
    private double lat;

    //经度
    private double lon;

    //subPoi的name
    private String SubPoiName;

    //subPoi的title
    private String title;

    private String city;

    private String poiId;
    //概率
    private String subPoiProb;

    public String getPoiId() {
        // TextUtils.isEmpty is true for both null and "", so either case yields "".
        if (TextUtils.isEmpty(poiId)) {
            return "";
        } else {
            return poiId;
        }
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

    public SeaSubPoiBean() {

    }

    /**
     * Reads lat, lon, SubPoiName and title in that exact order, so the writing side must write
     * them in the same order. City, poiId and subPoiProb are not read and stay null.
     */
    protected SeaSubPoiBean(Parcel in) {
        lat = in.readDouble();
        lon = in.readDouble();
        SubPoiName = in.readString();
        title = in.readString();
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

    public String getSubPoiProb() {
        return subPoiProb;
    }

    public void setSubPoiProb(String subPoiProb) {
        this.subPoiProb = subPoiProb;
    }
}
