// Stand-in for Tencent navigation SDK (com.tencent.navix.api.model.NavDriveRoute): a driving route with its
// pass points.
package com.tencent.navix.api.model;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class NavDriveRoute extends NavRoute {
    private final List<NavWaypoint> waypoints;

    public NavDriveRoute(String routeId, List<LatLng> routePoints, int distance, int time, List<NavWaypoint> waypoints) {
        super(routeId, routePoints, distance, time);
        this.waypoints = waypoints;
    }

    public List<NavWaypoint> getWaypoints() { return waypoints; }
}
