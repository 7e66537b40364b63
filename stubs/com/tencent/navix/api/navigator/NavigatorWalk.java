// Stand-in for Tencent navigation SDK (com.tencent.navix.api.navigator.NavigatorWalk): the walking navigator.
// Navigation follows a planned route by id; the bound layer roots show it, observers hear start, the coming
// arrival (device already near the end, mapstandin.DeviceLocation) and stop.
package com.tencent.navix.api.navigator;

import com.tencent.navix.api.layer.NavigatorLayerRootWalk;
import com.tencent.navix.api.model.NavRoute;
import com.tencent.navix.api.observer.SimpleNavigatorWalkObserver;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import mapstandin.DeviceLocation;
import mapstandin.Places;

public class NavigatorWalk extends BaseNavigator {
    /** Within this distance (metres) of the end the arrival is announced. */
    static final double ARRIVE_METRES = 50d;

    private final List<NavigatorLayerRootWalk> views = new ArrayList<>();
    private final List<SimpleNavigatorWalkObserver> observers = new ArrayList<>();
    private NavRoute navigating;

    NavigatorWalk() {
    }

    public void bindView(NavigatorLayerRootWalk root) {
        if (root != null && !views.contains(root)) {
            views.add(root);
            root.onViewBound(this);
            if (navigating != null) root.showRoute(navigating);
        }
    }

    public void unbindView(NavigatorLayerRootWalk root) {
        if (views.remove(root)) root.onViewUnBound();
    }

    public void registerObserver(SimpleNavigatorWalkObserver observer) {
        if (observer != null && !observers.contains(observer)) observers.add(observer);
    }

    public void unregisterObserver(SimpleNavigatorWalkObserver observer) {
        observers.remove(observer);
    }

    public boolean isNavigating() {
        return navigating != null;
    }

    /** Starts along a route of an earlier plan; an unknown id starts nothing. */
    public void startNavigation(String routeId) {
        NavRoute route = routeById(routeId);
        if (route == null) return;
        navigating = route;
        for (NavigatorLayerRootWalk v : new ArrayList<>(views)) v.showRoute(route);
        for (SimpleNavigatorWalkObserver o : new ArrayList<>(observers)) o.onDidStartNavigation();
        List<LatLng> pts = route.getRoutePoints();
        LatLng end = pts.get(pts.size() - 1);
        double[] here = DeviceLocation.current();
        if (Places.distance(here[0], here[1], end.latitude, end.longitude) <= ARRIVE_METRES) {
            for (SimpleNavigatorWalkObserver o : new ArrayList<>(observers)) o.onWillArriveDestination();
        }
    }

    /** Stops a running navigation and tells the observers; without one it does nothing. */
    public void stopNavigation() {
        if (navigating == null) return;
        navigating = null;
        for (NavigatorLayerRootWalk v : new ArrayList<>(views)) v.showRoute(null);
        for (SimpleNavigatorWalkObserver o : new ArrayList<>(observers)) o.onDidStopNavigation();
    }
}
