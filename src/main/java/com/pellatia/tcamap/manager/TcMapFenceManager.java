/*
 * Draws fence areas, as circles or closed polygons, on a Tencent map and tests points against
 * them. Each drawn shape goes into a list that is paired index by index with the bean it came
 * from, so a hit test can ask each map shape whether it contains a point and return the matching
 * bean. initFenceMap must be called first: the drawing methods return early without a map, while
 * drawLocationRange and showHitPolygonList use it directly. Epidemic fences use a second, separate
 * set of lists, and one location range circle is kept apart from both sets. Drawing a new list
 * first clears the earlier shapes of the same set.
 */
package com.pellatia.tcamap.manager;

import android.graphics.Color;
import android.util.Log;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Circle;
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Polygon;
import com.tencent.tencentmap.mapsdk.maps.model.PolygonOptions;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.pellatia.map_export.entity.MapEpidemicFenceBean;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPolygonBean;

import java.util.ArrayList;
import java.util.List;

public class TcMapFenceManager {
    private static final String TAG = "AmapFenceManager";
    /**
     * Fence type value that selects a circle; any other type is drawn as a polygon.
     */
    private static final int POLYGON_FENCE_TYPE_CIRCLE = 1;
    private TencentMap tcMap;
    /**
     * INSIDE and OUTSIDE are the same values that isInsideLocationRange returns.
     */
    public static final int INSIDE = 0;
    public static final int OUTSIDE = 1;
    /**
     * The single range circle from drawLocationRange; it is null until that method first runs.
     */
    public Circle LocationRangeCircle;
    /**
     * circleList[i] and circlePointList[i] describe the same fence, because both are added
     * together and cleared together; the hit tests index both lists only when their sizes match.
     */
    private List<Circle> circleList = new ArrayList<Circle>();
    private List<MapPolygonBean> circlePointList = new ArrayList<>();
    /**
     * Same pairing as the circle lists: polygonList[i] is the map shape for polygonPointList[i].
     */
    private List<Polygon> polygonList = new ArrayList<Polygon>();
    private List<MapPolygonBean> polygonPointList = new ArrayList<>();
    /**
     * Dashed outlines for the polygons, one per polygon; hit tests never read this list.
     */
    private List<Polyline> polylineList = new ArrayList<Polyline>();
    private List<Circle> circleEpidemicList = new ArrayList<Circle>();
    private List<MapEpidemicFenceBean> circleEpidemicPointList = new ArrayList<>();
    private List<Polygon> polygonEpidemicList = new ArrayList<Polygon>();
    private List<MapEpidemicFenceBean> polygonEpidemicPointList = new ArrayList<>();
    private List<Polyline> polylineEpidemicList = new ArrayList<Polyline>();
    /**
     * The last list passed to setPolygonList(list, visible); the overloads without a list redraw
     * it, and showHitPolygonList changes the visible flag on its beans.
     */
    private List<MapPolygonBean> mPolygonBeanList;

    public void initFenceMap(TencentMap map) {
        this.tcMap = map;
    }

    public void setPolygonList(boolean isVisible) {
        setPolygonList(mPolygonBeanList, isVisible);
    }

    /**
     * 地图上显示被命中的电子围栏
     *
     * @param latlng
     */
    public void showHitFence(LatLng latlng) {
        // The hit test runs against the shapes that are already drawn, so setPolygonList must have
        // run before this for any fence to be found.
        List<MapPolygonBean> hitPolygonBeanList = getCoordsFence(latlng);
        showHitPolygonList(hitPolygonBeanList);
    }

    public void showHitFence(MapLocation.Location location) {
        List<MapPolygonBean> hitPolygonBeanList = getCoordsFence(location);
        showHitPolygonList(hitPolygonBeanList);
    }

