// Stand-in for Tencent navigation SDK (com.tencent.navix.api.map.MapApi): the map of a navigation view
// root; markers, lines, camera and UI settings are kept as state by the TencentMap stand-in.
package com.tencent.navix.api.map;

import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;

public class MapApi extends TencentMap {
    public MapApi(View view) {
        super(view);
    }

    public void setMyLocationEnable(boolean enable) {
        setMyLocationEnabled(enable);
    }

    /** The navigation map keeps one polyline click listener: the last one added. */
    public void addOnPolylineClickListener(OnPolylineClickListener listener) {
        setOnPolylineClickListener(listener);
    }
}
