// Stand-in for AMap nearby car SDK (com.amap.lbs.nearbycar.RequestNearCarListener).
package com.amap.lbs.nearbycar;

public interface RequestNearCarListener {
    void onNearCarResponse(NearCarResult result, int code, String msg);
}