    /**
     * The list must not be null, because it is iterated for every stored bean; the getCoordsFence
     * methods never return null.
     */
    public void showHitPolygonList(List<MapPolygonBean> hitPolygonBeanList) {
        if (mPolygonBeanList == null || mPolygonBeanList.isEmpty()) {
            return;
        }
        // Only beans whose fence id equals some hit id stay visible. For example, with stored ids
        // 5, 7 and 9 and a hit list holding only 7, bean 7 is set visible and beans 5 and 9 are
        // hidden.
        for (MapPolygonBean polygonBean : mPolygonBeanList) {
            polygonBean.setVisible(false);
            for (MapPolygonBean hitPolygon : hitPolygonBeanList) {
                if (polygonBean.getFenceId() == hitPolygon.getFenceId()) {
                    polygonBean.setVisible(true);
                }
            }
        }
        // Every stored fence is redrawn, hidden ones included, so the paired lists again hold all
        // beans and later hit tests still see every fence.
        clearPolygon();
        for (MapPolygonBean polygonBean : mPolygonBeanList) {
            if (polygonBean.getFenceType() == POLYGON_FENCE_TYPE_CIRCLE) {
                //圆形
                LatLng latLng = new LatLng(polygonBean.getLocationPoint().getLat(), polygonBean.getLocationPoint().getLon());
                CircleOptions circleOptions = new CircleOptions();
                circleOptions.center(latLng).radius(polygonBean.getFenceRadius())
                        .fillColor(Color.parseColor("#1AE43F3F"))
                        .strokeColor(Color.parseColor("#E43F3F"))
                        .strokeWidth(3)
                        .visible(polygonBean.isVisible())
                        .zIndex(2);
                Circle circle = tcMap.addCircle(circleOptions);
                circleList.add(circle);
                circlePointList.add(polygonBean);
            } else {
                PolygonOptions polygonOptions = new PolygonOptions();
                List<LatLng> latLngList = new ArrayList<LatLng>();
                for (MapLocation.Location location : polygonBean.getPolygonPoints()) {
                    latLngList.add(new LatLng(location.getLat(), location.getLon()));
                }
                // Repeats the first vertex to close the ring, so vertices A, B and C become A, B,
                // C, A, and the outline polyline built from the same list returns to its start; a
                // bean with no points would fail at get(0).
                latLngList.add(new LatLng(polygonBean.getPolygonPoints().get(0).getLat(), polygonBean.getPolygonPoints().get(0).getLon()));
                polygonOptions.addAll(latLngList).visible(polygonBean.isVisible()).fillColor(Color.parseColor("#1AE43F3F")).zIndex(2);
                Polygon polygon = tcMap.addPolygon(polygonOptions);
                polygonList.add(polygon);
                polygonPointList.add(polygonBean);

                PolylineOptions polylineOptions = new PolylineOptions();
                // Unlike setPolygonList, the outline here uses zIndex 2 and the fill polygon keeps
                // its default stroke.
                polylineOptions.width(7).addAll(latLngList).lineCap(true).color(Color.parseColor("#E43F3F")).visible(polygonBean.isVisible()).zIndex(2);
                List<Integer> lst = new ArrayList<>();
                lst.add(35);
                lst.add(20);
                // The two pattern values make the outline dashed instead of solid.
                polylineOptions.pattern(lst);
                Polyline polyline = tcMap.addPolyline(polylineOptions);
                polylineList.add(polyline);
            }

        }
    }


    public void setPolygonList() {
        setPolygonList(mPolygonBeanList, true);
    }

    public void setPolygonList(List<MapPolygonBean> oriList) {
        setPolygonList(oriList, true);
    }

    /**
     * 画点
     */

    public void setPolygonList(List<MapPolygonBean> oriList, boolean isVisible, boolean isDes) {
        setPolygonList(oriList, isVisible);
    }


    /**
     * 画点
     */

