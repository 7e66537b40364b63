// Stand-in for AMap SDK (com.amap.api.maps): shared geometry of the stand-in (Web Mercator projection, distances).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class AMapGeo {
    public static final double EARTH_RADIUS = 6378137d;
    static final double TILE = 256d;

    private AMapGeo() {
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLng a, LatLng b) {
        return distance(a.latitude, a.longitude, b.latitude, b.longitude);
    }

    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r1 = Math.toRadians(lat1), r2 = Math.toRadians(lat2);
        double dLat = r2 - r1, dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(r1) * Math.cos(r2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** World pixel x at the zoom. */
    static double worldX(double lng, double zoom) {
        return (lng + 180d) / 360d * TILE * Math.pow(2, zoom);
    }

    static double worldY(double lat, double zoom) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, lat))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * TILE * Math.pow(2, zoom);
    }

    static double lngOf(double x, double zoom) {
        return x / (TILE * Math.pow(2, zoom)) * 360d - 180d;
    }

    static double latOf(double y, double zoom) {
        double n = Math.PI - 2 * Math.PI * y / (TILE * Math.pow(2, zoom));
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    /** Metres per screen pixel at the latitude and zoom. */
    static double metresPerPixel(double lat, double zoom) {
        return Math.cos(Math.toRadians(lat)) * 2 * Math.PI * EARTH_RADIUS / (TILE * Math.pow(2, zoom));
    }
}
