// Stand-in for Tencent navigation SDK (com.tencent.navix.api.layer.NavigatorLayerRoot): the navigation view
// root; it holds the added layers, the map, the navigation mode and the style configs (BaseNavigatorLayerRoot
// keeps them as state).
package com.tencent.navix.api.layer;

import android.view.View;

import com.tencent.navix.api.Navigator;
import com.tencent.navix.api.config.AutoFollowConfig;
import com.tencent.navix.api.config.LocatorStyleConfig;
import com.tencent.navix.api.config.RouteMarkerStyleConfig;
import com.tencent.navix.api.map.MapApi;
import com.tencent.navix.api.model.NavMode;

public interface NavigatorLayerRoot {
    void addViewLayer(NavigatorLayer layer);

    void removeViewLayer(NavigatorLayer layer);

    void addNavModeChangeCallback(NavModeChangeCallback callback);

    void removeNavModeChangeCallback(NavModeChangeCallback callback);

    AutoFollowConfig getAutoFollowConfig();

    void setAutoFollowConfig(AutoFollowConfig config);

    LocatorStyleConfig getLocatorStyleConfig();

    void setLocatorStyleConfig(LocatorStyleConfig config);

    RouteMarkerStyleConfig getRouteMarkerStyleConfig();

    void setRouteMarkerStyleConfig(RouteMarkerStyleConfig config);

    MapApi getMapApi();

    NavMode getNavMode();

    void setNavMode(NavMode mode);

    View getView();

    boolean isFollowed();

    void setFollowed(boolean followed);

    void setLocatorCompassEnable(boolean enable);

    void setMapStyle(int style);

    void setRouteElementHidden(boolean hidden);

    void setTrafficEnabled(boolean enabled);

    void onViewBound(Navigator navigator);

    void onViewUnBound();

    void onStart();

    void onRestart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    /** Told when the navigation mode of the root changes. */
    interface NavModeChangeCallback {
        void onNavModeChange(NavMode mode);
    }
}
