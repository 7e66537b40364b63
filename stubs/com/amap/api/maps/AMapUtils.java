// Stand-in for AMap SDK (AMapUtils): distance between coordinates.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

import mapstandin.Places;

public final class AMapUtils {
    private AMapUtils() {
    }

    /** Straight-line distance in metres. */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        if (a == null || b == null) return 0f;
        return (float) Places.distance(a.latitude, a.longitude, b.latitude, b.longitude);
    }

    public static float calculateArea(LatLng leftTop, LatLng rightBottom) {
        if (leftTop == null || rightBottom == null) return 0f;
        double w = Places.distance(leftTop.latitude, leftTop.longitude, leftTop.latitude, rightBottom.longitude);
        double h = Places.distance(leftTop.latitude, leftTop.longitude, rightBottom.latitude, leftTop.longitude);
        return (float) (w * h);
    }
}
