/*
 * Base RelativeLayout that implements both the navigator layer view API and the drive observer
 * with do-nothing bodies, so a subclass overrides only the calls it needs. Every void method
 * ignores its arguments and every getter returns null or false, so an instance that is not
 * extended stores no configuration, keeps no callbacks and reacts to no navigation event.
 */
package com.pellatia.wsjc.hitch.map.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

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
import com.tencent.navix.api.navigator.NavigatorDrive;
import com.tencent.navix.api.observer.NavigatorDriveObserver;
import com.tencent.navix.ui.api.NavUIComponent;
import com.tencent.navix.ui.api.NavigatorLayerViewDriveApi;
import com.tencent.navix.ui.api.config.EnlargedMapUIConfig;
import com.tencent.navix.ui.api.config.NavMapVisionConfig;
import com.tencent.navix.ui.api.config.UIComponentConfig;
import com.tencent.navix.ui.api.config.ViewMarginConfig;

import java.util.List;

/**
 * 信息面板的基类，供具体实现的类继承。
 */
public class IAbsNaviInfoPanel extends RelativeLayout implements  NavigatorLayerViewDriveApi, NavigatorDriveObserver{
    /**
     * The four constructors only forward to RelativeLayout, matching the standard View constructor
     * forms so the panel can be created in code or inflated from XML.
     */
    public IAbsNaviInfoPanel(Context context) {
        super(context);
    }

    public IAbsNaviInfoPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IAbsNaviInfoPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public IAbsNaviInfoPanel(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Receives the NavigatorDrive but keeps no reference to it, so a subclass that needs it later
     * must store it here and drop it in onViewUnBound.
     */
    @Override
    public void onViewBound(NavigatorDrive navigatorDrive) {

    }

    @Override
    public void onViewUnBound() {

    }

    /**
     * Callbacks are neither stored nor removed, so none ever receives anything from this base
     * class.
     */
    @Override
    public void addViewCallback(ViewCallback viewCallback) {

    }

    @Override
    public void removeViewCallback(ViewCallback viewCallback) {

    }

    @Override
    public void closeEnlargedMap() {

    }

    /**
     * Returns null for every requested component type; callers must handle null unless a subclass
     * overrides this.
     */
    @Override
    public <T extends NavUIComponent> T getUIComponent(Class<T> aClass) {
        return null;
    }

    /**
     * The enlarged-map, vision and component config setters discard their values, so the paired
     * getters return null even right after a set.
     */
    @Override
    public void setEnlargedMapUIConfig(EnlargedMapUIConfig enlargedMapUIConfig) {

    }

    @Override
    public EnlargedMapUIConfig getEnlargedMapUIConfig() {
        return null;
    }

    @Override
    public void setNavMapVisionConfig(NavMapVisionConfig navMapVisionConfig) {

    }

    @Override
    public NavMapVisionConfig getNavMapVisionConfig() {
        return null;
    }

    @Override
    public void setUIComponentConfig(UIComponentConfig uiComponentConfig) {

    }

    @Override
    public UIComponentConfig getUIComponentConfig() {
        return null;
    }

    /**
     * Margins are discarded too and have no getter here.
     */
    @Override
    public void setViewMarginConfig(ViewMarginConfig viewMarginConfig) {

    }

    @Override
    public boolean isEnlargedMapUIShowing() {
        // Always false, since onShowEnlargedMap below does nothing.
        return false;
    }

    /**
     * Returns null rather than this panel, so code that adds getView() to a layout gets nothing
     * unless a subclass returns a real view.
     */
    @Override
    public View getView() {
        return null;
    }

    /**
     * The remaining overrides take navigation events; all are empty, so a subclass overriding any
     * of them needs no super call.
     */
    @Override
    public void onNavigationDataReady(String s, boolean b) {

    }

    @Override
    public void onDidStartNavigation() {

    }

    @Override
    public void onDidStopNavigation() {

    }

    @Override
    public void onDidStartNavigationFail(String s, NavNavigationStartFail navNavigationStartFail) {

    }

    /**
     * Route plans from the first request and from reroutes are both dropped; a subclass showing
     * route info must override both.
     */
    @Override
    public void onRouteRequestDidSucceed(NavDriveRoutePlan navDriveRoutePlan) {

    }

    @Override
    public void onRerouteDidSucceed(int i, NavDriveRoutePlan navDriveRoutePlan) {

    }

    @Override
    public void onRerouteDidFail(int i, NavError navError) {

    }

    @Override
    public void onMainRouteDidChange(String s, int i) {

    }

    @Override
    public void onAddAlternativeRoutes(List<NavDriveRoute> list) {

    }

    @Override
    public void onDeleteAlternativeRoutes(List<String> list) {

    }

    @Override
    public void onDayNightStatusChange(NavDayNightStatus navDayNightStatus) {

    }

    @Override
    public void onUpdateParallelRoad(NavParallelRoadStatus navParallelRoadStatus) {

    }

    @Override
    public void onStartRerouting(int i) {

    }

    @Override
    public void onRerouteDidInFence(int i) {

    }

    /**
     * Arrival events for waypoints and the destination are ignored here.
     */
    @Override
    public void onArriveWaypoint(NavWaypoint navWaypoint) {

    }

    @Override
    public void onWillArriveDestination() {

    }

    @Override
    public void onRecommendRouteInfo(NavRecommendRouteInfo navRecommendRouteInfo) {

    }

    /**
     * Location, camera, GPS and lane guidance updates land in these empty bodies.
     */
    @Override
    public void onNavLocationInfoUpdate(NavLocationInfo navLocationInfo) {

    }

    @Override
    public void onCameraInfoUpdate(List<NavCameraInfo> list) {

    }

    @Override
    public void onGPSStatusChanged(NavGpsStatusInfo navGpsStatusInfo) {

    }

    @Override
    public void onWillShowLaneGuide(NavLaneInfo navLaneInfo) {

    }

    @Override
    public void onHideLaneGuide() {

    }

    @Override
    public void onEnterIdleSection(NavIdleSectionInfo navIdleSectionInfo) {

    }

    @Override
    public void onTollStationInfoUpdate(NavTollStationInfo navTollStationInfo) {

    }

    @Override
    public void onTtsModeChange(NavTTSMode navTTSMode) {

    }

    @Override
    public void onUpdateRouteTraffic(List<NavDriveRouteData> list) {

    }

    /**
     * Drive data, spoken prompts, jam info and enlarged-map show or hide events end in these empty
     * bodies, consistent with closeEnlargedMap and isEnlargedMapUIShowing also doing nothing.
     */
    @Override
    public void onNavDataInfoUpdate(NavDriveDataInfo navDriveDataInfo) {

    }

    @Override
    public void onPlayTTS(NavTTSInfo navTTSInfo) {

    }

    @Override
    public void onTrafficJamInfoUpdate(NavTrafficJamInfo navTrafficJamInfo) {

    }

    @Override
    public void onShowEnlargedMap(NavEnlargedMapInfo navEnlargedMapInfo) {

    }

    @Override
    public void onHideEnlargedMap() {

    }
}
