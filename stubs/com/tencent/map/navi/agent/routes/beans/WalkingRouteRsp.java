// Stand-in for Tencent navigation search agent (com.tencent.map.navi.agent): a walking route answer.
package com.tencent.map.navi.agent.routes.beans;

import java.util.ArrayList;

public class WalkingRouteRsp {
    private final ArrayList<WalkingRouteData> routes;

    public WalkingRouteRsp(ArrayList<WalkingRouteData> routes) {
        this.routes = routes;
    }

    public ArrayList<WalkingRouteData> getRoutes() { return routes; }
}
