// Stand-in for Tencent navigation SDK (shared part of NavigatorDrive and NavigatorWalk): route planning
// computed from the request's coordinates, straight legs through the pass points (mapstandin.Places), the
// result delivered on the main thread as the SDK does.
package com.tencent.navix.api.navigator;

import android.os.Handler;
import android.os.Looper;

import com.tencent.navix.api.Navigator;
import com.tencent.navix.api.model.NavDriveRoute;
import com.tencent.navix.api.model.NavError;
import com.tencent.navix.api.model.NavNonMotorRoute;
import com.tencent.navix.api.model.NavRoute;
import com.tencent.navix.api.model.NavRoutePlan;
import com.tencent.navix.api.model.NavRoutePoint;
import com.tencent.navix.api.model.NavRouteReqParam;
import com.tencent.navix.api.model.NavSearchPoint;
import com.tencent.navix.api.model.NavWaypoint;
import com.tencent.navix.api.plan.RoutePlanRequestCallback;
import com.tencent.navix.api.plan.RoutePlanRequester;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import mapstandin.Places;

public abstract class BaseNavigator implements Navigator {
    /** Start and end closer than this (metres) cannot be routed. */
    static final double MIN_ROUTE_METRES = 10d;
    private static final AtomicLong ROUTE_IDS = new AtomicLong(1);

    final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Routes of the plans made so far, by route id, for startNavigation. */
    final Map<String, NavRoute> plannedRoutes = new HashMap<>();

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void searchRoute(RoutePlanRequester requester, final RoutePlanRequestCallback callback) {
        NavError error = null;
        NavRoutePlan plan = null;
        List<NavSearchPoint> stops = new ArrayList<>();
        stops.add(requester.getStart());
        stops.addAll(requester.getWayPoints());
        stops.add(requester.getEnd());
        for (NavSearchPoint p : stops) {
            if (!valid(p)) {
                error = new NavError(NavError.ERROR_INVALID_POINT, "invalid point");
                break;
            }
        }
        if (error == null) {
            NavSearchPoint s = requester.getStart(), e = requester.getEnd();
            if (Places.distance(s.getLatitude(), s.getLongitude(), e.getLatitude(), e.getLongitude()) < MIN_ROUTE_METRES
                    && requester.getWayPoints().isEmpty()) {
                error = new NavError(NavError.ERROR_TOO_CLOSE, "start and end are too close");
            } else {
                NavRoute route = plan(requester.getTravelMode(), stops);
                synchronized (plannedRoutes) {
                    plannedRoutes.put(route.getRouteId(), route);
                }
                plan = new NavRoutePlan(Collections.singletonList(route));
            }
        }
        if (callback == null) return;
        final NavRoutePlan result = plan;
        final NavError err = error;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResultCallback(result, err);
            }
        });
    }

    NavRoute routeById(String routeId) {
        synchronized (plannedRoutes) {
            return routeId == null ? null : plannedRoutes.get(routeId);
        }
    }

    private static boolean valid(NavSearchPoint p) {
        if (p == null) return false;
        double lat = p.getLatitude(), lng = p.getLongitude();
        return !(lat == 0 && lng == 0) && lat >= -90 && lat <= 90 && lng >= -180 && lng <= 180
                && !Double.isNaN(lat) && !Double.isNaN(lng);
    }

    private static NavRoute plan(NavRouteReqParam.TravelMode mode, List<NavSearchPoint> stops) {
        List<double[]> coords = new ArrayList<>();
        for (NavSearchPoint p : stops) coords.add(new double[]{p.getLatitude(), p.getLongitude()});
        // Legs one by one, so the index of every pass point in the point list is known.
        List<LatLng> points = new ArrayList<>();
        int[] stopIndex = new int[coords.size()];
        points.add(new LatLng(coords.get(0)[0], coords.get(0)[1]));
        for (int i = 1; i < coords.size(); i++) {
            List<double[]> leg = Places.straightRoute(java.util.Arrays.asList(coords.get(i - 1), coords.get(i)));
            for (int j = 1; j < leg.size(); j++) points.add(new LatLng(leg.get(j)[0], leg.get(j)[1]));
            stopIndex[i] = points.size() - 1;
        }
        double metres = Places.roadDistance(coords);
        String id = "route_" + ROUTE_IDS.getAndIncrement();
        if (mode == NavRouteReqParam.TravelMode.TravelModeWalking) {
            int minutes = (int) Math.max(1, Math.ceil(Places.walkSeconds(metres) / 60d));
            return new NavNonMotorRoute(id, points, (int) Math.round(metres), minutes);
        }
        List<NavWaypoint> waypoints = new ArrayList<>();
        for (int i = 1; i < coords.size() - 1; i++) {
            waypoints.add(new NavWaypoint(new NavRoutePoint(stopIndex[i], points.get(stopIndex[i]))));
        }
        int minutes = (int) Math.max(1, Math.ceil(Places.driveSeconds(metres) / 60d));
        return new NavDriveRoute(id, points, (int) Math.round(metres), minutes, waypoints);
    }
}
