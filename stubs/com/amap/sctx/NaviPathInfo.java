// Stand-in for AMap driver-passenger shared route SDK (com.amap.sctx.NaviPathInfo): one candidate route of
// passenger route selection: id, label, length in metres, driving time in seconds, traffic lights, points.
package com.amap.sctx;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class NaviPathInfo {
    private final String routeId;
    private final String label;
    private final float distance;
    private final long estimatedTime;
    private final int trafficLightCount;
    private final List<LatLng> points;

    public NaviPathInfo(String routeId, String label, float distance, long estimatedTime, int trafficLightCount, List<LatLng> points) {
        this.routeId = routeId;
        this.label = label;
        this.distance = distance;
        this.estimatedTime = estimatedTime;
        this.trafficLightCount = trafficLightCount;
        this.points = points == null ? new ArrayList<LatLng>() : new ArrayList<>(points);
    }

    public String getRouteId() { return routeId; }
    public String getLabel() { return label; }
    public float getDistance() { return distance; }
    public long getEstimatedTime() { return estimatedTime; }
    public int getTrafficLightCount() { return trafficLightCount; }
    public List<LatLng> getPoints() { return points; }
}
