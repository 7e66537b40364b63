// Stand-in for the AMap recommended pick-up spot SDK (com.amap.pickupspot.MapStatusChangeListener): told when the
// map's camera moves and when it stops.
package com.amap.pickupspot;

public interface MapStatusChangeListener {
    void onCameraChange();

    void onCameraChangeFinish();
}
