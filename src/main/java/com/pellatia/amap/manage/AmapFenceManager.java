/*
 * Draws fence shapes on an AMap map as circles or closed polygons, each polygon with a dotted
 * polyline border, and answers whether a point lies inside them. Ordinary fences come from
 * MapPolygonBean and epidemic fences from MapEpidemicFenceBean, and the two are kept in separate
 * state. For each kind and shape, a list of drawn overlays is paired by index with a list of the
 * source beans, and every query walks these pairs calling contains on each overlay. initFenceMap
 * must supply the map first, because the two list-drawing methods return without drawing while it
 * is null. A separate single circle, drawn by drawLocationRange and tested by
 * isInsideLocationRange, marks a location range, and clearPolygon removes it as well.
 */
package com.pellatia.amap.manage;

import android.graphics.Color;
import android.util.Log;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.pellatia.map_export.entity.MapEpidemicFenceBean;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPolygonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述： 电子围栏管理
 */
public class AmapFenceManager {
    private static final String TAG = "AmapFenceManager";
    private AMap aMap;
    /**
     * Drawn ordinary circles; entry i was built from bean i of circlePointList, and the queries
     * depend on this index pairing.
     */
    private List<Circle> circleList = new ArrayList<>();
    private List<MapPolygonBean> circlePointList = new ArrayList<>();
    /**
     * Drawn ordinary polygons, paired by index with polygonPointList just as the circle lists are.
     */
    private List<Polygon> polygonList = new ArrayList<>();
    private List<MapPolygonBean> polygonPointList = new ArrayList<>();
    /**
     * Dotted border lines drawn for each ordinary polygon; they have no bean list because the
     * queries test only the polygon overlays.
     */
    private List<Polyline> polylineList = new ArrayList<>();
    /**
     * Epidemic counterparts of the lists above, kept apart so ordinary and epidemic fences can be
     * drawn and cleared independently.
     */
    private List<Circle> circleEpidemicList = new ArrayList<>();
    private List<MapEpidemicFenceBean> circleEpidemicPointList = new ArrayList<>();
    private List<Polygon> polygonEpidemicList = new ArrayList<>();
    private List<MapEpidemicFenceBean> polygonEpidemicPointList = new ArrayList<>();
    private List<Polyline> polylineEpidemicList = new ArrayList<>();
    /**
     * The last non-empty list given to setPolygonList, kept by reference; setPolygonList(boolean)
     * and showHitPolygonList redraw from it.
     */
    private List<MapPolygonBean> mPolygonBeanList;

    /**
     * Return codes of isInsideLocationRange, which returns -1 instead when no range circle has
     * been drawn.
     */
    public static final int INSIDE = 0;
    public static final int OUTSIDE = 1;

    public void initFenceMap(AMap aMap) {
        this.aMap = aMap;
    }

    /**
     * Redraws the stored beans with one visibility for all; before any list has been stored the
     * null reaches the logging branch and nothing is drawn.
     */
    public void setPolygonList(boolean isShow){
        setPolygonList(mPolygonBeanList,isShow);
    }

    /**
     * The hit test runs on the overlays currently drawn, and only then does showHitPolygonList
     * clear and redraw them.
     */
    public void showHitFence(LatLng latLng){
        showHitPolygonList(getCoordsFence(latLng));
    }

    /**
     * Because the Location overload of getCoordsFence returns no hits when either coordinate is 0,
     * such a location hides every fence.
     */
    public void showHitFence(MapLocation.Location latLng){
        showHitPolygonList(getCoordsFence(latLng));
    }

