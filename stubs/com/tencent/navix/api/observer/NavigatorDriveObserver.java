// Stand-in for Tencent navigation SDK (com.tencent.navix.api.observer.NavigatorDriveObserver): driving
// navigation events.
package com.tencent.navix.api.observer;

import com.tencent.navix.api.model.NavCameraInfo;
import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.api.model.NavDriveDataInfo;
import com.tencent.navix.api.model.NavDriveRoute;
import com.tencent.navix.api.model.NavDriveRouteData;
import com.tencent.navix.api.model.NavDriveRoutePlan;
import com.tencent.navix.api.model.NavEnlargedMapInfo;
import com.tencent.navix.api.model.NavError;
import com.tencent.navix.api.model.NavGpsStatusInfo;
import com.tencent.navix.api.model.NavIdleSectionInfo;
import com.tencent.navix.api.model.NavLaneInfo;
import com.tencent.navix.api.model.NavLocationInfo;
import com.tencent.navix.api.model.NavNavigationStartFail;
import com.tencent.navix.api.model.NavParallelRoadStatus;
import com.tencent.navix.api.model.NavRecommendRouteInfo;
import com.tencent.navix.api.model.NavTTSInfo;
import com.tencent.navix.api.model.NavTTSMode;
import com.tencent.navix.api.model.NavTollStationInfo;
import com.tencent.navix.api.model.NavTrafficJamInfo;
import com.tencent.navix.api.model.NavWaypoint;

import java.util.List;

public interface NavigatorDriveObserver {
    void onNavigationDataReady(String routeId, boolean ready);
    void onDidStartNavigation();
    void onDidStopNavigation();
    void onDidStartNavigationFail(String routeId, NavNavigationStartFail fail);
    void onRouteRequestDidSucceed(NavDriveRoutePlan plan);
    void onRerouteDidSucceed(int reason, NavDriveRoutePlan plan);
    void onRerouteDidFail(int reason, NavError error);
    void onMainRouteDidChange(String routeId, int reason);
    void onAddAlternativeRoutes(List<NavDriveRoute> routes);
    void onDeleteAlternativeRoutes(List<String> routeIds);
    void onDayNightStatusChange(NavDayNightStatus status);
    void onUpdateParallelRoad(NavParallelRoadStatus status);
    void onStartRerouting(int reason);
    void onRerouteDidInFence(int reason);
    void onArriveWaypoint(NavWaypoint waypoint);
    void onWillArriveDestination();
    void onRecommendRouteInfo(NavRecommendRouteInfo info);
    void onNavLocationInfoUpdate(NavLocationInfo info);
    void onCameraInfoUpdate(List<NavCameraInfo> cameras);
    void onGPSStatusChanged(NavGpsStatusInfo info);
    void onWillShowLaneGuide(NavLaneInfo info);
    void onHideLaneGuide();
    void onEnterIdleSection(NavIdleSectionInfo info);
    void onTollStationInfoUpdate(NavTollStationInfo info);
    void onTtsModeChange(NavTTSMode mode);
    void onUpdateRouteTraffic(List<NavDriveRouteData> traffic);
    void onNavDataInfoUpdate(NavDriveDataInfo info);
    void onPlayTTS(NavTTSInfo info);
    void onTrafficJamInfoUpdate(NavTrafficJamInfo info);
    void onShowEnlargedMap(NavEnlargedMapInfo info);
    void onHideEnlargedMap();
}
