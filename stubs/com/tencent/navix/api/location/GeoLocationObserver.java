// Stand-in for Tencent navigation SDK (com.tencent.navix.api.location.GeoLocationObserver).
package com.tencent.navix.api.location;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.fusionlocation.model.TencentGnssInfo;

public abstract class GeoLocationObserver {
    public void onGeoLocationChanged(TencentGeoLocation location) {
    }

    public void onGNSSInfoChanged(TencentGnssInfo info) {
    }

    public void onNmeaMsgChanged(String nmea) {
    }
}
