// Stand-in for AMap driver-passenger shared route SDK (com.amap.sctx.PassengerSelectRouteManager): the
// passenger picks one of the candidate routes from the order's current point to its end. Candidates are the
// stand-ins' legs (SctxRoutes): the direct one and, for longer trips, one passing on each side. The chosen
// route is what the ride follows afterwards. Results arrive on the main thread; onError also carries the
// SDK's success codes of a choice (ROUTE_SELECTED, ROUTE_ALREADY_SELECTED).
package com.amap.sctx;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PassengerSelectRouteManager {
    public static final int ERROR_NO_ORDER = 3001;
    public static final int ERROR_NOT_STARTED = 3002;
    public static final int ROUTE_SELECTED = 3003;
    public static final int ERROR_NO_SUCH_ROUTE = 3004;
    public static final int ROUTE_ALREADY_SELECTED = 3007;

    /** Trips shorter than this (metres) get only the direct route. */
    static final double ALTERNATIVES_MIN_METRES = 1000d;
    /** Sideways shift of an alternative's middle, as a share of the trip's straight length. */
    static final double ALTERNATIVE_SHIFT = 0.15d;
    private static final String[] LABELS = {"推荐", "备选一", "备选二"};
    private static final int FOCUS_COLOR = 0xFF39C159;
    private static final int OTHER_COLOR = 0xFFB0C4B0;
    private static int sRouteIds;

    private final PassengerRouteManager owner;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, NaviPathInfo> routes = new LinkedHashMap<>();
    private final Map<String, LatLng> routeVia = new LinkedHashMap<>();
    private final List<Polyline> lines = new ArrayList<>();
    private AMap map;
    private PassengerRouteSelectCallback callback;
    private String focusedId;
    private String selectedId;
    private boolean selfDrawn;
    private boolean running;

    PassengerSelectRouteManager(PassengerRouteManager owner) {
        this.owner = owner;
        this.map = owner.getMap();
    }

    public void initMap(AMap map) {
        if (map != null) this.map = map;
    }

    public void setPassengerSelectRouteCallback(PassengerRouteSelectCallback callback) {
        this.callback = callback;
    }

    /** Plans the candidates and hands them to the callback; unless it draws them itself, they are drawn here. */
    public void startPassengerSelectRoute() {
        running = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!running || callback == null) return;
                LatLng from = owner.routeFrom(), to = owner.routeTo();
                if (owner.isDestroyed() || from == null || to == null) {
                    callback.onError(ERROR_NO_ORDER, "no order to plan routes for");
                    return;
                }
                plan(from, to);
                List<NaviPathInfo> list = new ArrayList<>(routes.values());
                selfDrawn = !callback.onSelectRoute(list);
                focusedId = list.get(0).getRouteId();
                draw();
                callback.onFocusRoute(list.get(0));
            }
        });
    }

    /** Shows the route as the one in focus; the choice is made by selectRoute. */
    public void setRouteFocus(final String routeId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) return;
                NaviPathInfo info = find(routeId);
                if (info == null) return;
                focusedId = routeId;
                draw();
                callback.onFocusRoute(info);
            }
        });
    }

    /** Chooses the route for the ride. */
    public void selectRoute(final String routeId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) return;
                if (find(routeId) == null) return;
                if (routeId.equals(selectedId)) {
                    callback.onError(ROUTE_ALREADY_SELECTED, "route already selected");
                    return;
                }
                selectedId = routeId;
                owner.onRouteChosen(routeVia.get(routeId));
                callback.onError(ROUTE_SELECTED, "route selected");
            }
        });
    }

    public void stopPassengerSelectRoute() {
        running = false;
        handler.removeCallbacksAndMessages(null);
        removeLines();
        routes.clear();
        routeVia.clear();
        focusedId = null;
    }

    private NaviPathInfo find(String routeId) {
        if (!running || routes.isEmpty()) {
            callback.onError(ERROR_NOT_STARTED, "route selection not started");
            return null;
        }
        NaviPathInfo info = routeId == null ? null : routes.get(routeId);
        if (info == null) callback.onError(ERROR_NO_SUCH_ROUTE, "no route " + routeId);
        return info;
    }

    private void plan(LatLng from, LatLng to) {
        routes.clear();
        routeVia.clear();
        List<LatLng> vias = new ArrayList<>();
        vias.add(null);
        if (SctxRoutes.distance(from, to) >= ALTERNATIVES_MIN_METRES) {
            vias.add(SctxRoutes.besideMiddle(from, to, ALTERNATIVE_SHIFT));
            vias.add(SctxRoutes.besideMiddle(from, to, -ALTERNATIVE_SHIFT));
        }
        for (int i = 0; i < vias.size(); i++) {
            SctxRoutes.Leg leg = SctxRoutes.plan(from, to, vias.get(i));
            String id = "sctx_route_" + (++sRouteIds);
            routes.put(id, new NaviPathInfo(id, LABELS[i], (float) leg.metres, leg.seconds, leg.trafficLights(), leg.points));
            routeVia.put(id, vias.get(i));
        }
    }

    private void draw() {
        removeLines();
        if (!selfDrawn || map == null) return;
        for (NaviPathInfo info : routes.values()) {
            boolean focused = info.getRouteId().equals(focusedId);
            lines.add(map.addPolyline(new PolylineOptions().addAll(info.getPoints()).width(focused ? 18 : 14)
                    .color(focused ? FOCUS_COLOR : OTHER_COLOR).zIndex(focused ? 5 : 4)));
        }
    }

    private void removeLines() {
        for (Polyline p : lines) p.remove();
        lines.clear();
    }

    public interface PassengerRouteSelectCallback {
        /** The candidates, the recommended first; true when the app draws them itself. */
        boolean onSelectRoute(List<NaviPathInfo> naviPathInfos);

        void onFocusRoute(NaviPathInfo naviPathInfo);

        void onError(int errorCode, String message);
    }
}
