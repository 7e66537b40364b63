/*
 * Requests driving routes from the AMap route search service and reports the shortest returned
 * path's distance and duration to an IDriverRouteListener. Four of the onDriverRoute overloads
 * that take MapPositionEntity values store the points, POI ids, waypoints, optional AMap and
 * optional MapPadding in fields, then call the three-argument overload. That overload starts an
 * asynchronous search with this object as the listener. When the result arrives,
 * onDriveRouteSearched reads those same fields, so a newer request made before an earlier result
 * returns changes which map draws that result and which callback gets it. showMapInScreen frames
 * points on a map using the padding stored by the latest request.
 */
package com.pellatia.amap.manage;

import android.content.Context;
import android.util.Log;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.pellatia.amap.myoverlay.overlay.DrivingRouteOverlay;
import com.pellatia.amap.utils.AmapUtils;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapPadding;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.map_export.service.IDriverRouteListener;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.wsutils.SystemUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also serves as the search listener; only the driving callback acts on its result, the bus, walk
 * and ride callbacks just log.
 */
public class AmapRouteSearchManage implements RouteSearch.OnRouteSearchListener {


    /**
     * Points of the latest request, overwritten by every entity-based onDriverRoute overload.
     */
    LatLonPoint startPoint;
    LatLonPoint endPoint;
    /**
     * Non-null only after an overload that takes an AMap; it decides whether a successful result
     * is drawn.
     */
    private AMap aMap;
    private LatLngBounds bounds;
    /**
     * Custom camera padding for showMapInScreen, kept only by the overloads that take a
     * MapPadding.
     */
    private MapPadding mapPadding;
    private IDriverRouteListener driverRouteCallBack;
    /**
     * Via points passed to the three-argument search; the four-argument search ignores this field
     * and uses its own list.
     */
    private List<LatLonPoint> wayPoints;
    /**
     * POI ids are read from these fields by both search overloads, so they always come from the
     * last entity-based request.
     */
    private String startPoiId;
    private String endPoiId;

    public void setDriverRouteCallBack(IDriverRouteListener driverRouteCallBack) {
        this.driverRouteCallBack = driverRouteCallBack;
    }

    /**
     * 开始搜索规划方案
     */
    public void onDriverRoute(MapPositionEntity start, MapPositionEntity end, int routePlanningStrategy, List<MapPositionEntity> wayPointsEntity,
                              IDriverRouteListener driverRouteCallBack) {
        this.driverRouteCallBack = driverRouteCallBack;
        startPoint = AmapUtils.getLatLonPoint(start.getLat(), start.getLon());
        endPoint = AmapUtils.getLatLonPoint(end.getLat(), end.getLon());
        startPoiId = start.getPoiId();
        endPoiId = end.getPoiId();
        this.wayPoints = AmapUtils.getWayPoints(wayPointsEntity);
        // Clearing the map and padding left by an earlier request means this result is only
        // reported, not drawn, and showMapInScreen falls back to the screen-size padding.
        aMap = null;
        mapPadding = null;
        onDriverRoute(startPoint, endPoint, routePlanningStrategy);
    }

    public void onDriverRoute(AMap aMap, MapPositionEntity start, MapPositionEntity end, int routePlanningStrategy, List<MapPositionEntity> wayPointsEntity,
                              IDriverRouteListener driverRouteCallBack) {
        this.driverRouteCallBack = driverRouteCallBack;
        startPoint = AmapUtils.getLatLonPoint(start.getLat(), start.getLon());
        endPoint = AmapUtils.getLatLonPoint(end.getLat(), end.getLon());
        startPoiId = start.getPoiId();
        this.wayPoints = AmapUtils.getWayPoints(wayPointsEntity);
        endPoiId = end.getPoiId();
        // Keeping the map lets onDriveRouteSearched add the chosen path as an overlay when the
        // result arrives.
        this.aMap = aMap;
        mapPadding = null;
        onDriverRoute(startPoint, endPoint, routePlanningStrategy);
    }

    public void onDriverRoute(MapPositionEntity start, MapPositionEntity end, int routePlanningStrategy, List<MapPositionEntity> wayPointsEntity
            , MapPadding mapPadding, IDriverRouteListener driverRouteCallBack) {
        this.driverRouteCallBack = driverRouteCallBack;
        startPoint = AmapUtils.getLatLonPoint(start.getLat(), start.getLon());
        endPoint = AmapUtils.getLatLonPoint(end.getLat(), end.getLon());
        startPoiId = start.getPoiId();
        endPoiId = end.getPoiId();
        this.wayPoints = AmapUtils.getWayPoints(wayPointsEntity);
        aMap = null;
        // Padding is kept while the map is cleared: the result is reported without drawing, but a
        // later showMapInScreen uses this padding.
        this.mapPadding = mapPadding;
        onDriverRoute(startPoint, endPoint, routePlanningStrategy);
    }