    /**
     * Sets each stored bean visible only if some bean in pointList has the same fenceId, then
     * redraws all stored beans using their own flags. Example: stored ids 1, 2, 3 and a hit list
     * holding id 2 draw fence 2 visible and fences 1 and 3 hidden. Hidden shapes are still added
     * to the overlay lists. The flags are set on the stored beans themselves, which are the
     * caller's objects.
     */
    public void showHitPolygonList(List<MapPolygonBean> pointList) {
        if (mPolygonBeanList == null ||
                mPolygonBeanList.isEmpty()){
            return;
        }
        for (MapPolygonBean p: mPolygonBeanList) {
            p.setVisible(false);
            for (MapPolygonBean p2: pointList) {
                if (p.getFenceId() == p2.getFenceId()){
                    p.setVisible(true);
                }
            }
        }
        //清空之前添加的闭合区域
        clearPolygon();
        for (MapPolygonBean pb: mPolygonBeanList) {
            // Fence type 1 is drawn as a circle, and any other value takes the polygon path.
            if (pb.getFenceType() == 1) { //圆
                LatLng latLng = new LatLng(pb.getLocationPoint().getLat(), pb.getLocationPoint().getLon());// 这里是圆心点
                CircleOptions circleOptions = new CircleOptions();
                circleOptions.center(latLng).radius(pb.getFenceRadius())//半径
                        .fillColor(Color.parseColor("#1AE43F3F"))//内部颜色
                        .strokeColor(Color.parseColor("#E43F3F"))//边框颜色
                        .strokeWidth(10)//边框宽度
                        .visible(pb.isVisible())
                        .setStrokeDottedLineType(1);
                Circle circle = aMap.addCircle(circleOptions);
                circleList.add(circle); //添加到集合中方便后面进行删除
                circlePointList.add(pb);
            } else {
                PolygonOptions polygonOptions = new PolygonOptions();
                List<LatLng> list = new ArrayList<>();
                for (MapLocation.Location point :pb.getPolygonPoints() ) {
                    list.add(new LatLng(point.getLat(), point.getLon()));
                }
                // The first vertex is appended again so the ring closes; for vertices A, B, C the
                // list becomes A, B, C, A. The polygon and its dotted border line share this list.
                list.add(new LatLng(pb.getPolygonPoints().get(0).getLat(), pb.getPolygonPoints().get(0).getLon()));
                polygonOptions.addAll(list);//点添加到区域中
                /**添加虚线*/
                PolylineOptions add = new PolylineOptions();
                add.width(8)
                        .visible(pb.isVisible())
                        .color(Color.parseColor("#E43F3F"))
                        .addAll(list)
                        .setDottedLine(true)
                        .setDottedLineType(1)
                        .lineCapType(PolylineOptions.LineCapType.LineCapRound);
                Polyline addPolyline = aMap.addPolyline(add);
                polylineList.add(addPolyline);
                // A zero stroke width on the polygon leaves the dotted polyline as the only
                // visible border.
                polygonOptions.visible(pb.isVisible()).strokeWidth(0).fillColor(Color.parseColor("#1AE43F3F"));
                Polygon polygon = aMap.addPolygon(polygonOptions);//将每个闭合区域添加到集合中方便后面删除
                polygonList.add(polygon);
                polygonPointList.add(pb);
            }
        }
    }

    /**
     * Draws every fence visible.
     */
    public void setPolygonList(List<MapPolygonBean> pointList) {
        setPolygonList(pointList,true);
    }

    public void setPolygonList(List<MapPolygonBean> pointList,
                               boolean isAllVisible, boolean isVisible) {
        setPolygonList(pointList,isAllVisible);
    }
    /**根据围栏数据创建圆形或闭合区域*/
    public void setPolygonList(List<MapPolygonBean> pointList,
                               boolean isVisible) {
        // Without a map nothing is drawn and the stored bean list is left unchanged.
        if (aMap == null){
            return;
        }

        // A null or empty input leaves the current shapes and the stored list as they were and
        // only logs.
        if (pointList != null && !pointList.isEmpty()) {
            //清空之前添加的闭合区域
            clearPolygon();
            // The caller's list is stored rather than copied, so later hit redraws change the
            // visible flags on those same beans.
            mPolygonBeanList = pointList;
            for (MapPolygonBean pb: pointList) {
                if (pb.getFenceType() == 1) { //圆
                    LatLng latLng = new LatLng(pb.getLocationPoint().getLat(), pb.getLocationPoint().getLon());// 这里是圆心点
                    CircleOptions circleOptions = new CircleOptions();
                    circleOptions.center(latLng).radius(pb.getFenceRadius())//半径
                            .fillColor(Color.parseColor("#1AE43F3F"))//内部颜色
                            .strokeColor(Color.parseColor("#E43F3F"))//边框颜色
                            .strokeWidth(10)//边框宽度
                            .visible(isVisible)
                            .setStrokeDottedLineType(1);
                    Circle circle = aMap.addCircle(circleOptions);
                    circleList.add(circle); //添加到集合中方便后面进行删除
                    circlePointList.add(pb);
                } else {
                    PolygonOptions polygonOptions = new PolygonOptions();
                    List<LatLng> list = new ArrayList<>();
                    for (MapLocation.Location point :pb.getPolygonPoints() ) {
                        list.add(new LatLng(point.getLat(), point.getLon()));
                    }
                    list.add(new LatLng(pb.getPolygonPoints().get(0).getLat(), pb.getPolygonPoints().get(0).getLon()));
                    polygonOptions.addAll(list);//点添加到区域中
                    /**添加虚线*/
                    PolylineOptions add = new PolylineOptions();
                    add.width(8)
                            .visible(isVisible)
                            .color(Color.parseColor("#E43F3F"))
                            .addAll(list)
                            .setDottedLine(true)
                            .setDottedLineType(1)
                            .lineCapType(PolylineOptions.LineCapType.LineCapRound);
                    Polyline addPolyline = aMap.addPolyline(add);
                    polylineList.add(addPolyline);
                    polygonOptions.visible(isVisible).strokeWidth(0).fillColor(Color.parseColor("#1AE43F3F"));
                    Polygon polygon = aMap.addPolygon(polygonOptions);//将每个闭合区域添加到集合中方便后面删除
                    polygonList.add(polygon);
                    polygonPointList.add(pb);
                }
            }
        } else {
            Log.e(TAG, "setPolygonList: pointList null");
        }
    }

