// Stand-in for AMap SDK (com.amap.api.maps) (PolygonOptions).
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {
    final List<LatLng> points = new ArrayList<>();
    int fillColor;
    int strokeColor;
    float strokeWidth;
    float zIndex;
    boolean visible = true;

    public PolygonOptions() {
    }

    public PolygonOptions add(LatLng... pts) { if (pts != null) for (LatLng p : pts) if (p != null) points.add(p); return this; }
    public PolygonOptions addAll(Iterable<LatLng> pts) { if (pts != null) for (LatLng p : pts) if (p != null) points.add(p); return this; }
    public PolygonOptions fillColor(int c) { fillColor = c; return this; }
    public PolygonOptions strokeColor(int c) { strokeColor = c; return this; }
    public PolygonOptions strokeWidth(float w) { strokeWidth = w; return this; }
    public PolygonOptions zIndex(float z) { zIndex = z; return this; }
    public PolygonOptions visible(boolean v) { visible = v; return this; }

    public List<LatLng> getPoints() { return points; }
}