    public void onDriverRoute(AMap aMap, MapPositionEntity start, MapPositionEntity end, int routePlanningStrategy, List<MapPositionEntity> wayPointsEntity,
                              MapPadding mapPadding, IDriverRouteListener driverRouteCallBack) {
        this.driverRouteCallBack = driverRouteCallBack;
        startPoint = AmapUtils.getLatLonPoint(start.getLat(), start.getLon());
        endPoint = AmapUtils.getLatLonPoint(end.getLat(), end.getLon());
        this.wayPoints = AmapUtils.getWayPoints(wayPointsEntity);

        startPoiId = start.getPoiId();
        endPoiId = end.getPoiId();
        this.aMap = aMap;
        this.mapPadding = mapPadding;
        onDriverRoute(startPoint, endPoint, routePlanningStrategy);
    }

    /**
     * Stores the same fields as the other overloads and assembles a request parameter map from the
     * entities and routeSearchBean; it does not start a RouteSearch query.
     */
    public void onDriverRoute(Context context, AMap aMap, MapPositionEntity start, MapPositionEntity end, List<MapPositionEntity> wayPointsEntity,
                              MapBean.RouteSearchBean routeSearchBean,
                              MapPadding mapPadding, IDriverRouteListener driverRouteCallBack) {
        this.driverRouteCallBack = driverRouteCallBack;
        startPoint = AmapUtils.getLatLonPoint(start.getLat(), start.getLon());
        endPoint = AmapUtils.getLatLonPoint(end.getLat(), end.getLon());
        this.wayPoints = AmapUtils.getWayPoints(wayPointsEntity);

        startPoiId = start.getPoiId();
        endPoiId = end.getPoiId();
        this.aMap = aMap;
        this.mapPadding = mapPadding;

        //1.构建请求报文
        Map params = new HashMap();
        params.put("kay", "YOUR_AMAP_KEY");//高德Key常量。
        params.put("customerDeviceID", routeSearchBean.getCustomerDeviceID());
        params.put("extensions ", "all");
        // Coordinates are written longitude first, as "lon,lat".
        params.put("start", startPoint.getLongitude() + "," + startPoint.getLatitude());
        params.put("startID ", startPoiId);
        params.put("end", endPoint.getLongitude() + "," + endPoint.getLatitude());
        params.put("endID", endPoiId);
        // A departure time of 0 is treated as not set and the key is left out.
        if (routeSearchBean.getDepartureTime() != 0)
            params.put("departureTime", routeSearchBean.getDepartureTime());
        params.put("startType", routeSearchBean.getStartType());

        params.put("strategyType", "2");
    }

