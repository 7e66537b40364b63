// Stand-in for AMap nearby car SDK (com.amap.lbs.nearbycar.AMapPrivacyStatusListener).
package com.amap.lbs.nearbycar;

public interface AMapPrivacyStatusListener {
    void privacyStatusCallback(boolean agreed);
}
