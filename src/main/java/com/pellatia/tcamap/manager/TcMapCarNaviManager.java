/*
 * Plans a driving route with the Tencent navigation SDK from a start point to an end point through
 * the pass points of a CarNaviBean, then draws one returned route and reports its distance and
 * time. The setup overloads store the map, route style, listener and padding, then call the
 * four-coordinate overload, which sends the request with this object as the callback.
 * onResultCallback passes the plan to routeInfoDraw, which picks the shortest route, draws its
 * colored polyline and pass-point markers, fits the camera, and notifies the listener. The
 * polyline and indexes fields carry state between drawing calls, and clearRouteLine removes the
 * last drawn line.
 */
package com.pellatia.tcamap.manager;

import com.tencent.navix.api.Navigator;
import com.tencent.navix.api.NavigatorZygote;
import com.tencent.navix.api.model.NavDriveRoute;
import com.tencent.navix.api.model.NavError;
import com.tencent.navix.api.model.NavRoutePlan;
import com.tencent.navix.api.model.NavRouteReqParam;
import com.tencent.navix.api.model.NavSearchPoint;
import com.tencent.navix.api.model.NavWaypoint;
import com.tencent.navix.api.navigator.NavigatorDrive;
import com.tencent.navix.api.plan.RoutePlanRequestCallback;
import com.tencent.navix.api.plan.RoutePlanRequester;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.pellatia.map_export.entity.CarNaviBean;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.map_export.entity.RoutePointInfo;
import com.pellatia.map_export.service.IDriverRouteListener;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.tcamap.helper.DrawDiffStyleLine;
import com.pellatia.tcamap.helper.SHelper;
import com.pellatia.tcamap.utils.CoorUtils;
import com.pellatia.tcamap.utils.TcMapUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 路径规划 路线绘制
 */
public class TcMapCarNaviManager implements RoutePlanRequestCallback {

    /**
     * Top and bottom padding in pixels, used when the camera is fitted to the drawn route.
     */
    int mTop;
    int mBottom;
    /**
     * Position, in the result list, of the route chosen by routeInfoDraw.
     */
    private int index = 0;
    /**
     * Three route-point indexes passed to drawRouteWithColors: zero, then the point indexes of the
     * first and second waypoints.
     */
    private int[] indexes;
    private int[] mColor;
    private IDriverRouteListener driverRouteCallBack;
    private int mWidth;
    private TencentMap tcMap;
    private CarNaviBean mRouteData;
    private DrawDiffStyleLine line = new DrawDiffStyleLine();
    /**
     * Last line drawn; it is handed back to drawRouteWithColors on each redraw and removed by
     * clearRouteLine.
     */
    private Polyline polyline;
    private TcMapUtils tcMapUtils;

    /**
     * Takes the top and bottom padding as given pixel values, stores all styling state, then sends
     * the route request.
     */
    public void onDriverRoute(TencentMap googleMap, double startLatitude, double startLongitude,
                              double endLatitude, double endLongitude, CarNaviBean routeData,
                              IDriverRouteListener callBack, int top, int bottom) {
        driverRouteCallBack = callBack;
        tcMap = googleMap;
        mRouteData = routeData;
        mColor = mRouteData.getmColor();
        mWidth = mRouteData.getWidth();
        mTop = top;
        mBottom = bottom;
        onDriverRoute(startLatitude, startLongitude, endLatitude, endLongitude);
        tcMapUtils = new TcMapUtils();
    }

    /**
     * Uses default padding of 32dp at the top and 64dp at the bottom, converted to pixels with the
     * shared context.
     */
    public void onDriverRoute(TencentMap googleMap, double startLatitude, double startLongitude,
                              double endLatitude, double endLongitude, CarNaviBean routeData,
                              IDriverRouteListener callBack) {
        driverRouteCallBack = callBack;
        tcMap = googleMap;
        mRouteData = routeData;
        mColor = mRouteData.getmColor();
        mWidth = mRouteData.getWidth();
        mTop = CoorUtils.dp2px(MapManagerUtils.getInstance().getContext(), 32);
        mBottom = CoorUtils.dp2px(MapManagerUtils.getInstance().getContext(), 64);
        tcMapUtils = new TcMapUtils();
        onDriverRoute(startLatitude, startLongitude, endLatitude, endLongitude);
    }

