// Stand-in for Tencent navigation search agent (com.tencent.map.navi.agent): a driving route answer.
package com.tencent.map.navi.agent.routes.beans;

import java.util.ArrayList;

public class DrivingRouteRsp {
    private final ArrayList<DrivingRouteData> routes;

    public DrivingRouteRsp(ArrayList<DrivingRouteData> routes) {
        this.routes = routes;
    }

    public ArrayList<DrivingRouteData> getRoutes() { return routes; }
}