    /**
     * Removes the ordinary fence overlays from the map but keeps the overlay and bean lists. The
     * epidemic fences and the location range circle stay.
     */
    public void removeFence(){
        if (circleList.size() > 0) {
            for (Circle circle: circleList) {
                circle.remove();
            }
        }
        if (polygonList.size() > 0) {
            for (Polygon polygon : polygonList) {
                polygon.remove();
            }
        }
        if (polylineList.size() > 0) {
            for (Polyline polyline : polylineList) {
                polyline.remove();
            }
        }
    }

    /**
     * For each shape kind, the overlay list and the bean list are cleared together so their index
     * pairing holds for the next draw.
     */
    public void clearPolygon() {
        //清空圆
        if (circleList.size() > 0) {
            for (Circle circle: circleList) {
                circle.remove();
            }
            circleList.clear();
            circlePointList.clear();
        }
        //清空闭合区域
        if (polygonList.size() > 0) {
            for (Polygon polygon : polygonList) {
                polygon.remove();
            }
            polygonList.clear();
            polygonPointList.clear();
        }
        //清空虚线
        if (polylineList.size() > 0) {
            for (Polyline polyline : polylineList) {
                polyline.remove();
            }
            polylineList.clear();
        }
        // The location range circle is removed from the map here as well, although the field still
        // refers to it.
        if (LocationRangeCircle != null){
            LocationRangeCircle.remove();
        }
    }

    /**判断点是否在某个区域里面（若点在多个区域里面，则返回所有重和围栏）
     * @return 返回点所在的所有围栏*/
    public List<MapPolygonBean> containsPolygon(MapLocation.Location location) {
        // Circles are tested before polygons, so the result lists circle fences first and then
        // polygon fences, each in draw order. A point inside overlapping fences gets every one of
        // them.
        LatLng latLng = new LatLng(location.getLat(), location.getLon());
        List<MapPolygonBean> coords = new ArrayList<>();
        // If a kind's overlay list and bean list differ in size, that kind is skipped entirely
        // instead of pairing mismatched indexes.
        if (circlePointList != null && circleList != null && circlePointList.size() == circleList.size()) {
            //判断点是否在圆内
            for (int i = 0; i < circleList.size(); i++) {
                Circle circle = circleList.get(i);
                if (circle.contains(latLng)) {
                    coords.add(circlePointList.get(i));
                }
            }
        }
        if (polygonPointList != null && polygonList != null && polygonPointList.size() == polygonList.size()) {
            //判断点是否在区域里面
            for (int i = 0; i < polygonList.size(); i++) {
                Polygon polygon = polygonList.get(i);
                if (polygon.contains(latLng)) {
                    coords.add(polygonPointList.get(i));
                }
            }
        }
        return coords;
    }

    /**判断点是否在某个区域里面
     * @return 返回点是否在多边形或者圆形中*/
    public boolean containsFence(MapLocation.Location location) {
        // A null location counts as outside every fence.
        if (location == null) {
            return false;
        }
        return containsFence(new LatLng(location.getLat(), location.getLon()));
    }

    /**判断点是否在某个区域里面
     * @return 返回点是否在多边形或者圆形中*/
    public boolean containsFence(LatLng latLng) {
        if (latLng == null) {
            return false;
        }
        // Runs the same scan as getCoordsFence but only reports whether any fence matched, so an
        // empty result means false.
        List<MapPolygonBean> coords = new ArrayList<>();
        if (circlePointList != null && circleList != null && circlePointList.size() == circleList.size()) {
            //判断点是否在圆内
            for (int i = 0; i < circleList.size(); i++) {
                Circle circle = circleList.get(i);
                if (circle.contains(latLng) && circlePointList.size() >= i) {
                    coords.add(circlePointList.get(i));
                }
            }
        }
        if (polygonPointList != null && polygonList != null && polygonPointList.size() == polygonList.size()) {
            //判断点是否在区域里面
            for (int i = 0; i < polygonList.size(); i++) {
                Polygon polygon = polygonList.get(i);
                if (polygon.contains(latLng) && polygonPointList.size() >= i) {
                    coords.add(polygonPointList.get(i));
                }
            }
        }
        return !coords.isEmpty();
    }

