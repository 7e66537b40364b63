// Stand-in for Tencent location SDK (TencentLocationUtils): distance between fixes.
package com.tencent.map.geolocation;

public final class TencentLocationUtils {
    private TencentLocationUtils() {
    }

    /** Metres between two points. */
    public static double distanceBetween(double lat1, double lng1, double lat2, double lng2) {
        return mapstandin.Places.distance(lat1, lng1, lat2, lng2);
    }

    public static double distanceBetween(TencentLocation a, TencentLocation b) {
        return distanceBetween(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
    }
}
