// Stand-in for AMap driver-passenger shared route SDK (its route server): driving legs through given stops,
// built on the stand-ins' straight-line routing (mapstandin.Places).
package com.amap.sctx;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import mapstandin.Places;

final class SctxRoutes {
    private static final double METRES_PER_DEGREE = 111320d;
    /** A traffic light counted for every this many metres of road. */
    private static final double METRES_PER_LIGHT = 800d;

    private SctxRoutes() {
    }

    static final class Leg {
        final List<LatLng> points;
        final double metres;
        final long seconds;

        Leg(List<LatLng> points, double metres, long seconds) {
            this.points = points;
            this.metres = metres;
            this.seconds = seconds;
        }

        int trafficLights() {
            return (int) (metres / METRES_PER_LIGHT);
        }
    }

    /** The driving leg from one point to another through the given stops in between (nulls skipped). */
    static Leg plan(LatLng from, LatLng to, LatLng... via) {
        List<double[]> stops = new ArrayList<>();
        stops.add(new double[]{from.latitude, from.longitude});
        if (via != null) for (LatLng v : via) if (v != null) stops.add(new double[]{v.latitude, v.longitude});
        stops.add(new double[]{to.latitude, to.longitude});
        List<LatLng> points = new ArrayList<>();
        for (double[] p : Places.straightRoute(stops)) points.add(new LatLng(p[0], p[1]));
        double metres = Places.roadDistance(stops);
        return new Leg(points, metres, Places.driveSeconds(metres));
    }

    static double distance(LatLng a, LatLng b) {
        return Places.distance(a.latitude, a.longitude, b.latitude, b.longitude);
    }

    /** The point beside the middle of from-to, shifted sideways by the given share of their distance (left < 0 < right). */
    static LatLng besideMiddle(LatLng from, LatLng to, double share) {
        double midLat = (from.latitude + to.latitude) / 2d, midLng = (from.longitude + to.longitude) / 2d;
        double cos = Math.cos(Math.toRadians(midLat));
        double north = (to.latitude - from.latitude) * METRES_PER_DEGREE;
        double east = (to.longitude - from.longitude) * METRES_PER_DEGREE * cos;
        double len = Math.sqrt(north * north + east * east);
        if (len == 0) return new LatLng(midLat, midLng);
        double shift = len * share;
        // The sideways unit vector of (east, north) is (north, -east) / len: to the right of the way.
        double shiftEast = north / len * shift, shiftNorth = -east / len * shift;
        return new LatLng(midLat + shiftNorth / METRES_PER_DEGREE, midLng + shiftEast / (METRES_PER_DEGREE * cos));
    }
}
