// Stand-in for Tencent navigation SDK (com.tencent.navix.api.navigator.NavigatorDrive): the driving navigator;
// route planning as in BaseNavigator. Navigation follows a planned route by id; the bound layer roots show
// it, observers hear start, the coming arrival (device already near the end, mapstandin.DeviceLocation) and
// stop. Day/night mode and the TTS player are kept as state.
package com.tencent.navix.api.navigator;

import com.tencent.navix.api.layer.BaseNavigatorLayerRoot;
import com.tencent.navix.api.layer.NavigatorLayerRoot;
import com.tencent.navix.api.model.NavDayNightMode;
import com.tencent.navix.api.model.NavRoute;
import com.tencent.navix.api.observer.NavigatorDriveObserver;
import com.tencent.navix.api.tts.NavigatorTTSPlayer;
import com.tencent.navix.tts.DefaultTTSPlayer;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import mapstandin.DeviceLocation;
import mapstandin.Places;

public class NavigatorDrive extends BaseNavigator {
    /** Within this distance (metres) of the end the arrival is announced. */
    static final double ARRIVE_METRES = 100d;

    private final List<NavigatorLayerRoot> views = new ArrayList<>();
    private final List<NavigatorDriveObserver> observers = new ArrayList<>();
    private NavigatorTTSPlayer ttsPlayer = new DefaultTTSPlayer();
    private NavDayNightMode dayNightMode = NavDayNightMode.AUTO;
    private NavRoute navigating;
    private final NavSimulator simulator = new NavSimulator();

    NavigatorDrive() {
    }

    public void bindView(NavigatorLayerRoot root) {
        if (root != null && !views.contains(root)) {
            views.add(root);
            root.onViewBound(this);
            if (navigating != null && root instanceof BaseNavigatorLayerRoot) {
                ((BaseNavigatorLayerRoot) root).showRoute(navigating);
            }
        }
    }

    public void unbindView(NavigatorLayerRoot root) {
        if (views.remove(root)) root.onViewUnBound();
    }

    public void registerObserver(NavigatorDriveObserver observer) {
        if (observer != null && !observers.contains(observer)) observers.add(observer);
    }

    public void unregisterObserver(NavigatorDriveObserver observer) {
        observers.remove(observer);
    }

    public void setDayNightMode(NavDayNightMode mode) {
        if (mode != null) dayNightMode = mode;
    }

    public NavDayNightMode getDayNightMode() {
        return dayNightMode;
    }

    public NavigatorTTSPlayer getTTSPlayer() {
        return ttsPlayer;
    }

    public void setTTSPlayer(NavigatorTTSPlayer player) {
        ttsPlayer = player;
    }

    /** The simulated-drive switch of this navigator. */
    public NavSimulator simulator() {
        return simulator;
    }

    public boolean isNavigating() {
        return navigating != null;
    }

    /** Starts along a route of an earlier plan; an unknown id starts nothing. */
    public void startNavigation(String routeId) {
        NavRoute route = routeById(routeId);
        if (route == null) return;
        navigating = route;
        showOnViews(route);
        for (NavigatorDriveObserver o : new ArrayList<>(observers)) o.onDidStartNavigation();
        List<LatLng> pts = route.getRoutePoints();
        LatLng end = pts.get(pts.size() - 1);
        double[] here = DeviceLocation.current();
        if (Places.distance(here[0], here[1], end.latitude, end.longitude) <= ARRIVE_METRES) {
            for (NavigatorDriveObserver o : new ArrayList<>(observers)) o.onWillArriveDestination();
        }
    }

    /** Stops a running navigation and tells the observers; without one it does nothing. */
    public void stopNavigation() {
        if (navigating == null) return;
        navigating = null;
        showOnViews(null);
        for (NavigatorDriveObserver o : new ArrayList<>(observers)) o.onDidStopNavigation();
    }

    private void showOnViews(NavRoute route) {
        for (NavigatorLayerRoot v : new ArrayList<>(views)) {
            if (v instanceof BaseNavigatorLayerRoot) ((BaseNavigatorLayerRoot) v).showRoute(route);
        }
    }
}
