// Stand-in for AMap recommended pick-up spot SDK (com.amap.pickupspot.CustomRecommendSpotProvider): the app's
// own spots for a point; null leaves the point to the SDK's spots.
package com.amap.pickupspot;

import com.amap.api.maps.model.LatLng;

public interface CustomRecommendSpotProvider {
    CustomRecommendSpotEntity getRecommendSpotEntity(LatLng center);
}
