/*
 * Draws hitch-ride order points and routes on a Tencent map and moves the camera to frame them.
 * updateMarker and clearCurrentMarker share one static list of way-point markers, so each
 * updateMarker call first removes the markers from the previous call. Labels and order-complete
 * markers added by the other methods are not kept in that list. Route polylines come from a
 * NavDriveRoute, whose traffic items are expanded into one color per route point. The camera
 * helpers put every non-null point into a LatLngBounds and move the camera with padding from
 * SystemUtils width and height; the rest convert position and location beans to LatLng or
 * NavSearchPoint.
 */
package com.pellatia.wsjc.hitch.map.synchro;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.map.lssupport.bean.TLSDWayPointInfo;
import com.tencent.navix.api.map.MapApi;
import com.tencent.navix.api.model.NavDriveRoute;
import com.tencent.navix.api.model.NavRouteTrafficItem;
import com.tencent.navix.api.model.NavSearchPoint;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.tcamap.utils.RouteUtils;
import com.pellatia.wsjc.hitch.bean.HitchMapBean;
import com.pellatia.wsjc.hitch.map.navigation.NaviUtil;
import com.pellatia.wsjc.hitch.map.utils.MarkerDrawer;
import com.pellatia.wsutils.SystemUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class HitchMapNewUtils {
    /**
     * Markers from the latest updateMarker call. It is null until clearCurrentMarker first runs
     * and creates it, and because it is static every caller shares the same list.
     */
    private static List<Marker> mWayPointMarkerList;

    /**
     * Returns the shared static list itself, so a later clearCurrentMarker empties the list the
     * caller holds. A null input returns a fresh empty list and leaves the markers already on the
     * map in place.
     */
    public static List<Marker> updateMarker(MapApi mapApi, HitchMapBean hitchMapBean, List<TLSDWayPointInfo> wayPointInfoList) {
        if(wayPointInfoList == null) {
            return new ArrayList<>();
        }
        if(mapApi == null) {
            return new ArrayList<>();
        }
        // Must run before the loop: it removes the previous markers, and on first use it creates
        // the list that the adds below write to.
        clearCurrentMarker();
        TLSDWayPointInfo info;
        Marker s;
        for (int i = 0 ; i < wayPointInfoList.size() ; i++) {
            info = wayPointInfoList.get(i);
            // Points of the current order get the plain start and end icons, and points of other
            // orders get the way-point variants. In both cases type 1 chooses the start style and
            // any other type chooses the end style.
            if (TextUtils.equals(info.getpOrderId(), hitchMapBean.getCurrentOrderId())) {
                if (info.getWayPointType() == 1) {
                    s = mapApi.addMarker(MarkerDrawer.getStartMarkerOption(new LatLng(info.getLat(), info.getLng())));
                    // Only start-type markers carry the order id as their tag and open their info
                    // window.
                    s.setTag(info.getpOrderId());
                    mWayPointMarkerList.add(s);
                    s.showInfoWindow();
                } else {
                    s = mapApi.addMarker(MarkerDrawer.getEndMarkerOption(new LatLng(info.getLat(),info.getLng())));
                    mWayPointMarkerList.add(s);
                }
            }else{
                if(info.getWayPointType() == 1) {
                    s =  mapApi.addMarker(MarkerDrawer.getStartWayMarkerOption(new LatLng(info.getLat(), info.getLng())));
                    s.setTag(info.getpOrderId());
                    mWayPointMarkerList.add(s);
                    s.showInfoWindow();
                }else {
                    s =  mapApi.addMarker(MarkerDrawer.getEndWayMarkerOption(new LatLng(info.getLat(), info.getLng())));
                    mWayPointMarkerList.add(s);
                }
            }
        }
        return mWayPointMarkerList;
    }

    /**
     * Adds one text label for each point whose order id matches an entry in the bean's way points.
     * The text comes from getAddressName, and points with no match get no label. These labels are
     * not added to mWayPointMarkerList, so clearCurrentMarker does not remove them.
     */
    public static void updateMarkerAddressName(MapApi mapApi, HitchMapBean hitchMapBean, ArrayList<TLSDWayPointInfo> wayPointInfoList){
        ArrayList<HitchMapBean.WayPoint> wayPoints = hitchMapBean.getWayPoints();
        if(wayPoints == null){
            return;
        }
        if(wayPointInfoList != null) {
            for (int i =0 ; i < wayPointInfoList.size() ; i++) {
                TLSDWayPointInfo info = wayPointInfoList.get(i);
                String addressName = getAddressName(info, wayPoints);
                if(addressName != null) {
                    mapApi.addMarker(MarkerDrawer.getEndAddressTextMarkerOption(new LatLng(info.getLat(), info.getLng()), addressName));
                }
            }
        }
    }

    /**
     * The first WayPoint with the same order id decides the result: type 1 returns its startAddr
     * and any other type returns its endAddr. Returns null when nothing matches or either argument
     * is null.
     */
    private static String getAddressName(TLSDWayPointInfo tlsdWayPointInfo, ArrayList<HitchMapBean.WayPoint> wayPoints){
        if(wayPoints == null || tlsdWayPointInfo == null){
            return null;
        }
        for (int i =0 ; i < wayPoints.size() ; i++) {
            if(TextUtils.equals(tlsdWayPointInfo.getpOrderId(), wayPoints.get(i).pOrderId)){
                if(tlsdWayPointInfo.getWayPointType() == 1) {
                    return wayPoints.get(i).startAddr;
                }else{
                    return wayPoints.get(i).endAddr;
                }
            }
        }
        return null;
    }

    /**
     * The first call only creates the list. Later calls remove each marker from the map and then
     * empty the list, so the same list object is reused.
     */
    public static void clearCurrentMarker() {
        if (mWayPointMarkerList == null) {
            mWayPointMarkerList = new ArrayList<>();
        } else {
            for (int i = 0 ; i < mWayPointMarkerList.size() ; i++) {
                mWayPointMarkerList.get(i).remove();
            }
            mWayPointMarkerList.clear();
        }
    }

    /**
     * Draws a pin and an address label for the start and the end of the first way point that
     * belongs to the current order, then frames both points. If no way point matches, both LatLngs
     * stay null, no markers are added and only the camera move runs.
     */
    public static void drawOrderComplete(MapApi mapApi,HitchMapBean hitchMapBean){
        LatLng startLatLng  = null;
        LatLng endLatLng = null;
        String startAddr = null;
        String endAddr = null;
        ArrayList<HitchMapBean.WayPoint> wayPoints = hitchMapBean.getWayPoints();
        if(wayPoints == null){
            return;
        }
        for (int i = 0 ; i < wayPoints.size() ; i++) {
            if (TextUtils.equals(wayPoints.get(i).getpOrderId(), hitchMapBean.getCurrentOrderId())) {
                startLatLng = NaviUtil.getLatLon(wayPoints.get(i).getStartPoint());
                endLatLng = NaviUtil.getLatLon(wayPoints.get(i).getEndPoint());
                startAddr = wayPoints.get(i).startAddr;
                endAddr = wayPoints.get(i).endAddr;
                break;
            }
        }
        if(startLatLng != null){
            mapApi.addMarker(MarkerDrawer.getStartMarkerOption(startLatLng));
            mapApi.addMarker(MarkerDrawer.getStartAddressTextMarkerOption(startLatLng, startAddr));
        }
        if(endLatLng != null){
            mapApi.addMarker(MarkerDrawer.getEndMarkerOption(endLatLng));
            mapApi.addMarker(MarkerDrawer.getEndAddressTextMarkerOption(endLatLng, endAddr));
        }
        showMapInScreen(mapApi,startLatLng,endLatLng);
    }

    /**
     * Padding is width/5 left and right, height/4 top and height/2 bottom. For width 1080 and
     * height 1920 that gives 216, 216, 480 and 960.
     */
    public static void showMapInScreen(MapApi mapApi, LatLng startLatLng, LatLng endLatLng) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if(startLatLng != null) {
            builder.include(startLatLng);
        }
        if(endLatLng != null) {
            builder.include(endLatLng);
        }
        mapApi.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(
                builder.build(), SystemUtils.width / 5, SystemUtils.width / 5, SystemUtils.height / 4, SystemUtils.height / 2));
    }

    /**
     * Builds polyline options but does not add them to the map. The line width is 10 scaled by
     * screen density and rounded: density 2.75 gives 27.5 + 0.5, which is 28.
     */
    public static PolylineOptions getPolylineOption(Context context, NavDriveRoute drivePathResultV2){
        int width = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5);
        List<NavRouteTrafficItem> items = drivePathResultV2.getTrafficItems();
        int routePointCount = drivePathResultV2.getRoutePoints().size();
        int trafficItemCount = items.size();
        int[] colorList = new int[routePointCount];
        int[] indexList = new int[routePointCount];
        int index = 0;
        // Each traffic item fills consecutive slots starting at the running index, one for each
        // point in [from, to). The loop also writes one more slot when from reaches the last route
        // point. Example with 5 points and one item from 0 to 4: from 0 to 3 pass from < to, 4
        // equals routePointCount-1 so a fifth slot is written, then 5 stops the loop.
        for (int i = 0; i < trafficItemCount; i++) {
            int from = items.get(i).getFrom();
            int to = items.get(i).getTo();
            int colorResId = RouteUtils.getTrafficColorByCode(items.get(i).getTrafficStatus().asValue());
            for (;from < to || from == routePointCount-1;from++){
                // This guard keeps index inside both arrays; any slot that is never reached keeps
                // the value 0.
                if(routePointCount !=index){
                    colorList[index] = colorResId;
                    indexList[index] = index;
                    index++;
                }
            }
        }
        //add polyline on map
        PolylineOptions options = new PolylineOptions()
                .addAll(drivePathResultV2.getRoutePoints())
                .width(width)
                .arrow(true);

        // indexList holds the slot positions 0, 1, 2 and so on, so colorList[k] is the color from
        // route point k onward.
        options.colors(colorList, indexList);
        options.borderColor(0xff307f50);
        options.borderWidth(2);
        return options;
    }

    public static LatLng mapPositionToLatLng(MapPositionEntity mapPositionEntity) {
        if (mapPositionEntity != null) {
            return new LatLng(mapPositionEntity.getLat(), mapPositionEntity.getLon());
        } else {
            return null;
        }
    }

    /**
     * The poi id is copied only when isNumber accepts it: "12345" is set, while "AB12" leaves the
     * point without a poi id.
     */
    public static NavSearchPoint mapPositionToNavigationPoi(MapPositionEntity mapPositionEntity) {
        if (mapPositionEntity != null) {
            NavSearchPoint naviPoi = new NavSearchPoint(mapPositionEntity.getLat(), mapPositionEntity.getLon());
            String poiId = mapPositionEntity.getPoiId();
            if (isNumber(poiId)) {
                naviPoi.setPoiId(poiId);
            }
            return naviPoi;
        } else {
            return null;
        }
    }

    /**
     * Unlike mapPositionToNavigationPoi, this copies the poi id without the digit check and has no
     * null branch for location.
     */
    public static NavSearchPoint locationToNaviPoi(MapLocation.Location location) {
        NavSearchPoint naviPoi = new NavSearchPoint(location.getLat(), location.getLon());
        naviPoi.setPoiId(location.getPoiId());
        return naviPoi;
    }

    /**
     * matches() tests the whole string, so every character must be a digit; the pattern is
     * compiled again on each call.
     */
    public static boolean isNumber(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        if (!pattern.matcher(str).matches()) {
            return false;
        } else {
            return true;
        }
    }

    public static LatLng locationToLatLng(MapLocation.Location location){
        return new LatLng(location.getLat(),location.getLon());
    }

    /**
     * Fits the whole path with width/5 left and right, height/5 top and (height/5)*2 bottom.
     * Integer division runs before the doubling, so height 1920 gives 384 top and 768 bottom.
     */
    public static void fitsWithRoute(MapApi mapApi,List<LatLng> mapNaviPathList){
        if(mapNaviPathList == null || mapApi == null)return;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(mapNaviPathList);
        int width = SystemUtils.width;
        int height = SystemUtils.height;
        mapApi.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), width / 5, width / 5, height / 5, height / 5*2));
    }

    /**
     * Uses the same padding as the three-argument showMapInScreen and also includes the driver
     * position when it is not null.
     */
    public static void showMapInScreen(MapApi mapApi, LatLng startLatLng, LatLng endLatLng,LatLng driverLatLng) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

       if(driverLatLng != null){
           builder.include(driverLatLng);
       }
        if(startLatLng != null) {
            builder.include(startLatLng);
        }
        if(endLatLng != null) {
            builder.include(endLatLng);
        }
        mapApi.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(
                builder.build(), SystemUtils.width / 5, SystemUtils.width / 5, SystemUtils.height / 4, SystemUtils.height / 2));
    }

    /**
     * Uses the same color expansion as getPolylineOption, but needTrafficsColor chooses between
     * two RouteUtils color lookups. The line is added to the map with the given alpha and zIndex,
     * and the Polyline is returned so the caller can remove it later.
     */
    public static Polyline drawRouteUi(Context context, MapApi mapApi, NavDriveRoute drivePathResultV2, float alpha, int zIndex, boolean needTrafficsColor){
        int width = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5);
        List<NavRouteTrafficItem> items = drivePathResultV2.getTrafficItems();
        int routePointCount = drivePathResultV2.getRoutePoints().size();
        int trafficItemCount = items.size();
        int[] colorList = new int[routePointCount];
        int[] indexList = new int[routePointCount];
        int index = 0;
        for (int i = 0; i < trafficItemCount; i++) {
            int from = items.get(i).getFrom();
            int to = items.get(i).getTo();
            int colorResId = 0;
            if(needTrafficsColor){
                colorResId = RouteUtils.getTrafficColorByCode(items.get(i).getTrafficStatus().asValue());
            }else {
                colorResId = RouteUtils.getTrafficColorNoSelector(items.get(i).getTrafficStatus().asValue());
            }
            for (;from < to || from == routePointCount-1;from++){
                if(routePointCount !=index){
                    colorList[index] = colorResId;
                    indexList[index] = index;
                    index++;
                }
            }
        }
        //add polyline on map
        PolylineOptions options = new PolylineOptions()
                .latLngs(drivePathResultV2.getRoutePoints())
                .width(width)
                .lineCap(true)
                .clickable(true)
                .alpha(alpha)
                .arrow(true);

        options.colors(colorList, indexList);
        options.zIndex(zIndex);
        return  mapApi.addPolyline(options);
    }

    /**
     * Takes a TencentMap rather than a MapApi. It includes every non-null extra point, then the
     * driver, start and end, and uses the same padding as showMapInScreen.
     */
    public static void showMapInScreenFull(TencentMap mapApi, LatLng startLatLng, LatLng endLatLng, LatLng driverLatLng, ArrayList<LatLng> tLSDPointInfos) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        if(tLSDPointInfos != null){
            for(int i = 0 ; i < tLSDPointInfos.size() ; i++){
                LatLng latLng = tLSDPointInfos.get(i);
                if(latLng != null) {
                    builder.include(latLng);
                }
            }
        }

        if(driverLatLng != null){
            builder.include(driverLatLng);
        }
        if(startLatLng != null) {
            builder.include(startLatLng);
        }
        if(endLatLng != null) {
            builder.include(endLatLng);
        }
        mapApi.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(
                builder.build(), SystemUtils.width / 5, SystemUtils.width / 5, SystemUtils.height / 4, SystemUtils.height / 2));
    }

    /**
     * Frames only start and end on a TencentMap, with the same padding as showMapInScreen.
     */
    public static void showMapInScreenHalf(TencentMap mapApi, LatLng startLatLng, LatLng endLatLng) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        if(startLatLng != null) {
            builder.include(startLatLng);
        }
        if(endLatLng != null) {
            builder.include(endLatLng);
        }
        mapApi.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(
                builder.build(), SystemUtils.width / 5, SystemUtils.width / 5, SystemUtils.height / 4, SystemUtils.height / 2));
    }

    /**
     * Returns the shared static list, which is null until updateMarker or clearCurrentMarker first
     * runs.
     */
    public static List<Marker> getmWayPointMarkerList() {
        return mWayPointMarkerList;
    }
}
