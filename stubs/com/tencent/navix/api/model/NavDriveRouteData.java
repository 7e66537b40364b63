// Stand-in for Tencent navigation SDK (com.tencent.navix.api.model.NavDriveRouteData): the traffic of one
// navigated route, by route id.
package com.tencent.navix.api.model;

import java.util.List;

public class NavDriveRouteData {
    private final String routeId;
    private final List<NavRouteTrafficItem> trafficItems;

    public NavDriveRouteData(String routeId, List<NavRouteTrafficItem> trafficItems) {
        this.routeId = routeId;
        this.trafficItems = trafficItems;
    }

    public String getRouteId() { return routeId; }
    public List<NavRouteTrafficItem> getTrafficItems() { return trafficItems; }
}
