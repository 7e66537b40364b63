// Stand-in for AMap nearby car SDK (com.amap.lbs.nearbycar.NearCarResult): how many cars are near and the
// nearest one (null when there is none).
package com.amap.lbs.nearbycar;

public class NearCarResult {
    private final int count;
    private final NearestVehicleInfo nearestVehicleInfo;

    public NearCarResult(int count, NearestVehicleInfo nearestVehicleInfo) {
        this.count = count;
        this.nearestVehicleInfo = nearestVehicleInfo;
    }

    public int getCount() { return count; }
    public NearestVehicleInfo getNearestVehicleInfo() { return nearestVehicleInfo; }
}
