// Stand-in for AMap SDK (com.amap.api.maps) (UiSettings): the map's control and gesture switches, kept as state.
package com.amap.api.maps;

public final class UiSettings {
    boolean zoomControls = true, myLocationButton, compass, scaleView = true, logo = true;
    boolean zoomGestures = true, scrollGestures = true, rotateGestures = true, tiltGestures = true;
    boolean flingGestures = true, gestureScaleByMapCenter, allGestures = true;
    int logoPosition;

    public void setZoomControlsEnabled(boolean e) { zoomControls = e; }
    public void setMyLocationButtonEnabled(boolean e) { myLocationButton = e; }
    public void setCompassEnabled(boolean e) { compass = e; }
    public void setScaleViewEnabled(boolean e) { scaleView = e; }
    public void setLogoScale(float s) { }
    public void setLogoPosition(int p) { logoPosition = p; }
    public void setZoomGesturesEnabled(boolean e) { zoomGestures = e; }
    public void setScrollGesturesEnabled(boolean e) { scrollGestures = e; }
    public void setRotateGesturesEnabled(boolean e) { rotateGestures = e; }
    public void setTiltGesturesEnabled(boolean e) { tiltGestures = e; }
    public void setFlingGestureEnabled(boolean e) { flingGestures = e; }
    public void setGestureScaleByMapCenter(boolean e) { gestureScaleByMapCenter = e; }
    public void setZoomInByScreenCenter(boolean e) { gestureScaleByMapCenter = e; }
    public void setLogoBottomMargin(int px) { }
    public void setAllGesturesEnabled(boolean e) {
        allGestures = e;
        zoomGestures = scrollGestures = rotateGestures = tiltGestures = e;
    }

    public boolean isZoomControlsEnabled() { return zoomControls; }
    public boolean isMyLocationButtonEnabled() { return myLocationButton; }
    public boolean isCompassEnabled() { return compass; }
    public boolean isScaleViewEnabled() { return scaleView; }
    public boolean isZoomGesturesEnabled() { return zoomGestures; }
    public boolean isScrollGesturesEnabled() { return scrollGestures; }
    public boolean isRotateGesturesEnabled() { return rotateGestures; }
    public boolean isTiltGesturesEnabled() { return tiltGestures; }
}
