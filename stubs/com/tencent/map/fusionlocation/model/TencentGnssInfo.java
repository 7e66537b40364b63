// Stand-in for Tencent fusion location SDK (TencentGnssInfo): satellite state; no GNSS device here.
package com.tencent.map.fusionlocation.model;

public class TencentGnssInfo {
    public int getSatelliteCount() {
        return 0;
    }
}
