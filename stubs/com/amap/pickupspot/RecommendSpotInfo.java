// Stand-in for AMap recommended pick-up spot SDK (com.amap.pickupspot.RecommendSpotInfo): one pick-up spot,
// with its distance in metres from the point it was asked for.
package com.amap.pickupspot;

import com.amap.api.maps.model.LatLng;

public class RecommendSpotInfo {
    public String id;
    public String title;
    public LatLng location;
    public double distance;

    public RecommendSpotInfo() {
    }

    public RecommendSpotInfo(String id, String title, LatLng location, double distance) {
        this.id = id;
        this.title = title;
        this.location = location;
        this.distance = distance;
    }

    public String getId() { return id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public LatLng getLocation() { return location; }
    public void setLocation(LatLng location) { this.location = location; }
    public double getDistance() { return distance; }
}
