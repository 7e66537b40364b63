// Stand-in for Tencent passenger/driver sync SDK (com.tencent.map.lssupport): a driver position with its match on the route.
package com.tencent.map.lssupport.bean;

public class TLSBDriverPosition extends TLSBPosition {
    private double attachLat;
    private double attachLng;
    private int pointIndex = -1;
    private float matchedCourse;
    private String routeId;

    public double getAttachLat() { return attachLat; }
    public void setAttachLat(double attachLat) { this.attachLat = attachLat; }
    public double getAttachLng() { return attachLng; }
    public void setAttachLng(double attachLng) { this.attachLng = attachLng; }
    public int getPointIndex() { return pointIndex; }
    public void setPointIndex(int pointIndex) { this.pointIndex = pointIndex; }
    public float getMatchedCourse() { return matchedCourse; }
    public void setMatchedCourse(float matchedCourse) { this.matchedCourse = matchedCourse; }
    public String getRouteId() { return routeId; }
    public void setRouteId(String routeId) { this.routeId = routeId; }
}
