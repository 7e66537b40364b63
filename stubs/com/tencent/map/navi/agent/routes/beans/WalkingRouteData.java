// Stand-in for Tencent navigation search agent (com.tencent.map.navi.agent): one walking route.
package com.tencent.map.navi.agent.routes.beans;

import com.tencent.map.navi.agent.data.SearchLatLng;

import java.util.ArrayList;

public class WalkingRouteData {
    private final float distance;
    private final int duration;
    private final ArrayList<SearchLatLng> points;

    public WalkingRouteData(float distance, int duration, ArrayList<SearchLatLng> points) {
        this.distance = distance;
        this.duration = duration;
        this.points = points;
    }

    /** Metres. */
    public float getDistance() { return distance; }
    /** Minutes. */
    public int getDuration() { return duration; }
    public ArrayList<SearchLatLng> getPoints() { return points; }
}
