// Stand-in for AMap driver-passenger shared route SDK (com.amap.sctx.AMapPrivacyStatusListener): told once
// whether the user agreed to the map privacy terms (MapsInitializer).
package com.amap.sctx;

public interface AMapPrivacyStatusListener {
    void privacyStatusCallback(boolean privacyStatus);
}
