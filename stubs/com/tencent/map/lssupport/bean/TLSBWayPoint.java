// Stand-in for Tencent passenger/driver sync SDK (com.tencent.map.lssupport): a pick-up or drop-off point on a route.
package com.tencent.map.lssupport.bean;

import java.io.Serializable;

public class TLSBWayPoint implements Serializable {
    /** 1 pick-up, 2 drop-off. */
    private int wayPointType;
    private String passengerOrderId;
    private TLSLatlng position;
    private int pointIndex = -1;
    private int remainingDistance;
    private int remainingTime;

    public int getWayPointType() { return wayPointType; }
    public void setWayPointType(int wayPointType) { this.wayPointType = wayPointType; }
    public String getPassengerOrderId() { return passengerOrderId; }
    public void setPassengerOrderId(String id) { this.passengerOrderId = id; }
    public TLSLatlng getPosition() { return position; }
    public void setPosition(TLSLatlng position) { this.position = position; }
    public int getPointIndex() { return pointIndex; }
    public void setPointIndex(int pointIndex) { this.pointIndex = pointIndex; }
    /** Metres. */
    public int getRemainingDistance() { return remainingDistance; }
    public void setRemainingDistance(int d) { this.remainingDistance = d; }
    /** Minutes. */
    public int getRemainingTime() { return remainingTime; }
    public void setRemainingTime(int t) { this.remainingTime = t; }
}
