// Stand-in for AMap SDK (com.amap.api.maps) (CircleOptions).
package com.amap.api.maps.model;

public final class CircleOptions {
    int strokeDottedLineType = -1;
    LatLng center;
    double radius;
    int fillColor;
    int strokeColor;
    float strokeWidth;
    float zIndex;
    boolean visible = true;

    public CircleOptions() {
    }

    public CircleOptions center(LatLng c) { center = c; return this; }
    public CircleOptions radius(double r) { radius = r; return this; }
    public CircleOptions fillColor(int c) { fillColor = c; return this; }
    public CircleOptions strokeColor(int c) { strokeColor = c; return this; }
    public CircleOptions strokeWidth(float w) { strokeWidth = w; return this; }
    /** Dashed outline: -1 solid (default), 0 square dashes, 1 round dots. */
    public CircleOptions setStrokeDottedLineType(int t) { strokeDottedLineType = t; return this; }
    public int getStrokeDottedLineType() { return strokeDottedLineType; }
    public CircleOptions zIndex(float z) { zIndex = z; return this; }
    public CircleOptions visible(boolean v) { visible = v; return this; }

    public LatLng getCenter() { return center; }
    public double getRadius() { return radius; }
}
