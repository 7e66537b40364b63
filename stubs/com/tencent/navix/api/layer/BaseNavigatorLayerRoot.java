// Stand-in for Tencent navigation SDK (the view part shared by NavigatorLayerRootDrive and
// NavigatorLayerRootWalk): holds the added layers (views among them are shown in it), passes the navigated
// route on, and keeps map, navigation mode, follow state and style configs as state; nothing is rendered.
package com.tencent.navix.api.layer;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.navix.api.Navigator;
import com.tencent.navix.api.config.AutoFollowConfig;
import com.tencent.navix.api.config.LocatorStyleConfig;
import com.tencent.navix.api.config.RouteMarkerStyleConfig;
import com.tencent.navix.api.map.MapApi;
import com.tencent.navix.api.model.NavMode;
import com.tencent.navix.api.model.NavRoute;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseNavigatorLayerRoot extends FrameLayout implements NavigatorLayerRoot {
    private final List<NavigatorLayer> layers = new ArrayList<>();
    private final List<NavModeChangeCallback> modeCallbacks = new ArrayList<>();
    private final MapApi mapApi;
    private NavRoute route;
    private Navigator navigator;
    private NavMode navMode = NavMode.MODE_3D_TOWARDS_UP;
    private AutoFollowConfig autoFollowConfig;
    private LocatorStyleConfig locatorStyleConfig;
    private RouteMarkerStyleConfig routeMarkerStyleConfig;
    private boolean followed = true;
    private boolean locatorCompassEnable = true;
    private boolean routeElementHidden;
    private boolean trafficEnabled = true;
    private int mapStyle;

    protected BaseNavigatorLayerRoot(Context context) {
        super(context);
        mapApi = new MapApi(this);
    }

    @Override
    public void addViewLayer(NavigatorLayer layer) {
        if (layer == null || layers.contains(layer)) return;
        layers.add(layer);
        if (layer instanceof View && ((View) layer).getParent() == null) {
            addView((View) layer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (navigator != null) layer.onLayerBound(navigator);
        layer.onRouteChanged(route);
    }

    @Override
    public void removeViewLayer(NavigatorLayer layer) {
        if (layer == null || !layers.remove(layer)) return;
        if (navigator != null) layer.onLayerUnBound();
        if (layer instanceof View && ((View) layer).getParent() == this) removeView((View) layer);
    }

    /** Called by the bound navigator when navigation starts (route) or stops (null). */
    public void showRoute(NavRoute route) {
        this.route = route;
        for (NavigatorLayer l : new ArrayList<>(layers)) l.onRouteChanged(route);
    }

    public NavRoute getRoute() {
        return route;
    }

    @Override
    public void onViewBound(Navigator navigator) {
        this.navigator = navigator;
        for (NavigatorLayer l : new ArrayList<>(layers)) l.onLayerBound(navigator);
    }

    @Override
    public void onViewUnBound() {
        if (navigator == null) return;
        navigator = null;
        for (NavigatorLayer l : new ArrayList<>(layers)) l.onLayerUnBound();
    }

    @Override
    public void addNavModeChangeCallback(NavModeChangeCallback callback) {
        if (callback != null && !modeCallbacks.contains(callback)) modeCallbacks.add(callback);
    }

    @Override
    public void removeNavModeChangeCallback(NavModeChangeCallback callback) {
        modeCallbacks.remove(callback);
    }

    @Override
    public NavMode getNavMode() {
        return navMode;
    }

    @Override
    public void setNavMode(NavMode mode) {
        if (mode == null || mode == navMode) return;
        navMode = mode;
        for (NavModeChangeCallback c : new ArrayList<>(modeCallbacks)) c.onNavModeChange(mode);
    }

    @Override
    public AutoFollowConfig getAutoFollowConfig() { return autoFollowConfig; }

    @Override
    public void setAutoFollowConfig(AutoFollowConfig config) { autoFollowConfig = config; }

    @Override
    public LocatorStyleConfig getLocatorStyleConfig() { return locatorStyleConfig; }

    @Override
    public void setLocatorStyleConfig(LocatorStyleConfig config) {
        locatorStyleConfig = config;
        if (config != null) locatorCompassEnable = config.isCompassEnable();
    }

    /** Each config sets only the markers it names; the others stay as set before. */
    @Override
    public RouteMarkerStyleConfig getRouteMarkerStyleConfig() { return routeMarkerStyleConfig; }

    @Override
    public void setRouteMarkerStyleConfig(RouteMarkerStyleConfig config) {
        routeMarkerStyleConfig = routeMarkerStyleConfig == null || config == null
                ? config : routeMarkerStyleConfig.mergedWith(config);
    }

    @Override
    public MapApi getMapApi() { return mapApi; }

    @Override
    public View getView() { return this; }

    @Override
    public boolean isFollowed() { return followed; }

    @Override
    public void setFollowed(boolean followed) { this.followed = followed; }

    @Override
    public void setLocatorCompassEnable(boolean enable) { locatorCompassEnable = enable; }

    public boolean isLocatorCompassEnable() { return locatorCompassEnable; }

    @Override
    public void setMapStyle(int style) { mapStyle = style; }

    public int getMapStyle() { return mapStyle; }

    @Override
    public void setRouteElementHidden(boolean hidden) { routeElementHidden = hidden; }

    public boolean isRouteElementHidden() { return routeElementHidden; }

    @Override
    public void setTrafficEnabled(boolean enabled) { trafficEnabled = enabled; }

    public boolean isTrafficEnabled() { return trafficEnabled; }

    @Override
    public void onStart() {
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        layers.clear();
        modeCallbacks.clear();
        mapApi.clear();
        removeAllViews();
    }
}
