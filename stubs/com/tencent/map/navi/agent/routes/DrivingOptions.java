// Stand-in for Tencent navigation search agent (com.tencent.map.navi.agent): a driving route request.
package com.tencent.map.navi.agent.routes;

import com.tencent.map.navi.agent.data.SearchLatLng;

import java.util.ArrayList;

public class DrivingOptions {
    private SearchLatLng from, to;
    private ArrayList<SearchLatLng> waypoints = new ArrayList<>();

    public void setFrom(SearchLatLng f) { from = f; }
    public SearchLatLng getFrom() { return from; }
    public void setTo(SearchLatLng t) { to = t; }
    public SearchLatLng getTo() { return to; }
    public void setWaypoints(ArrayList<SearchLatLng> w) { waypoints = w == null ? new ArrayList<>() : w; }
    public ArrayList<SearchLatLng> getWaypoints() { return waypoints; }
}
