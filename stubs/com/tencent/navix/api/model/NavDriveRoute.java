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

    /** The stand-in plans one straight route, so it is the recommended one (type 0). */
    public int getRecommendType() { return 0; }

    /** The stand-in has no road data, so no traffic lights are known on the route. */
    public int getTrafficLightCount() { return 0; }

    /** The stand-in has no traffic data: one item over the whole route, status unknown. */
    public List<NavRouteTrafficItem> getTrafficItems() {
        int last = Math.max(0, getRoutePoints().size() - 1);
        return java.util.Collections.singletonList(
                new NavRouteTrafficItem(0, last, NavRouteTrafficItem.TrafficStatus.UNKNOWN));
    }
}
