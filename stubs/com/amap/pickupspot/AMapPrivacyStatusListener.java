// Stand-in for AMap recommended pick-up spot SDK (com.amap.pickupspot.AMapPrivacyStatusListener): told once
// whether the user agreed to the map privacy terms (MapsInitializer).
package com.amap.pickupspot;

public interface AMapPrivacyStatusListener {
    void privacyStatusCallback(boolean isAllow);
}
