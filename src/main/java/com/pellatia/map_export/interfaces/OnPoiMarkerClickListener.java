/*
 * Receives the address type string of a tapped POI marker.
 */
package com.pellatia.map_export.interfaces;

public interface OnPoiMarkerClickListener {
    void onPoiMarkerClick(String addrType);
}
