// Stand-in for AMap driver-passenger shared route SDK (com.amap.sctx.UserInfo): one passenger of a carpool
// order, with the passenger's own start and end.
package com.amap.sctx;

import com.amap.api.maps.model.LatLng;

public class UserInfo {
    private final String userOrderId;
    private final LatLng startPoint;
    private final LatLng endPoint;
    private final int passengerCount;
    private final int userStatus;

    public UserInfo(String userOrderId, LatLng startPoint, LatLng endPoint, int passengerCount, int userStatus) {
        this.userOrderId = userOrderId;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.passengerCount = passengerCount;
        this.userStatus = userStatus;
    }

    public String getUserOrderId() { return userOrderId; }
    public LatLng getStartPoint() { return startPoint; }
    public LatLng getEndPoint() { return endPoint; }
    public int getPassengerCount() { return passengerCount; }
    public int getUserStatus() { return userStatus; }
}
