// Stand-in for AMap search SDK (com.amap.api.services.route.DrivePath): one driving path, its points, length in
// metres and time in seconds.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class DrivePath {
    private final float distance;
    private final long duration;
    private final List<LatLonPoint> polyline;
    private final int strategy;

    public DrivePath(float distance, long duration, List<LatLonPoint> polyline, int strategy) {
        this.distance = distance;
        this.duration = duration;
        this.polyline = polyline;
        this.strategy = strategy;
    }

    public float getDistance() { return distance; }
    public long getDuration() { return duration; }
    public List<LatLonPoint> getPolyline() { return polyline; }
    public int getStrategy() { return strategy; }
}
