/*
 * Returns the first or last coordinate of a planned drive route's point list, or null when that
 * list is null or empty; the route itself must be non-null.
 */
package com.pellatia.wsjc.hitch.map.utils;

import com.tencent.navix.api.model.NavDriveRoute;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class MapConvertUtils {

    /**
     * 获取规划路线的起点坐标
     */
    public static LatLng getRouteStartPoint(NavDriveRoute route) {
        LatLng startPoint = null;
        List<LatLng> routePoints = route.getRoutePoints();
        if (null != routePoints && routePoints.size() > 0) {
            startPoint = routePoints.get(0);
        }
        return startPoint;

    }

    /**
     * 获取规划路线的终点坐标
     */
    public static LatLng getRouteEndPoint(NavDriveRoute route) {
        LatLng endPoint = null;
        List<LatLng> routePoints = route.getRoutePoints();
        if (null != routePoints && routePoints.size() > 0) {
            // The last index is size minus one, so a three-point route yields index 2, and a
            // one-point route gives the same point as the start.
            endPoint = routePoints.get(routePoints.size() - 1);
        }
        return endPoint;
    }
}
