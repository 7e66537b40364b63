// Stand-in for AMap SDK (AMapUtils): distance between coordinates.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class AMapUtils {
    private AMapUtils() {
    }

    /** Straight-line distance in metres. */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        if (a == null || b == null) return 0f;
        return (float) AMapGeo.distance(a, b);
    }

    public static float calculateArea(LatLng leftTop, LatLng rightBottom) {
        if (leftTop == null || rightBottom == null) return 0f;
        double w = AMapGeo.distance(leftTop.latitude, leftTop.longitude, leftTop.latitude, rightBottom.longitude);
        double h = AMapGeo.distance(leftTop.latitude, leftTop.longitude, rightBottom.latitude, leftTop.longitude);
        return (float) (w * h);
    }
}
