// Stand-in for Tencent navigation SDK (com.tencent.navix.api.model.NavNonMotorRoute): a walking route.
package com.tencent.navix.api.model;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class NavNonMotorRoute extends NavRoute {
    public NavNonMotorRoute(String routeId, List<LatLng> routePoints, int distance, int time) {
        super(routeId, routePoints, distance, time);
    }
}
