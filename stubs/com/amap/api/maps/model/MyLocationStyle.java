// Stand-in for AMap SDK (com.amap.api.maps) (MyLocationStyle): how the user's location dot is shown.
package com.amap.api.maps.model;

public class MyLocationStyle {
    public static final int LOCATION_TYPE_FOLLOW_NO_CENTER = 0;
    public static final int LOCATION_TYPE_LOCATION_ROTATE = 1;
    public static final int LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER = 2;
    public static final int LOCATION_TYPE_MAP_ROTATE_NO_CENTER = 3;

    BitmapDescriptor icon;
    float anchorU = 0.5f, anchorV = 0.5f;
    int fillColor;
    int strokeColor;
    int strokeWidth;
    int type = LOCATION_TYPE_FOLLOW_NO_CENTER;
    boolean showMyLocation = true;

    public MyLocationStyle() {
    }

    public MyLocationStyle icon(BitmapDescriptor i) { icon = i; return this; }
    public MyLocationStyle anchor(float u, float v) { anchorU = u; anchorV = v; return this; }
    public MyLocationStyle fillColor(int c) { fillColor = c; return this; }
    public MyLocationStyle strokeColor(int c) { strokeColor = c; return this; }
    public MyLocationStyle strokeWidth(int w) { strokeWidth = w; return this; }
    public MyLocationStyle myLocationType(int t) { type = t; return this; }
    public MyLocationStyle myLocationIcon(BitmapDescriptor i) { return icon(i); }
    public MyLocationStyle radiusFillColor(int c) { return fillColor(c); }
    /** Whether the location dot is drawn at all. */
    public MyLocationStyle showMyLocation(boolean show) { showMyLocation = show; return this; }
    public boolean isMyLocationShowing() { return showMyLocation; }

    public int getMyLocationType() { return type; }
    public BitmapDescriptor getIcon() { return icon; }
}
