// Stand-in for AMap nearby car SDK (com.amap.lbs.nearbycar.NearestVehicleInfo): the nearest car, metres and
// seconds away.
package com.amap.lbs.nearbycar;

public class NearestVehicleInfo {
    private final int distance;
    private final int time;

    public NearestVehicleInfo(int distance, int time) {
        this.distance = distance;
        this.time = time;
    }

    public int getDistance() { return distance; }
    public int getTime() { return time; }
}