    public void setPolygonList(List<MapPolygonBean> oriList, boolean isVisible) {
        // With no map, nothing is drawn and the earlier shapes and stored list stay as they were.
        if (tcMap == null) {
            return;
        }
        // An empty or null list also leaves the current shapes on the map.
        if (oriList == null || oriList.isEmpty()) {
            Log.e(TAG, "setPolygonList: pointList null");
            return;
        }
        clearPolygon();
        // Stored before drawing so the overloads without a list and showHitPolygonList can redraw
        // these same beans.
        this.mPolygonBeanList = oriList;
        for (MapPolygonBean polygonBean : oriList) {
            if (polygonBean.getFenceType() == POLYGON_FENCE_TYPE_CIRCLE) {
                LatLng latLng = new LatLng(polygonBean.getLocationPoint().getLat(), polygonBean.getLocationPoint().getLon());
                CircleOptions circleOptions = new CircleOptions();
                // The fill is the same red as the stroke, with a low alpha byte so that it is
                // mostly transparent.
                circleOptions.center(latLng).radius(polygonBean.getFenceRadius())
                        .fillColor(Color.parseColor("#1AE43F3F"))
                        .strokeColor(Color.parseColor("#E43F3F"))
                        .strokeWidth(3)
                        .visible(isVisible)
                        .zIndex(2);
                Circle circle = tcMap.addCircle(circleOptions);
                circleList.add(circle);
                circlePointList.add(polygonBean);
            } else {
                PolygonOptions polygonOptions = new PolygonOptions();
                List<LatLng> latLngList = new ArrayList<LatLng>();
                for (MapLocation.Location location : polygonBean.getPolygonPoints()) {
                    latLngList.add(new LatLng(location.getLat(), location.getLon()));
                }
                latLngList.add(new LatLng(polygonBean.getPolygonPoints().get(0).getLat(), polygonBean.getPolygonPoints().get(0).getLon()));
                // strokeWidth 0 leaves the dashed polyline below as the only visible border.
                polygonOptions.addAll(latLngList).visible(isVisible).strokeWidth(0).fillColor(Color.parseColor("#1AE43F3F")).zIndex(2);
                Polygon polygon = tcMap.addPolygon(polygonOptions);
                polygonList.add(polygon);
                polygonPointList.add(polygonBean);

                PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.width(7).addAll(latLngList).lineCap(true).color(Color.parseColor("#E43F3F")).visible(isVisible).zIndex(-1);
                List<Integer> lst = new ArrayList<>();
                lst.add(35);
                lst.add(20);
                polylineOptions.pattern(lst);
                Polyline polyline = tcMap.addPolyline(polylineOptions);
                polylineList.add(polyline);

            }
        }
    }

    /**
     * 从地图上移除围栏图形（不清空列表）
     */
    public void removeFence() {
        // Only removes the shapes from the map; the lists keep their entries, so hit tests still
        // index them until clearPolygon runs.
        if (circleList.size() > 0) {
            for (Circle item : circleList) {
                item.remove();
            }
        }
        if (polygonList.size() > 0) {
            for (Polygon item : polygonList) {
                item.remove();
            }
        }
        if (polylineList.size() > 0) {
            for (Polyline item : polylineList) {
                item.remove();
            }
        }
    }

    /**
     * Each shape list is cleared together with its bean list, so the paired sizes stay equal for
     * the hit tests.
     */
    public void clearPolygon() {
        if (circleList.size() > 0) {
            for (Circle item : circleList) {
                item.remove();
            }
            circleList.clear();
            circlePointList.clear();
        }

        if (polygonList.size() > 0) {
            for (Polygon item : polygonList) {
                item.remove();
            }
            polygonList.clear();
            polygonPointList.clear();
        }
        if (polylineList.size() > 0) {
            for (Polyline item : polylineList) {
                item.remove();
            }
            polylineList.clear();
        }
        // The range circle is removed from the map, but the field keeps its reference.
        if (LocationRangeCircle != null) {
            LocationRangeCircle.remove();
        }
    }

    /**
     * 判断点所在的多边形
     */

    public List<MapPolygonBean> containsPolygon(MapLocation.Location location) {
        // location must not be null, because it is read here before any check.
        LatLng location2 = new LatLng(location.getLat(), location.getLon());
        List<MapPolygonBean> polygonBeanList = new ArrayList<>();
        if (circlePointList != null && circleList != null && circlePointList.size() == circleList.size()) {
            for (int i = 0; i < circleList.size(); i++) {
                // A point inside several fences adds every one of them, circles first and then
                // polygons.
                if (circleList.get(i).contains(location2)) {
                    polygonBeanList.add(circlePointList.get(i));
                }
            }
        }
        if (polygonPointList != null && polygonList != null && polygonPointList.size() == polygonList.size()) {
            for (int i = 0; i < polygonList.size(); i++) {
                if (polygonList.get(i).contains(location2)) {
                    polygonBeanList.add(polygonPointList.get(i));
                }
            }
        }

        return polygonBeanList;
    }

    /**
     * @param location
     * @return 是否在电子围栏里
     */
    public boolean containsFence(MapLocation.Location location) {
        // A null location counts as outside every fence.
        if (location == null) {
            return false;
        }
        LatLng location2 = new LatLng(location.getLat(), location.getLon());
        return containsFence(location2);
    }

