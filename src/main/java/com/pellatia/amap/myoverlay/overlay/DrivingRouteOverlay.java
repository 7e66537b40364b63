package com.pellatia.amap.myoverlay.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.pellatia.map_export.entity.MapLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线图层：起点、终点、途经点 marker 与路线折线。
 * 路线点取自 DrivePath 的折线，或直接给出的轨迹点（setPolyline）。
 */
public class DrivingRouteOverlay {
    private static final int ROUTE_COLOR = Color.parseColor("#3D6EFF");
    private static final float ROUTE_WIDTH = 18f;

    protected Context mContext;
    protected AMap mAMap;
    private DrivePath drivePath;
    private LatLng startPoint;
    private LatLng endPoint;
    private List<LatLonPoint> throughPointList;
    private List<MapLocation.Location> tracePoints;
    private boolean nodeIconVisible = true;

    private Marker startMarker;
    private Marker endMarker;
    private final List<Marker> throughMarkers = new ArrayList<>();
    private final List<Polyline> allPolyLines = new ArrayList<>();

    public DrivingRouteOverlay(Context context, AMap amap, DrivePath path,
                               LatLonPoint start, LatLonPoint end) {
        this(context, amap, path, start, end, null);
    }

    public DrivingRouteOverlay(Context context, AMap amap, DrivePath path,
                               LatLonPoint start, LatLonPoint end, List<LatLonPoint> throughPointList) {
        this.mContext = context;
        this.mAMap = amap;
        this.drivePath = path;
        this.startPoint = toLatLng(start);
        this.endPoint = toLatLng(end);
        this.throughPointList = throughPointList;
    }

    /**
     * 用已走过的轨迹点画线（不经过路线规划），起终点取轨迹的首尾
     */
    public DrivingRouteOverlay(Context context, AMap amap, LatLonPoint start, LatLonPoint end,
                               List<MapLocation.Location> tracePoints) {
        this.mContext = context;
        this.mAMap = amap;
        this.startPoint = toLatLng(start);
        this.endPoint = toLatLng(end);
        this.tracePoints = tracePoints;
    }

    /**
     * 设置节点（起终点、途经点）marker 是否显示
     */
    public void setNodeIconVisibility(boolean visible) {
        this.nodeIconVisible = visible;
        if (startMarker != null) startMarker.setVisible(visible);
        if (endMarker != null) endMarker.setVisible(visible);
        for (Marker m : throughMarkers) m.setVisible(visible);
    }

    /**
     * 添加路线规划结果到地图
     */
    public void addToMap() {
        if (mAMap == null || drivePath == null) {
            return;
        }
        removeFromMap();
        List<LatLng> points = new ArrayList<>();
        if (startPoint != null) points.add(startPoint);
        if (drivePath.getPolyline() != null) {
            for (LatLonPoint p : drivePath.getPolyline()) points.add(toLatLng(p));
        }
        if (endPoint != null) points.add(endPoint);
        addPolyLine(points);
        addStartAndEndMarker();
        addThroughPointMarker();
    }

    /**
     * 用轨迹点画线
     */
    public void setPolyline() {
        if (mAMap == null || tracePoints == null || tracePoints.isEmpty()) {
            return;
        }
        removeFromMap();
        List<LatLng> points = new ArrayList<>();
        for (MapLocation.Location l : tracePoints) {
            if (l != null) points.add(new LatLng(l.getLat(), l.getLon()));
        }
        addPolyLine(points);
        addStartAndEndMarker();
    }

    /**
     * 移除图层上的线与 marker
     */
    public void removeFromMap() {
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
        for (Marker m : throughMarkers) m.remove();
        throughMarkers.clear();
        for (Polyline line : allPolyLines) line.remove();
        allPolyLines.clear();
    }

    protected BitmapDescriptor getStartBitmapDescriptor() {
        return BitmapDescriptorFactory.defaultMarker();
    }

    protected BitmapDescriptor getEndBitmapDescriptor() {
        return BitmapDescriptorFactory.defaultMarker();
    }

    protected BitmapDescriptor getThroughPointBitDes() {
        return BitmapDescriptorFactory.defaultMarker();
    }

    protected int getDriveColor() {
        return ROUTE_COLOR;
    }

    protected float getRouteWidth() {
        return ROUTE_WIDTH;
    }

    private void addPolyLine(List<LatLng> points) {
        if (points.size() < 2) {
            return;
        }
        Polyline line = mAMap.addPolyline(new PolylineOptions().addAll(points)
                .color(getDriveColor()).width(getRouteWidth()));
        if (line != null) allPolyLines.add(line);
    }

    private void addStartAndEndMarker() {
        if (startPoint != null) {
            startMarker = mAMap.addMarker(new MarkerOptions().position(startPoint)
                    .icon(getStartBitmapDescriptor()).title("起点").visible(nodeIconVisible));
        }
        if (endPoint != null) {
            endMarker = mAMap.addMarker(new MarkerOptions().position(endPoint)
                    .icon(getEndBitmapDescriptor()).title("终点").visible(nodeIconVisible));
        }
    }

    private void addThroughPointMarker() {
        if (throughPointList == null) {
            return;
        }
        for (LatLonPoint p : throughPointList) {
            if (p == null) continue;
            Marker m = mAMap.addMarker(new MarkerOptions().position(toLatLng(p))
                    .icon(getThroughPointBitDes()).title("途经点").visible(nodeIconVisible));
            if (m != null) throughMarkers.add(m);
        }
    }

    private static LatLng toLatLng(LatLonPoint p) {
        return p == null ? null : new LatLng(p.getLatitude(), p.getLongitude());
    }
}