    public List<MapPolygonBean> getCoordsFence(LatLng latLng) {
        List<MapPolygonBean> coords = new ArrayList<>();
        // A null point yields an empty list, never null.
        if (latLng == null) {
            return coords;
        }
        if (circlePointList != null && circleList != null && circlePointList.size() == circleList.size()) {
            //判断点是否在圆内
            for (int i = 0; i < circleList.size(); i++) {
                Circle circle = circleList.get(i);
                if (circle.contains(latLng) && circlePointList.size() >= i) {
                    coords.add(circlePointList.get(i));
                }
            }
        }
        if (polygonPointList != null && polygonList != null && polygonPointList.size() == polygonList.size()) {
            //判断点是否在区域里面
            for (int i = 0; i < polygonList.size(); i++) {
                Polygon polygon = polygonList.get(i);
                if (polygon.contains(latLng) && polygonPointList.size() >= i) {
                    coords.add(polygonPointList.get(i));
                }
            }
        }
        return coords;
    }

    public List<MapPolygonBean> getCoordsFence(MapLocation.Location location) {
        List<MapPolygonBean> coords = new ArrayList<>();
        if (location == null) {
            return coords;
        }
        LatLng latLng = new LatLng(location.getLat(), location.getLon());
        // Unlike the LatLng overload, this one returns no fences when either coordinate is exactly
        // 0; for example (0.0, 116.4) gets an empty list even when a drawn fence covers it.
        if (latLng.latitude == 0 || latLng.longitude == 0) {
            return coords;
        }
        if (circlePointList != null && circleList != null && circlePointList.size() == circleList.size()) {
            //判断点是否在圆内
            for (int i = 0; i < circleList.size(); i++) {
                Circle circle = circleList.get(i);
                if (circle.contains(latLng) && circlePointList.size() >= i) {
                    coords.add(circlePointList.get(i));
                }
            }
        }
        if (polygonPointList != null && polygonList != null && polygonPointList.size() == polygonList.size()) {
            //判断点是否在区域里面
            for (int i = 0; i < polygonList.size(); i++) {
                Polygon polygon = polygonList.get(i);
                if (polygon.contains(latLng) && polygonPointList.size() >= i) {
                    coords.add(polygonPointList.get(i));
                }
            }
        }
        return coords;
    }

    /**
     * Holds at most one drawn range circle, which each drawLocationRange call replaces.
     */
    public Circle LocationRangeCircle;
    public void drawLocationRange(LatLng latLng,int radius){
        // Removing the previous circle before adding the new one keeps a single range circle on
        // the map. The radius is in metres, as AMap circles take it.
        if (LocationRangeCircle != null){
            LocationRangeCircle.remove();
        }
        CircleOptions circleOptions = new CircleOptions();
        circleOptions.center(latLng).radius(radius)//半径
                .fillColor(Color.parseColor("#1A4168DF"))//内部颜色
                .strokeColor(Color.parseColor("#0056E0"))//边框颜色
                .strokeWidth(1.5f)//边框宽度
                .visible(true)
                .setStrokeDottedLineType(1);
        LocationRangeCircle = aMap.addCircle(circleOptions);
    }

    /**
     * Returns -1 if no range circle has been drawn, and otherwise INSIDE or OUTSIDE according to
     * whether the circle contains the point.
     */
    public int isInsideLocationRange(MapLocation.Location location){
        LatLng latLng = new LatLng(location.getLat(), location.getLon());
        if (LocationRangeCircle == null){
            return -1;
        } else if (LocationRangeCircle.contains(latLng)){
            return INSIDE;
        }
        return OUTSIDE;
    }