    /**
     * @param location2
     * @return 是否在电子围栏里
     */
    public boolean containsFence(LatLng location2) {
        if (location2 == null) {
            return false;
        }
        List<MapPolygonBean> polygonBeans = new ArrayList<>();
        if (circlePointList != null && circleList != null && circlePointList.size() == circleList.size()) {
            for (int i = 0; i < circleList.size(); i++) {
                // Every drawn shape counts, whatever visible flag it was drawn with.
                if (circleList.get(i).contains(location2) && circlePointList.size() >= i) {
                    polygonBeans.add(circlePointList.get(i));
                }
            }
        }
        if (polygonPointList != null && polygonList != null && polygonPointList.size() == polygonList.size()) {
            for (int i = 0; i < polygonList.size(); i++) {
                if (polygonList.get(i).contains(location2) && polygonPointList.size() >= i) {
                    polygonBeans.add(polygonPointList.get(i));
                }
            }
        }
        // True when at least one circle or polygon contains the point.
        return !polygonBeans.isEmpty();
    }

    /**
     * 获取该点所在电子围栏
     *
     * @param location2
     */
    public List<MapPolygonBean> getCoordsFence(LatLng location2) {
        // Returns an empty list, never null, so callers such as showHitFence can iterate it
        // directly.
        List<MapPolygonBean> polygonBeans = new ArrayList<>();
        if (location2 == null) {
            return polygonBeans;
        }
        if (circlePointList != null && circleList != null && circlePointList.size() == circleList.size()) {
            for (int i = 0; i < circleList.size(); i++) {
                if (circleList.get(i).contains(location2) && circlePointList.size() >= i) {
                    polygonBeans.add(circlePointList.get(i));
                }
            }
        }
        if (polygonPointList != null && polygonList != null && polygonPointList.size() == polygonList.size()) {
            for (int i = 0; i < polygonList.size(); i++) {
                if (polygonList.get(i).contains(location2) && polygonPointList.size() >= i) {
                    polygonBeans.add(polygonPointList.get(i));
                }
            }
        }
        return polygonBeans;
    }


    /**
     * 获取该点所在电子围栏
     *
     * @param location
     */

    public List<MapPolygonBean> getCoordsFence(MapLocation.Location location) {
        List<MapPolygonBean> polygonBeans = new ArrayList<>();
        if (location == null) {
            return polygonBeans;
        }
        LatLng location2 = new LatLng(location.getLat(), location.getLon());
        // A latitude or longitude of exactly 0 is taken as having no position, and the result is
        // an empty list without any shape test.
        if (location2.getLatitude() == 0 || location2.getLongitude() == 0) {
            return polygonBeans;
        }
        if (circlePointList != null && circleList != null && circlePointList.size() == circleList.size()) {
            for (int i = 0; i < circleList.size(); i++) {
                if (circleList.get(i).contains(location2) && circlePointList.size() >= i) {
                    polygonBeans.add(circlePointList.get(i));
                }
            }
        }
        if (polygonPointList != null && polygonList != null && polygonPointList.size() == polygonList.size()) {
            for (int i = 0; i < polygonList.size(); i++) {
                if (polygonList.get(i).contains(location2) && polygonPointList.size() >= i) {
                    polygonBeans.add(polygonPointList.get(i));
                }
            }
        }
        return polygonBeans;
    }

    /**
     * 画位置范围圆
     *
     * @param latLng
     * @param radius
     */
    public void drawLocationRange(LatLng latLng, int radius) {
        // Drawn with no zIndex and kept apart from the fence lists, so the hit tests never include
        // it, but clearPolygon also removes it.
        CircleOptions circleOptions = new CircleOptions();
        circleOptions.center(latLng).radius(radius)
                .fillColor(Color.parseColor("#1A4168DF"))
                .strokeColor(Color.parseColor("#0056E0"))
                .strokeWidth(1.5f)
                .visible(true);
        // Removes an earlier range circle from the map before the new one replaces the reference.
        // tcMap must have been set through initFenceMap.
        if (LocationRangeCircle != null) {
            LocationRangeCircle.remove();
        }
        LocationRangeCircle = tcMap.addCircle(circleOptions);
    }

    /**
     * Returns INSIDE (0) or OUTSIDE (1) from the range circle, or -1 if drawLocationRange has
     * never set it; location must not be null.
     */
    public int isInsideLocationRange(MapLocation.Location location) {
        LatLng location2 = new LatLng(location.getLat(), location.getLon());
        if (LocationRangeCircle != null) {
            boolean isIn = LocationRangeCircle.contains(location2);
            return isIn ? 0 : 1;
        }
        return -1;
    }



