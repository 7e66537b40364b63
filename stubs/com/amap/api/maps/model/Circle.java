// Stand-in for AMap SDK (com.amap.api.maps) (Circle): a circle area kept on the map's overlay list.
package com.amap.api.maps.model;

import mapstandin.Places;

public final class Circle {
    private final CircleOptions options;
    private final OverlayOwner owner;
    private boolean removed;

    public Circle(CircleOptions options, OverlayOwner owner) {
        this.options = options;
        this.owner = owner;
    }

    public LatLng getCenter() { return options.center; }
    public void setCenter(LatLng c) { options.center = c; }
    public double getRadius() { return options.radius; }
    public void setRadius(double r) { options.radius = r; }
    public void setFillColor(int c) { options.fillColor = c; }
    public void setStrokeColor(int c) { options.strokeColor = c; }
    public void setVisible(boolean v) { options.visible = v; }
    public boolean isVisible() { return options.visible; }

    /** Whether the point lies within the radius (metres) of the centre. */
    public boolean contains(LatLng point) {
        if (point == null || options.center == null) return false;
        return Places.distance(options.center.latitude, options.center.longitude, point.latitude, point.longitude) <= options.radius;
    }

    public void remove() {
        if (removed) return;
        removed = true;
        if (owner != null) owner.removeOverlay(this);
    }
}
