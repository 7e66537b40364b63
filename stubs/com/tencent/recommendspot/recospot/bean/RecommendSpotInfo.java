// Stand-in for Tencent recommended boarding spot SDK (com.tencent.recommendspot.recospot.bean.RecommendSpotInfo):
// the boarding spot the map attached to.
package com.tencent.recommendspot.recospot.bean;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class RecommendSpotInfo {
    private final String id;
    private final String title;
    private final LatLng latLng;
    private final double distance;

    public RecommendSpotInfo(String id, String title, LatLng latLng, double distance) {
        this.id = id;
        this.title = title;
        this.latLng = latLng;
        this.distance = distance;
    }

    public String getId() { return id; }
    public String getTitle() { return title; }
    public LatLng getLatLng() { return latLng; }
    /** Metres from the requested point. */
    public double getDistance() { return distance; }
}
