// Stand-in for Tencent LBS search SDK (com.tencent.lbssearch): common part of route planning requests.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public abstract class RoutePlanningParam {
    LatLng from;
    LatLng to;
    String fromPoi;
    String toPoi;

    public LatLng getFrom() { return from; }
    public LatLng getTo() { return to; }
}
