// Stand-in for Tencent navigation SDK (com.tencent.navix.api.model.NavWaypoint): a pass point on a route.
package com.tencent.navix.api.model;

public class NavWaypoint {
    private final NavRoutePoint routePoint;

    public NavWaypoint(NavRoutePoint routePoint) {
        this.routePoint = routePoint;
    }

    public NavRoutePoint getRoutePoint() { return routePoint; }
}
