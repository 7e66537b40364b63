/*
 * Describes a trip for a price request with a current point, start and end addresses with their
 * locations, intermediate waypoints and a receive time, all kept as plain nullable fields.
 * EnterpriseCallReq extends it, so a field added here also appears in that request.
 */
package com.pellatia.wsjc.fast.bean.req;

import com.pellatia.map_export.entity.MapLocation.Location;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

import java.util.List;

public class EnterpriseRoutePriceReq extends EcarRequestApi {

    /**
     * Set apart from startPoint; the two Location values are filled independently, and neither is
     * derived from the other.
     */
    private Location point;
    private String startAddr;
    private Location startPoint;
    private String endAddr;
    private Location endPoint;
    /**
     * The setter keeps the caller's list and the getter returns that same list, so edits on either
     * side change this request; a null list stays null.
     */
    private List<Location> waypoints;
    /**
     * Kept as a String; no format is checked or parsed here.
     */
    private String receiveTime;

    public Location getPoint() {
        return point;
    }

    public void setPoint(Location point) {
        this.point = point;
    }

    public String getStartAddr() {
        return startAddr;
    }

    public void setStartAddr(String startAddr) {
        this.startAddr = startAddr;
    }

    public Location getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(Location startPoint) {
        this.startPoint = startPoint;
    }

    public String getEndAddr() {
        return endAddr;
    }

    public void setEndAddr(String endAddr) {
        this.endAddr = endAddr;
    }

    public Location getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(Location endPoint) {
        this.endPoint = endPoint;
    }

    public List<Location> getWaypoints() {
        return waypoints;
    }

    public void setWaypoints(List<Location> waypoints) {
        this.waypoints = waypoints;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }
}
