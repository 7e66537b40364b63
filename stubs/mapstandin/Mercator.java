// Stand-in for the map vendors' projection (AMap and Tencent map views): Web Mercator world pixels at a
// zoom, as both SDK stand-ins place the camera, markers and screen points with it.
package mapstandin;

public final class Mercator {
    static final double TILE = 256d;

    private Mercator() {
    }

    /** World pixel x at the zoom. */
    public static double worldX(double lng, double zoom) {
        return (lng + 180d) / 360d * TILE * Math.pow(2, zoom);
    }

    public static double worldY(double lat, double zoom) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, lat))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * TILE * Math.pow(2, zoom);
    }

    public static double lngOf(double x, double zoom) {
        return x / (TILE * Math.pow(2, zoom)) * 360d - 180d;
    }

    public static double latOf(double y, double zoom) {
        double n = Math.PI - 2 * Math.PI * y / (TILE * Math.pow(2, zoom));
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    /** Metres per screen pixel at the latitude and zoom. */
    public static double metresPerPixel(double lat, double zoom) {
        return Math.cos(Math.toRadians(lat)) * 2 * Math.PI * Places.EARTH_RADIUS / (TILE * Math.pow(2, zoom));
    }
}
