// Stand-in for AMap navigation SDK (com.amap.api.navi.model.AMapNaviLocation): the position during navigation.
package com.amap.api.navi.model;

public class AMapNaviLocation {
    private final NaviLatLng coord;
    private final long time;

    public AMapNaviLocation(NaviLatLng coord, long time) {
        this.coord = coord;
        this.time = time;
    }

    public NaviLatLng getCoord() { return coord; }
    public long getTime() { return time; }
}
