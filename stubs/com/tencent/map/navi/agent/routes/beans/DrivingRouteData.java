// Stand-in for Tencent navigation search agent (com.tencent.map.navi.agent): one driving route.
package com.tencent.map.navi.agent.routes.beans;

import com.tencent.map.navi.agent.data.SearchLatLng;

import java.util.ArrayList;

public class DrivingRouteData {
    private final float distance;
    private final int duration;
    private final ArrayList<SearchLatLng> points;
    private final ArrayList<DrivingTrafficItem> trafficItems;

    public DrivingRouteData(float distance, int duration, ArrayList<SearchLatLng> points, ArrayList<DrivingTrafficItem> trafficItems) {
        this.distance = distance;
        this.duration = duration;
        this.points = points;
        this.trafficItems = trafficItems;
    }

    /** Metres. */
    public float getDistance() { return distance; }
    /** Minutes. */
    public int getDuration() { return duration; }
    public ArrayList<SearchLatLng> getPoints() { return points; }
    public ArrayList<DrivingTrafficItem> getTrafficItems() { return trafficItems; }
}
