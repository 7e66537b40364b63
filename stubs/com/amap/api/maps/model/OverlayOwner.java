// Stand-in for AMap SDK (com.amap.api.maps): the map's overlay list that markers, lines and shapes remove themselves from.
package com.amap.api.maps.model;

public interface OverlayOwner {
    void removeOverlay(Object overlay);

    void onMarkerChanged(Marker marker);
}