    /**
     * Draws like setPolygonList, reading centerPoint, radius and points from the epidemic bean,
     * but into the epidemic lists, and the given list is not kept for redrawing.
     */
    public void setEpidemicFenceList(List<MapEpidemicFenceBean> oriList, boolean isVisible) {
        if (tcMap == null) {
            return;
        }
        if (oriList == null || oriList.isEmpty()) {
            Log.e(TAG, "setPolygonList: pointList null");
            return;
        }
        // Only the earlier epidemic shapes are cleared; ordinary fences and the range circle stay
        // on the map.
        clearEpidemicFence();
        for (MapEpidemicFenceBean polygonBean : oriList) {
            if (polygonBean.getFenceType() == POLYGON_FENCE_TYPE_CIRCLE) {
                LatLng latLng = new LatLng(polygonBean.getCenterPoint().getLat(), polygonBean.getCenterPoint().getLon());
                CircleOptions circleOptions = new CircleOptions();
                circleOptions.center(latLng).radius(polygonBean.getRadius())
                        .fillColor(Color.parseColor("#1AE43F3F"))
                        .strokeColor(Color.parseColor("#E43F3F"))
                        .strokeWidth(3)
                        .visible(isVisible)
                        .zIndex(2);
                Circle circle = tcMap.addCircle(circleOptions);
                circleEpidemicList.add(circle);
                circleEpidemicPointList.add(polygonBean);
            } else {
                PolygonOptions polygonOptions = new PolygonOptions();
                List<LatLng> latLngList = new ArrayList<LatLng>();
                for (MapLocation.Location location : polygonBean.getPoints()) {
                    latLngList.add(new LatLng(location.getLat(), location.getLon()));
                }
                // Closes the ring by repeating the first point, as the ordinary polygons do.
                latLngList.add(new LatLng(polygonBean.getPoints().get(0).getLat(), polygonBean.getPoints().get(0).getLon()));
                polygonOptions.addAll(latLngList).visible(isVisible).strokeWidth(0).fillColor(Color.parseColor("#1AE43F3F")).zIndex(2);
                Polygon polygon = tcMap.addPolygon(polygonOptions);
                polygonEpidemicList.add(polygon);
                polygonEpidemicPointList.add(polygonBean);

                PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.width(7).addAll(latLngList).lineCap(true).color(Color.parseColor("#E43F3F")).visible(isVisible).zIndex(-1);
                List<Integer> lst = new ArrayList<>();
                lst.add(35);
                lst.add(20);
                polylineOptions.pattern(lst);
                Polyline polyline = tcMap.addPolyline(polylineOptions);
                polylineEpidemicList.add(polyline);
            }
        }
    }

    /**
     * location must not be null; returns true when any drawn epidemic circle or polygon contains
     * it.
     */
    public boolean containsEpidemicFence(MapLocation.Location location) {
        LatLng location2 = new LatLng(location.getLat(), location.getLon());
        List<MapEpidemicFenceBean> polygonBeans = new ArrayList<>();
        if (circleEpidemicPointList != null && circleEpidemicList != null && circleEpidemicPointList.size() == circleEpidemicList.size()) {
            for (int i = 0; i < circleEpidemicList.size(); i++) {
                if (circleEpidemicList.get(i).contains(location2) && circleEpidemicPointList.size() >= i) {
                    polygonBeans.add(circleEpidemicPointList.get(i));
                }
            }
        }
        if (polygonEpidemicPointList != null && polygonEpidemicList != null && polygonEpidemicPointList.size() == polygonEpidemicList.size()) {
            for (int i = 0; i < polygonEpidemicList.size(); i++) {
                if (polygonEpidemicList.get(i).contains(location2) && polygonEpidemicPointList.size() >= i) {
                    polygonBeans.add(polygonEpidemicPointList.get(i));
                }
            }
        }
        return !polygonBeans.isEmpty();
    }

    /**
     * Clears the epidemic lists in pairs, like clearPolygon, but leaves the range circle alone.
     */
    public void clearEpidemicFence() {
        if (circleEpidemicList.size() > 0) {
            for (Circle item : circleEpidemicList) {
                item.remove();
            }
            circleEpidemicList.clear();
            circleEpidemicPointList.clear();
        }

        if (polygonEpidemicList.size() > 0) {
            for (Polygon item : polygonEpidemicList) {
                item.remove();
            }
            polygonEpidemicList.clear();
            polygonEpidemicPointList.clear();
        }
        if (polylineEpidemicList.size() > 0) {
            for (Polyline item : polylineEpidemicList) {
                item.remove();
            }
            polylineEpidemicList.clear();
        }
    }

}
