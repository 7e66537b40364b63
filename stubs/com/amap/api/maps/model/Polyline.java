// Stand-in for AMap SDK (com.amap.api.maps) (Polyline): a line kept on the map's overlay list.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private static int sNextId;
    private final String id = "polyline_" + (sNextId++);
    private final PolylineOptions options;
    private final OverlayOwner owner;
    private List<LatLng> points;
    private boolean removed;
    private boolean eraseable;
    private int eraseIndex = -1;
    private LatLng erasePoint;
    private Object tag;

    public Polyline(PolylineOptions options, OverlayOwner owner) {
        this.options = options;
        this.owner = owner;
        this.points = new ArrayList<>(options.points);
    }

    public String getId() { return id; }
    public List<LatLng> getPoints() { return points; }
    public void setPoints(List<LatLng> pts) { points = pts == null ? new ArrayList<>() : new ArrayList<>(pts); }
    public void setColor(int color) { options.color = color; }
    public int getColor() { return options.color; }
    public void setColors(int[] colors, int[] indexes) { options.colors = colors; options.colorIndexes = indexes; }
    public void setWidth(float width) { options.width = width; }
    public float getWidth() { return options.width; }
    public void setVisible(boolean v) { options.visible = v; }
    public boolean isVisible() { return options.visible; }
    public void setZIndex(float z) { options.zIndex = z; }
    public float getZIndex() { return options.zIndex; }
    public void setLevel(int level) { options.level = level; }
    public void setEraseable(boolean e) { eraseable = e; }
    public void setTag(Object t) { tag = t; }
    public Object getTag() { return tag; }
    public PolylineOptions getPolylineOptions() { return options; }

    /** Erases (greys out) the line up to the point index and point given. */
    public void eraseTo(int index, LatLng point) {
        if (!eraseable) return;
        eraseIndex = index;
        erasePoint = point;
    }

    public int getEraseIndex() { return eraseIndex; }
    public LatLng getErasePoint() { return erasePoint; }
    public boolean isRemoved() { return removed; }

    public void remove() {
        if (removed) return;
        removed = true;
        if (owner != null) owner.removeOverlay(this);
    }
}
