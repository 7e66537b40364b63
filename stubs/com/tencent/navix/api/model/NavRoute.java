// Stand-in for Tencent navigation SDK (com.tencent.navix.api.model.NavRoute): one planned route, its points,
// length in metres and time in minutes.
package com.tencent.navix.api.model;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public abstract class NavRoute {
    private final String routeId;
    private final List<LatLng> routePoints;
    private final int distance;
    private final int time;

    protected NavRoute(String routeId, List<LatLng> routePoints, int distance, int time) {
        this.routeId = routeId;
        this.routePoints = routePoints;
        this.distance = distance;
        this.time = time;
    }

    public String getRouteId() { return routeId; }
    public List<LatLng> getRoutePoints() { return routePoints; }
    /** Length in metres. */
    public int getDistance() { return distance; }
    /** Expected time in minutes. */
    public int getTime() { return time; }
}
