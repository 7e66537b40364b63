// Stand-in for Tencent passenger/driver sync SDK (com.tencent.map.lssupport): a traffic light countdown on the route.
package com.tencent.map.lssupport.bean;

public class TLSTrafficLightInfo {
    private final RoutePoint routePoint;
    private final int status;
    private final int endTime;
    private final int nextStatus;
    private final int nextEndTime;

    public TLSTrafficLightInfo(RoutePoint routePoint, int status, int endTime, int nextStatus, int nextEndTime) {
        this.routePoint = routePoint;
        this.status = status;
        this.endTime = endTime;
        this.nextStatus = nextStatus;
        this.nextEndTime = nextEndTime;
    }

    public RoutePoint getRoutePoint() { return routePoint; }
    public int getStatus() { return status; }
    public int getEndTime() { return endTime; }
    public int getNextStatus() { return nextStatus; }
    public int getNextEndTime() { return nextEndTime; }

    @Override
    public String toString() {
        return "TLSTrafficLightInfo{status=" + status + ", endTime=" + endTime + ", next=" + nextStatus + "/" + nextEndTime + ", at=" + routePoint + "}";
    }

    public static class RoutePoint {
        public final int pointIndex;
        public final double lat;
        public final double lng;
        public final double offsetDist;

        public RoutePoint(int pointIndex, double lat, double lng, double offsetDist) {
            this.pointIndex = pointIndex;
            this.lat = lat;
            this.lng = lng;
            this.offsetDist = offsetDist;
        }

        @Override
        public String toString() {
            return "[" + pointIndex + ":" + lat + "," + lng + "+" + offsetDist + "]";
        }
    }
}
