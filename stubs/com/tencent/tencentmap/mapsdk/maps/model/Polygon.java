// Stand-in for Tencent Map SDK (Polygon): a polygon area kept on the map's overlay list.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.List;

public final class Polygon {
    private final PolygonOptions options;
    private final OverlayOwner owner;
    private boolean removed;

    public Polygon(PolygonOptions options, OverlayOwner owner) {
        this.options = options;
        this.owner = owner;
    }

    public List<LatLng> getPoints() { return options.points; }
    public void setVisible(boolean v) { options.visible = v; }
    public boolean isVisible() { return options.visible; }

    /** Ray-casting point-in-polygon test. */
    public boolean contains(LatLng p) {
        List<LatLng> pts = options.points;
        if (p == null || pts.size() < 3) return false;
        boolean inside = false;
        for (int i = 0, j = pts.size() - 1; i < pts.size(); j = i++) {
            LatLng a = pts.get(i), b = pts.get(j);
            if ((a.latitude > p.latitude) != (b.latitude > p.latitude)
                    && p.longitude < (b.longitude - a.longitude) * (p.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }

    public void remove() {
        if (removed) return;
        removed = true;
        if (owner != null) owner.removeOverlay(this);
    }
}
