// Stand-in for Tencent navigation SDK (com.tencent.navix.api.model.NavSearchPoint): a start, end or pass point.
package com.tencent.navix.api.model;

public class NavSearchPoint {
    private final double latitude;
    private final double longitude;

    public NavSearchPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }

    private String poiId;

    public void setPoiId(String poiId) { this.poiId = poiId; }
    public String getPoiId() { return poiId; }
}