    /**
     * mRouteData must already be set by one of the overloads, because its pass points are read
     * here. The result arrives later in onResultCallback.
     */
    public void onDriverRoute(double startLatitude, double startLongitude,
                              double endLatitude, double endLongitude) {

        // 创建一个NavigatorDrive实例
        Navigator driveNavigator = NavigatorZygote.with(MapManagerUtils.getInstance().getContext())
                .navigator(NavigatorDrive.class);
        // 创建一个起点类
        NavSearchPoint from = new NavSearchPoint(startLatitude, startLongitude);
        // 创建一个终点类
        NavSearchPoint to = new NavSearchPoint(endLatitude, endLongitude);

        List<NavSearchPoint> navWayPointList = new ArrayList<>();

        // Each pass point becomes a waypoint, kept in the same order. drawPoint relies on this
        // order.
        for (RoutePointInfo pointInfo : mRouteData.getPassPoints()) {
            navWayPointList.add(new NavSearchPoint(pointInfo.getLatitude(), pointInfo.getLongitude()));
        }

        // Any exception from building or sending the request is only printed, and the listener is
        // not called.
        try {
            // 创建一个路线规划请求类
            RoutePlanRequester driveRouteReqParam = RoutePlanRequester.Companion.newBuilder(NavRouteReqParam.TravelMode.TravelModeDriving)
                    .start(from)
                    .end(to)
                    .wayPoints(navWayPointList)
                    .build();
            // 发送路线规划请求
            driveNavigator.searchRoute(driveRouteReqParam, this);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onResultCallback(NavRoutePlan results, NavError error) {
        // On failure the listener gets an empty entity. On success with a null plan or a null
        // route list, the listener is not called.
        if (error != null) {
            LogUtil.d("路径规划失败 errorCode：" + error.errorCode + "   msg: " + error.getMessage() + "线程" + Thread.currentThread().getName());
            if (driverRouteCallBack != null) {
                driverRouteCallBack.driveRouteInfo(new MapRouteMsgEntity());
            }
        } else {
            int size = 0;
            if (results != null) {
                List<NavDriveRoute> sortedRoutes = results.getRouteDatas();
                if (sortedRoutes != null) {
                    size = sortedRoutes.size();
                    // Copied into an ArrayList because routeInfoDraw takes that type.
                    routeInfoDraw(new ArrayList<>(sortedRoutes));
                }
            }
        }
    }

    /**
     * Chooses the route with the smallest distance and uses that route's time as the duration. The
     * comparison is strict, so the first minimum wins: for distances 5200, 4800, 4800 the chosen
     * index is 1.
     */
    public void routeInfoDraw(ArrayList<NavDriveRoute> routes) {
        MapRouteMsgEntity routeEntity = new MapRouteMsgEntity();
        if (routes != null && routes.size() > 0) {
            float distance = routes.get(0).getDistance();
            long duration = routes.get(0).getTime();
            NavDriveRoute route = routes.get(0);
            index = 0;
            for (int i = 0; i < routes.size(); i++) {
                float dis = routes.get(i).getDistance();
                if (dis < distance) {
                    distance = dis;
                    route = routes.get(i);
                    index = i;
                    duration = route.getTime();
                }
            }
            // The chosen route must have at least two waypoints, because the first two point
            // indexes are read below.
            List<NavWaypoint> allWaypoints = routes.get(index).getWaypoints();
            indexes = new int[3];
            indexes[0] = 0;
            indexes[1] = allWaypoints.get(0).getRoutePoint().pointIndex;
            indexes[2] = allWaypoints.get(1).getRoutePoint().getPointIndex();
            drawRouteLine(route);
            drawPoint(allWaypoints);
            routeEntity.setDuration(duration);
            routeEntity.setDistance(distance);
        } else {
            // An empty or null list reports zero distance and zero duration.
            routeEntity.setDistance(0);
            routeEntity.setDuration(0);
        }
        // The success log is written only when a listener is set.
        if (driverRouteCallBack != null) {
            driverRouteCallBack.driveRouteInfo(routeEntity);
            LogUtil.w("路径规划成功  distance: " + routeEntity.getDistance() + "   时长：" + routeEntity.getDuration());
        }
    }

    /**
     * 绘制路线
     */
    private void drawRouteLine(NavDriveRoute route) {
        // Without a map, the line is not drawn and the camera is not fitted.
        if (tcMap == null) {
            LogUtil.e("线路规划进行划线需求先实例化地图对象");
            return;
        }
        polyline = line.drawRouteWithColors(tcMap, polyline, route.getRoutePoints(), mWidth, mColor, indexes);
        // Side padding is one fifth of SystemUtils.width on each side. For a width of 1080 that is
        // 216 pixels left and right.
        SHelper.fitsWithRoute(tcMap, route.getRoutePoints(), SystemUtils.width / 5, mTop, SystemUtils.width / 5, mBottom);
    }

    /**
     * The i-th route waypoint is paired with the i-th pass point, which supplies its address, icon
     * and bubble flag, so both lists must stay index-aligned.
     */
    private void drawPoint(List<NavWaypoint> allWaypoints) {
        for (int i = 0; i < allWaypoints.size(); i++) {
            Marker startMa = tcMapUtils.addPassMarker(allWaypoints.get(i).getRoutePoint().getLatLng().getLatitude(),
                    allWaypoints.get(i).getRoutePoint().getLatLng().getLongitude(), "",
                    mRouteData.getPassPoints().get(i).getAddress(), tcMap, mRouteData.getPassPoints().get(i).getIcon());
            // Each marker's info window is shown or hidden according to its pass point's flag.
            if (startMa != null && mRouteData.getPassPoints().get(i).isShowStartBubbled()) {
                startMa.showInfoWindow();
            } else if (startMa != null && !mRouteData.getPassPoints().get(i).isShowStartBubbled()) {
                startMa.hideInfoWindow();
            }
        }
    }

    /**
     * 清除路径绘制
     */
    public void clearRouteLine() {
        // Removes the line from the map when one has been drawn. With no prior drawing this does
        // nothing.
        if (polyline != null) {
            polyline.remove();
        }
    }
}
