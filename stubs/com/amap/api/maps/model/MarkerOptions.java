// Stand-in for AMap SDK (com.amap.api.maps) (MarkerOptions): position, icon and look of a marker.
package com.amap.api.maps.model;

public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    float anchorU = 0.5f, anchorV = 1f;
    String title;
    String snippet;
    boolean flat;
    float rotation;
    boolean visible = true;
    boolean infoWindowEnable = true;
    boolean viewInfoWindow;
    int level;
    float zIndex;
    boolean clockwise = true;
    boolean draggable;
    float alpha = 1f;
    Object tag;
    int infoWindowOffsetX, infoWindowOffsetY;

    public MarkerOptions() {
    }

    public MarkerOptions(LatLng position) {
        this.position = position;
    }

    public MarkerOptions position(LatLng p) { position = p; return this; }
    public MarkerOptions icon(BitmapDescriptor i) { icon = i; return this; }
    public MarkerOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }
    public MarkerOptions title(String t) { title = t; return this; }
    public MarkerOptions snippet(String s) { snippet = s; return this; }
    public MarkerOptions flat(boolean f) { flat = f; return this; }
    public MarkerOptions rotation(float r) { rotation = r; return this; }
    public MarkerOptions visible(boolean v) { visible = v; return this; }
    public MarkerOptions infoWindowEnable(boolean e) { infoWindowEnable = e; return this; }
    public MarkerOptions viewInfoWindow(boolean v) { viewInfoWindow = v; return this; }
    public MarkerOptions level(int l) { level = l; return this; }
    public MarkerOptions zIndex(float z) { zIndex = z; return this; }
    public MarkerOptions clockwise(boolean c) { clockwise = c; return this; }
    public MarkerOptions draggable(boolean d) { draggable = d; return this; }
    public MarkerOptions alpha(float a) { alpha = a; return this; }
    public MarkerOptions tag(Object t) { tag = t; return this; }

    public MarkerOptions rotateAngle(float r) { rotation = r; return this; }
    public MarkerOptions setFlat(boolean f) { flat = f; return this; }
    public MarkerOptions setInfoWindowOffset(int x, int y) { infoWindowOffsetX = x; infoWindowOffsetY = y; return this; }
    public int getInfoWindowOffsetX() { return infoWindowOffsetX; }
    public int getInfoWindowOffsetY() { return infoWindowOffsetY; }
    public float getRotateAngle() { return rotation; }

    public LatLng getPosition() { return position; }
    public BitmapDescriptor getIcon() { return icon; }
    public float getAnchorU() { return anchorU; }
    public float getAnchorV() { return anchorV; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public boolean isFlat() { return flat; }
    public float getRotation() { return rotation; }
    public boolean isVisible() { return visible; }
    public boolean isInfoWindowEnable() { return infoWindowEnable; }
    public int getLevel() { return level; }
    public float getZIndex() { return zIndex; }
}
