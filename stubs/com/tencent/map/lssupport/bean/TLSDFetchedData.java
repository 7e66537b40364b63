// Stand-in for Tencent passenger/driver sync SDK (com.tencent.map.lssupport): what one pull from the sync service brings.
package com.tencent.map.lssupport.bean;

import java.util.ArrayList;
import java.util.List;

public class TLSDFetchedData {
    private final TLSBOrder order;
    private final TLSBRoute route;
    private final List<TLSBRoute> routes;
    private final List<TLSBRoute> relayRoutes;
    private final List<TLSBWayPoint> wayPoints;
    private final TLSBDriverPosition driverPosition;
    private final List<TLSBDriverPosition> positions;

    public TLSDFetchedData(TLSBOrder order, TLSBRoute route, List<TLSBRoute> routes, List<TLSBRoute> relayRoutes,
                           List<TLSBWayPoint> wayPoints, TLSBDriverPosition driverPosition, List<TLSBDriverPosition> positions) {
        this.order = order;
        this.route = route;
        this.routes = routes == null ? new ArrayList<>() : routes;
        this.relayRoutes = relayRoutes == null ? new ArrayList<>() : relayRoutes;
        this.wayPoints = wayPoints == null ? new ArrayList<>() : wayPoints;
        this.driverPosition = driverPosition;
        this.positions = positions == null ? new ArrayList<>() : positions;
    }

    public TLSBOrder getOrder() { return order; }
    public TLSBRoute getRoute() { return route; }
    public List<TLSBRoute> getRoutes() { return routes; }
    public List<TLSBRoute> getRelayRoutes() { return relayRoutes; }
    public List<TLSBWayPoint> getWayPoints() { return wayPoints; }
    public TLSBDriverPosition getDriverPosition() { return driverPosition; }
    public List<TLSBDriverPosition> getPositions() { return positions; }

    /** The pick-up way point of the passenger's order, or null. */
    public TLSBWayPoint getGetInWayPoint() { return wayPointOfType(1); }

    /** The drop-off way point of the passenger's order, or null. */
    public TLSBWayPoint getGetOffWayPoint() { return wayPointOfType(2); }

    private TLSBWayPoint wayPointOfType(int type) {
        for (TLSBWayPoint w : wayPoints) {
            if (w != null && w.getWayPointType() == type) return w;
        }
        return null;
    }
}