    /**
     * Follows the same drawing steps as setPolygonList, but for epidemic beans, using
     * getCenterPoint, getRadius and getPoints. It fills only the epidemic lists and stores no bean
     * list for redrawing.
     */
    public void setEpidemicFenceList(List<MapEpidemicFenceBean> epidemicFenceBeanList,boolean isVisible) {
        if (aMap == null){
            return;
        }

        if (epidemicFenceBeanList != null && !epidemicFenceBeanList.isEmpty()) {
            //清空之前添加的闭合区域
            clearEpidemicFence();
            for (MapEpidemicFenceBean pb: epidemicFenceBeanList) {
                if (pb.getFenceType() == 1) { //圆
                    LatLng latLng = new LatLng(pb.getCenterPoint().getLat(), pb.getCenterPoint().getLon());// 这里是圆心点
                    CircleOptions circleOptions = new CircleOptions();
                    circleOptions.center(latLng).radius(pb.getRadius())//半径
                            .fillColor(Color.parseColor("#1AE43F3F"))//内部颜色
                            .strokeColor(Color.parseColor("#E43F3F"))//边框颜色
                            .strokeWidth(10)//边框宽度
                            .visible(isVisible)
                            .setStrokeDottedLineType(1);
                    Circle circle = aMap.addCircle(circleOptions);
                    circleEpidemicList.add(circle); //添加到集合中方便后面进行删除
                    circleEpidemicPointList.add(pb);
                } else {
                    PolygonOptions polygonOptions = new PolygonOptions();
                    List<LatLng> list = new ArrayList<>();
                    for (MapLocation.Location point :pb.getPoints() ) {
                        list.add(new LatLng(point.getLat(), point.getLon()));
                    }
                    // The ring is closed by repeating the first point, just as for ordinary
                    // polygons.
                    list.add(new LatLng(pb.getPoints().get(0).getLat(), pb.getPoints().get(0).getLon()));
                    polygonOptions.addAll(list);//点添加到区域中
                    /**添加虚线*/
                    PolylineOptions add = new PolylineOptions();
                    add.width(8)
                            .visible(isVisible)
                            .color(Color.parseColor("#E43F3F"))
                            .addAll(list)
                            .setDottedLine(true)
                            .setDottedLineType(1)
                            .lineCapType(PolylineOptions.LineCapType.LineCapRound);
                    Polyline addPolyline = aMap.addPolyline(add);
                    polylineEpidemicList.add(addPolyline);
                    polygonOptions.visible(isVisible).strokeWidth(0).fillColor(Color.parseColor("#1AE43F3F"));
                    Polygon polygon = aMap.addPolygon(polygonOptions);//将每个闭合区域添加到集合中方便后面删除
                    polygonEpidemicList.add(polygon);
                    polygonEpidemicPointList.add(pb);
                }
            }
        } else {
            Log.e(TAG, "setPolygonList: pointList null");
        }
    }

    /**判断点是否在某个区域里面
     * @return 返回点是否在多边形或者圆形中*/
    public boolean containsEpidemicFence(MapLocation.Location location) {
        // Tests the epidemic circles and then the epidemic polygons in the same way containsFence
        // tests the ordinary ones, and returns true if any fence contains the point.
        LatLng latLng = new LatLng(location.getLat(), location.getLon());
        List<MapEpidemicFenceBean> coords = new ArrayList<>();
        if (circleEpidemicPointList != null && circleEpidemicList != null && circleEpidemicPointList.size() == circleEpidemicList.size()) {
            //判断点是否在圆内
            for (int i = 0; i < circleEpidemicList.size(); i++) {
                Circle circle = circleEpidemicList.get(i);
                if (circle.contains(latLng) && circleEpidemicPointList.size() >= i) {
                    coords.add(circleEpidemicPointList.get(i));
                }
            }
        }
        if (polygonEpidemicPointList != null && polygonEpidemicList != null && polygonEpidemicPointList.size() == polygonEpidemicList.size()) {
            //判断点是否在区域里面
            for (int i = 0; i < polygonEpidemicList.size(); i++) {
                Polygon polygon = polygonEpidemicList.get(i);
                if (polygon.contains(latLng) && polygonEpidemicPointList.size() >= i) {
                    coords.add(polygonEpidemicPointList.get(i));
                }
            }
        }
        return !coords.isEmpty();
    }

    /**
     * The overlay and bean lists of each epidemic kind are cleared together, and unlike
     * clearPolygon this leaves the location range circle alone.
     */
    public void clearEpidemicFence() {
        //清空圆
        if (circleEpidemicList.size() > 0) {
            for (Circle circle: circleEpidemicList) {
                circle.remove();
            }
            circleEpidemicList.clear();
            circleEpidemicPointList.clear();
        }
        //清空闭合区域
        if (polygonEpidemicList.size() > 0) {
            for (Polygon polygon : polygonEpidemicList) {
                polygon.remove();
            }
            polygonEpidemicList.clear();
            polygonEpidemicPointList.clear();
        }
        //清空虚线
        if (polylineEpidemicList.size() > 0) {
            for (Polyline polyline : polylineEpidemicList) {
                polyline.remove();
            }
            polylineEpidemicList.clear();
        }
    }
}
