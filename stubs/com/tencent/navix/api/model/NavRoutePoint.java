// Stand-in for Tencent navigation SDK (route point of a waypoint): its position and its index in the route's
// point list.
package com.tencent.navix.api.model;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class NavRoutePoint {
    public int pointIndex;
    private final LatLng latLng;

    public NavRoutePoint(int pointIndex, LatLng latLng) {
        this.pointIndex = pointIndex;
        this.latLng = latLng;
    }

    public int getPointIndex() { return pointIndex; }
    public LatLng getLatLng() { return latLng; }
}