    public void onDriverRoute(LatLonPoint startPoint,
                              LatLonPoint endPoint, int routePlanningStrategy) {
        Log.w("路径规划", "路径规划发起请求     RoutePlanningStrategy=" + routePlanningStrategy);
        try {
            // A new RouteSearch is built for every request, each reporting back to this object.
            RouteSearch routeSearch = new RouteSearch(MapManagerUtils.getInstance().getContext());
            routeSearch.setRouteSearchListener(this);
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    startPoint, endPoint);

            // The POI ids here come from the fields, not from the point parameters, so they may
            // belong to a different request than the points passed in.
            fromAndTo.setStartPoiID(startPoiId);
            fromAndTo.setDestinationPoiID(endPoiId);
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo,
                    routePlanningStrategy, wayPoints, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参是路途中经过的必经点，第四个表示避让区域，第五个表示避让道路
            routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        } catch (AMapException e) {
            // The exception is printed and reported as a failed search through driveRouteInfo.
            e.printStackTrace();
            onDriveRouteSearched(null, e.getErrorCode());
        }
    }

    public void onDriverRoute(LatLonPoint startPoint,
                              LatLonPoint endPoint, int routePlanningStrategy, List<LatLonPoint> passpoints) {
        Log.w("路径规划", "路径规划发起请求     RoutePlanningStrategy=" + routePlanningStrategy);
        try {
            RouteSearch routeSearch = new RouteSearch(MapManagerUtils.getInstance().getContext());
            routeSearch.setRouteSearchListener(this);

            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    startPoint, endPoint);

            fromAndTo.setStartPoiID(startPoiId);
            fromAndTo.setDestinationPoiID(endPoiId);
            // The passpoints argument is used in place of the stored wayPoints field.
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo,
                    routePlanningStrategy, passpoints, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参是路途中经过的必经点，第四个表示避让区域，第五个表示避让道路
            routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        } catch (AMapException e) {
            e.printStackTrace();
            onDriveRouteSearched(null, e.getErrorCode());
        }
    }


    //数据回调
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        Log.w("Drive路径规划", "onDriveRouteSearched  result code： " + errorCode);
        MapRouteMsgEntity mapRouteMsgEntity = new MapRouteMsgEntity();
        // A result counts as successful only with error code 1000 and at least one path; any other
        // case takes the failure branch below.
        if (errorCode == 1000 && result != null && result.getPaths() != null && result.getPaths().size() > 0) {
            DrivePath drivePath = result.getPaths().get(0);
            float routeDistance = drivePath.getDistance();
            long routeTime = drivePath.getDuration();
            //取最短距离路径
            for (int i = 0; i < result.getPaths().size(); i++) {
                if (result.getPaths().get(i).getDistance() < routeDistance) {
                    drivePath = result.getPaths().get(i);
                    routeDistance = result.getPaths().get(i).getDistance();
                    routeTime = result.getPaths().get(i).getDuration();
                }
            }


            mapRouteMsgEntity.setDistance(routeDistance);
            mapRouteMsgEntity.setDuration(routeTime);
            Log.w("onDriveRouteSearched", "routeDistance：" + routeDistance + "      routeTime: " + routeTime);
            // Draws only when a map was stored by the last request, and hides the per-step node
            // markers.
            if (aMap != null) {
                DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                        MapManagerUtils.getInstance().getContext(), aMap, drivePath,
                        result.getStartPos(),
                        result.getTargetPos());
                drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                drivingRouteOverlay.addToMap();
            }
            // The listener is optional; with none set the result is computed and drawn but not
            // reported.
            if (driverRouteCallBack != null) {
                driverRouteCallBack.driveRouteInfo(mapRouteMsgEntity);
            }
        } else {
            // Failure is reported as zero distance and zero duration instead of an error, so a
            // listener sees the same call shape on both branches and must treat 0 as no route.
            mapRouteMsgEntity.setDistance(0f);
            mapRouteMsgEntity.setDuration(0l);
            if (driverRouteCallBack != null) {
                driverRouteCallBack.driveRouteInfo(mapRouteMsgEntity);
            }
            Log.w("路径规划", "路径规划发起失败  error" + errorCode);
        }
    }

    //数据回调
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
        Log.w("Bus路径规划", "onBusRouteSearched  errorCode" + i);

    }

    //数据回调
    @Override
    public void onWalkRouteSearched(final WalkRouteResult result, int errorCode) {
        Log.w("Walk路径规划", "onWalkRouteSearched  errorCode" + errorCode);

    }

    //数据回调
    @Override
    public void onRideRouteSearched(final RideRouteResult result, int errorCode) {
        Log.w("Ride路径规划", "onRideRouteSearched  errorCode" + errorCode);

    }

    /**
     * 把LatLonPoint对象转化为LatLng对象
     */
    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        // LatLonPoint exposes latitude and longitude separately; they are passed to LatLng in
        // latitude-then-longitude order.
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    public LatLng getLatLon(double lat, double lon) {
        // Returns null if either coordinate is exactly 0, e.g. (0, 116.4) gives null while (39.9,
        // 116.4) gives a LatLng.
        if (lat == 0 || lon == 0) {
            return null;
        } else {
            return new LatLng(lat, lon);
        }
    }

    /**
     * 让所有的mark都在可视范围内
     */
    public void showMapInScreen(AMap aMap, LatLng start, LatLng end, LatLng car) {
        LatLngBounds.Builder build = new LatLngBounds.Builder();
        // Only non-null points widen the bounds, so values from getLatLon that were null are
        // skipped.
        if (car != null) build.include(car);
        if (start != null) build.include(start);
        if (end != null) build.include(end);
        // The built bounds are also kept in the field.
        bounds = build.build();
        // Uses the stored padding if the last request supplied one, otherwise a fraction of the
        // screen: on a 1080 by 1920 screen that is 216 left and right, 480 top and 960 bottom.
        if (mapPadding != null)
            aMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, mapPadding.getPaddingLeft(), mapPadding.getPaddingRight(), mapPadding.getPaddingTop(), mapPadding.getPaddingBottom()));
        else
            aMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, SystemUtils.width / 5, SystemUtils.width / 5, SystemUtils.height / 4, SystemUtils.height / 2));
    }
}
