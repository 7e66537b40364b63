// Stand-in for AMap driver-passenger shared route SDK (com.amap.sctx.RouteOverlayOptions): icons and line
// textures of the shared route overlay, the car's info window adapter and auto zoom to the route.
package com.amap.sctx;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;

public class RouteOverlayOptions {
    private BitmapDescriptor carIcon;
    private BitmapDescriptor startPointIcon;
    private BitmapDescriptor endPointIcon;
    private BitmapDescriptor userLocationIcon;
    private BitmapDescriptor walkRouteRes;
    private BitmapDescriptor defaultRouteRes;
    private BitmapDescriptor smoothTrafficRes;
    private BitmapDescriptor slowTrafficRes;
    private BitmapDescriptor jamTrafficRes;
    private BitmapDescriptor veryJamTrafficRes;
    private BitmapDescriptor unknownTrafficRes;
    private AMap.InfoWindowAdapter infoWindowAdapter;
    private boolean autoZoomToSpanEnable = true;
    private boolean recycled;

    public RouteOverlayOptions carIcon(BitmapDescriptor d) { carIcon = d; return this; }
    public RouteOverlayOptions startPointIcon(BitmapDescriptor d) { startPointIcon = d; return this; }
    public RouteOverlayOptions endPointIcon(BitmapDescriptor d) { endPointIcon = d; return this; }
    public RouteOverlayOptions userLocationIcon(BitmapDescriptor d) { userLocationIcon = d; return this; }
    public RouteOverlayOptions walkRouteRes(BitmapDescriptor d) { walkRouteRes = d; return this; }
    public RouteOverlayOptions defaultRouteRes(BitmapDescriptor d) { defaultRouteRes = d; return this; }
    public RouteOverlayOptions smoothTrafficRes(BitmapDescriptor d) { smoothTrafficRes = d; return this; }
    public RouteOverlayOptions slowTrafficRes(BitmapDescriptor d) { slowTrafficRes = d; return this; }
    public RouteOverlayOptions jamTrafficRes(BitmapDescriptor d) { jamTrafficRes = d; return this; }
    public RouteOverlayOptions veryJamTrafficRes(BitmapDescriptor d) { veryJamTrafficRes = d; return this; }
    public RouteOverlayOptions unknownTrafficRes(BitmapDescriptor d) { unknownTrafficRes = d; return this; }
    public RouteOverlayOptions infoWindowAdapter(AMap.InfoWindowAdapter a) { infoWindowAdapter = a; return this; }

    public RouteOverlayOptions setAutoZoomToSpanEnable(boolean enable) {
        autoZoomToSpanEnable = enable;
        return this;
    }

    public BitmapDescriptor getCarIcon() { return carIcon; }
    public BitmapDescriptor getStartPointIcon() { return startPointIcon; }
    public BitmapDescriptor getEndPointIcon() { return endPointIcon; }
    public BitmapDescriptor getUserLocationIcon() { return userLocationIcon; }
    public BitmapDescriptor getWalkRouteRes() { return walkRouteRes; }
    public BitmapDescriptor getDefaultRouteRes() { return defaultRouteRes; }
    /** The texture of a line on which traffic is unknown: the unknown texture, else the default one. */
    public BitmapDescriptor getUnknownTrafficRes() { return unknownTrafficRes != null ? unknownTrafficRes : defaultRouteRes; }
    public BitmapDescriptor getSmoothTrafficRes() { return smoothTrafficRes; }
    public BitmapDescriptor getSlowTrafficRes() { return slowTrafficRes; }
    public BitmapDescriptor getJamTrafficRes() { return jamTrafficRes; }
    public BitmapDescriptor getVeryJamTrafficRes() { return veryJamTrafficRes; }
    public AMap.InfoWindowAdapter getInfoWindowAdapter() { return infoWindowAdapter; }
    public boolean isAutoZoomToSpanEnable() { return autoZoomToSpanEnable; }
    public boolean isRecycled() { return recycled; }

    /** Drops the icons and textures; the options are not used again afterwards. */
    public void recycle() {
        recycled = true;
        carIcon = startPointIcon = endPointIcon = userLocationIcon = walkRouteRes = null;
        defaultRouteRes = smoothTrafficRes = slowTrafficRes = jamTrafficRes = veryJamTrafficRes = unknownTrafficRes = null;
        infoWindowAdapter = null;
    }
}
