// Stand-in for Tencent navigation SDK (com.tencent.navix.api.model.NavRouteTrafficItem): the traffic state of
// the route points from index getFrom to getTo.
package com.tencent.navix.api.model;

public class NavRouteTrafficItem {
    private final int from;
    private final int to;
    private final TrafficStatus trafficStatus;

    public NavRouteTrafficItem(int from, int to, TrafficStatus trafficStatus) {
        this.from = from;
        this.to = to;
        this.trafficStatus = trafficStatus;
    }

    public int getFrom() { return from; }
    public int getTo() { return to; }
    public TrafficStatus getTrafficStatus() { return trafficStatus; }

    public enum TrafficStatus {
        SMOOTH(0), SLOW(1), JAM(2), UNKNOWN(3), HEAVY_JAM(4);

        private final int value;

        TrafficStatus(int value) { this.value = value; }

        public int asValue() { return value; }
    }
}
