// Stand-in for Tencent passenger/driver sync SDK (com.tencent.map.lssupport): a route of a sync session with its points, traffic and way points.
package com.tencent.map.lssupport.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TLSBRoute implements Serializable {
    private String routeId = "";
    private String orderId;
    private TLSLatlng startPosition;
    private TLSLatlng destPosition;
    private List<TLSLatlng> points = new ArrayList<>();
    private List<Object> segments = new ArrayList<>();
    private List<TLSBRouteTrafficItem> trafficItems = new ArrayList<>();
    private List<TLSBWayPoint> wayPoints = new ArrayList<>();
    private int remainingDistance;
    private int remainingTime;
    private int remainingTrafficCount;
    private TLSAccount sourceFrom;
    private String tags;
    private String webServiceRequestId;

    public String getRouteId() { return routeId; }
    public TLSBRoute setRouteId(String routeId) { this.routeId = routeId; return this; }
    public String getOrderId() { return orderId; }
    public TLSBRoute setOrderId(String orderId) { this.orderId = orderId; return this; }
    public TLSLatlng getStartPosition() { return startPosition; }
    public TLSBRoute setStartPosition(TLSLatlng p) { this.startPosition = p; return this; }
    public TLSLatlng getDestPosition() { return destPosition; }
    public TLSBRoute setDestPosition(TLSLatlng p) { this.destPosition = p; return this; }
    public List<TLSLatlng> getPoints() { return points; }
    public TLSBRoute setPoints(List<TLSLatlng> points) { this.points = points == null ? new ArrayList<>() : points; return this; }
    public List<Object> getSegments() { return segments; }
    public TLSBRoute setSegments(List<?> segments) { this.segments = segments == null ? new ArrayList<>() : new ArrayList<Object>(segments); return this; }
    public List<TLSBRouteTrafficItem> getTrafficItems() { return trafficItems; }
    public TLSBRoute setTrafficItems(List<TLSBRouteTrafficItem> items) { this.trafficItems = items == null ? new ArrayList<>() : items; return this; }

    /** Traffic items of this route; a relay route's own items are already indexed on its points. */
    public List<TLSBRouteTrafficItem> getTrafficItemsWithInternalRoute() { return trafficItems; }

    public List<TLSBWayPoint> getWayPoints() { return wayPoints; }
    public TLSBRoute setWayPoints(List<TLSBWayPoint> w) { this.wayPoints = w == null ? new ArrayList<>() : w; return this; }
    /** Metres. */
    public int getRemainingDistance() { return remainingDistance; }
    public TLSBRoute setRemainingDistance(int d) { this.remainingDistance = d; return this; }
    /** Minutes. */
    public int getRemainingTime() { return remainingTime; }
    public TLSBRoute setRemainingTime(int t) { this.remainingTime = t; return this; }
    public int getRemainingTrafficCount() { return remainingTrafficCount; }
    public TLSBRoute setRemainingTrafficCount(int c) { this.remainingTrafficCount = c; return this; }
    public TLSAccount getSourceFrom() { return sourceFrom; }
    public TLSBRoute setSourceFrom(TLSAccount s) { this.sourceFrom = s; return this; }
    public String getTags() { return tags; }
    public TLSBRoute setTags(String tags) { this.tags = tags; return this; }
    public String getWebServiceRequestId() { return webServiceRequestId; }
    public TLSBRoute setWebServiceRequestId(String id) { this.webServiceRequestId = id; return this; }

    public TLSBRoute copy() {
        TLSBRoute r = new TLSBRoute();
        r.routeId = routeId;
        r.orderId = orderId;
        r.startPosition = startPosition;
        r.destPosition = destPosition;
        r.points = new ArrayList<>(points);
        r.segments = new ArrayList<>(segments);
        r.trafficItems = new ArrayList<>(trafficItems);
        r.wayPoints = new ArrayList<>(wayPoints);
        r.remainingDistance = remainingDistance;
        r.remainingTime = remainingTime;
        r.remainingTrafficCount = remainingTrafficCount;
        r.sourceFrom = sourceFrom;
        r.tags = tags;
        r.webServiceRequestId = webServiceRequestId;
        return r;
    }
}
