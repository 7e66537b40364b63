// Stand-in for Tencent navigation search agent (com.tencent.map.navi.agent): a point of a search request or answer.
package com.tencent.map.navi.agent.data;

import java.io.Serializable;

public class SearchLatLng implements Serializable {
    private double lat;
    private double lng;
    private String poiID;

    public SearchLatLng() {
    }

    public SearchLatLng(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() { return lat; }
    public void setLat(double lat) { this.lat = lat; }
    public double getLng() { return lng; }
    public void setLng(double lng) { this.lng = lng; }
    public String getPoiID() { return poiID; }
    public void setPoiID(String poiID) { this.poiID = poiID; }
}
