// Stand-in for Tencent Map SDK: the map's overlay list that markers, lines and shapes remove themselves from.
package com.tencent.tencentmap.mapsdk.maps.model;

public interface OverlayOwner {
    void removeOverlay(Object overlay);

    void onMarkerChanged(Marker marker);
}
