/*
 * Holds the inputs for a fare estimate: car sharing, duration, distance, payment type, start and
 * end IDs and points, start time, order type, and three lists of start, end and current locations.
 * Unlike the other request beans here it does not extend EcarRequestApi. carShare, costTime,
 * distance, startPoint, endPoint, startTime and orderType have setters but no getters, so within
 * this class they are read only by toString.
 */
package com.pellatia.wsjc.bus.entity.reqbean;

import com.pellatia.map_export.entity.MapLocation;

import java.util.ArrayList;
import java.util.List;

public class EstimateReq {

    private int carShare;
    private long costTime;
    private Integer payType;
    private long distance;
    private String startID;
    private String endID;
    private MapLocation.Location startPoint;
    private MapLocation.Location endPoint;
    private String startTime;
    private int orderType;

    /**
     * The three lists start empty instead of null, so callers can add to them at once; a setter
     * swaps in the given list, and passing null puts null back.
     */
    private List<MapLocation.Location> startPointList = new ArrayList<>();
    private List<MapLocation.Location> endPointList = new ArrayList<>();
    private List<MapLocation.Location> currentPointList = new ArrayList<>();

    /**
     * Boxed Integer, so the pay type stays null until set, unlike the int payType in CallOrderReq.
     */
    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    /**
     * Returns the stored list itself, not a copy, so items a caller adds show up in this request.
     */
    public List<MapLocation.Location> getStartPointList() {
        return startPointList;
    }

    public void setStartPointList(List<MapLocation.Location> startPointList) {
        this.startPointList = startPointList;
    }

    public List<MapLocation.Location> getEndPointList() {
        return endPointList;
    }

    public void setEndPointList(List<MapLocation.Location> endPointList) {
        this.endPointList = endPointList;
    }

    public List<MapLocation.Location> getCurrentPointList() {
        return currentPointList;
    }

    public void setCurrentPointList(List<MapLocation.Location> currentPointList) {
        this.currentPointList = currentPointList;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setCarShare(int carShare) {
        this.carShare = carShare;
    }

    public void setCostTime(long costTime) {
        this.costTime = costTime;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public void setStartPoint(MapLocation.Location startPoint) {
        this.startPoint = startPoint;
    }

    public void setEndPoint(MapLocation.Location endPoint) {
        this.endPoint = endPoint;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartID() {
        return startID;
    }

    public void setStartID(String startID) {
        this.startID = startID;
    }

    public String getEndID() {
        return endID;
    }

    public void setEndID(String endID) {
        this.endID = endID;
    }

    /**
     * Prints every field except payType, startID and endID; each list and point is rendered by its
     * own toString, and a null one prints as null.
     */
    @Override
    public String toString() {
        return "EstimateReq{" +
                "carShare=" + carShare +
                ", costTime=" + costTime +
                ", distance=" + distance +
                ", startPoint=" + startPoint +
                ", endPoint=" + endPoint +
                ", startTime='" + startTime + '\'' +
                ", orderType=" + orderType +
                ", startPointList=" + startPointList +
                ", endPointList=" + endPointList +
                ", currentPointList=" + currentPointList +
                '}';
    }
}
