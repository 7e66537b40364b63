// Stand-in for Tencent passenger/driver sync SDK (com.tencent.map.lssupport): the routes of a sync session and which one is used.
package com.tencent.map.lssupport.protocol;

import com.tencent.map.lssupport.bean.TLSAccount;
import com.tencent.map.lssupport.bean.TLSBRoute;
import com.tencent.map.lssupport.bean.TLSBWayPoint;
import com.tencent.map.lssupport.bean.TLSLatlng;

import java.util.ArrayList;
import java.util.List;

public class RouteManager {
    private final TLSAccount account;
    private final List<TLSBRoute> routes = new ArrayList<>();
    private final List<TLSBRoute> relayRoutes = new ArrayList<>();
    private int mainRouteIndex = -1;

    public RouteManager(TLSAccount account) {
        this.account = account;
    }

    public TLSBRoute addNewRoute() {
        TLSBRoute route = new TLSBRoute();
        routes.add(route);
        if (mainRouteIndex < 0) mainRouteIndex = 0;
        return route;
    }

    public List<TLSBRoute> getRoutes() {
        return new ArrayList<>(routes);
    }

    public List<TLSBRoute> getRelayRoutes() {
        return new ArrayList<>(relayRoutes);
    }

    public void setRelayRoutes(List<TLSBRoute> relay) {
        relayRoutes.clear();
        if (relay != null) relayRoutes.addAll(relay);
    }

    public int getMainRouteIndex() {
        return mainRouteIndex;
    }

    public TLSBRoute getUsingRoute() {
        return mainRouteIndex >= 0 && mainRouteIndex < routes.size() ? routes.get(mainRouteIndex) : null;
    }

    public String getRouteId() {
        TLSBRoute r = getUsingRoute();
        return r == null ? null : r.getRouteId();
    }

    public List<TLSBWayPoint> getWayPoints() {
        TLSBRoute r = getUsingRoute();
        return r == null ? new ArrayList<>() : new ArrayList<>(r.getWayPoints());
    }

    public int getRouteIndexByRouteId(String routeId) {
        for (int i = 0; i < routes.size(); i++) {
            if (routeId != null && routeId.equals(routes.get(i).getRouteId())) return i;
        }
        return -1;
    }

    public boolean useRouteAndSelectedByIndex(int index) {
        if (index < 0 || index >= routes.size()) return false;
        mainRouteIndex = index;
        return true;
    }

    public boolean useRouteIndex(int index) {
        return useRouteAndSelectedByIndex(index);
    }

    /** The route in use, created when there is none yet. */
    public TLSBRoute editCurrent() {
        TLSBRoute r = getUsingRoute();
        return r != null ? r : addNewRoute();
    }

    /** Replaces the used route by the given one (adding it when its id is new). */
    public void useRoute(TLSBRoute route) {
        if (route == null) return;
        int i = getRouteIndexByRouteId(route.getRouteId());
        if (i < 0) {
            routes.add(route);
            i = routes.size() - 1;
        } else {
            routes.set(i, route);
        }
        mainRouteIndex = i;
    }

    public void copyFrom(RouteManager other, boolean withRelay) {
        if (other == null) return;
        routes.clear();
        for (TLSBRoute r : other.routes) routes.add(r.copy());
        mainRouteIndex = other.mainRouteIndex;
        if (withRelay) setRelayRoutes(other.relayRoutes);
    }

    public void clear() {
        routes.clear();
        relayRoutes.clear();
        mainRouteIndex = -1;
    }

    /** The part of the route between the point indexes, inclusive; traffic items clipped to it. */
    public static TLSBRoute subRouteByRange(TLSBRoute route, int start, int end) {
        if (route == null) return null;
        List<TLSLatlng> pts = route.getPoints();
        int s = Math.max(0, start);
        int e = Math.min(pts.size() - 1, end);
        TLSBRoute sub = route.copy();
        sub.setPoints(s <= e ? new ArrayList<>(pts.subList(s, e + 1)) : new ArrayList<>());
        List<com.tencent.map.lssupport.bean.TLSBRouteTrafficItem> items = new ArrayList<>();
        for (com.tencent.map.lssupport.bean.TLSBRouteTrafficItem t : route.getTrafficItems()) {
            int from = Math.max(t.getFrom(), s), to = Math.min(t.getTo(), e);
            if (from < to) items.add(new com.tencent.map.lssupport.bean.TLSBRouteTrafficItem(t.getColor(), from - s, to - s));
        }
        sub.setTrafficItems(items);
        return sub;
    }
}
