// Stand-in for AMap recommended pick-up spot SDK (com.amap.pickupspot.RequestRecommendSpotListener): told
// when a spot request finds nothing (RecommendSpotManager.ERROR_NO_SPOT) or fails.
package com.amap.pickupspot;

public interface RequestRecommendSpotListener {
    void onError(int errorCode, String logMessage);
}
