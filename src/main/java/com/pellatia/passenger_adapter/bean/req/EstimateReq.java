/*
 * Carries the inputs for a fare estimate: start and end points with their POI ids, distance and
 * time, order type, ride and pay type, a chosen route with its track data, waypoints and three
 * point lists. The three point lists start as empty ArrayLists, so their getters return a list
 * unless a setter passes null. Several fields can only be set from outside, and toString prints a
 * subset of fields as text.
 */
package com.pellatia.passenger_adapter.bean.req;

import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 预估信息
 *
 */
public class EstimateReq extends EcarRequestApi {


    /**
     * Stays 0 until setMapType is called; nothing here fills it from the device.
     */
    private int mapType;

    /**
     * 选中接口返回的路线信息id
     */
    private String routeId;
    /**
     * 是否选中接口返回的 odInfo 信息 0: 未选中 1: 选中
     */
    private int isSelectedTracks;
    /**
     * 接口返回的 odInfo 信息
     */
    private String selectedTracks;

    /**
     * Starts null, unlike the three point lists below.
     */
    private List<MapPositionEntity> waypointList;

    /**
     * rideType and payType are wrapper types, so they read back as null when unset.
     */
    private Integer rideType;

    private Integer payType;

    /**
     * 拼车0，1
     */
    private int carShare;
    /**
     * 预估用车时长，单位分钟
     */
    private Long costTime;
    /**
     * 预估距离，单位 米
     */
    private Long distance;
    /**
     * 起点坐标
     */
    private MapLocation.Location startPoint;
    /**
     * 终点坐标
     */
    private MapLocation.Location endPoint;
    /**
     * 预估时间 为空 默认为实时单
     */
    private String startTime;

    /**
     * 订单类型
     */
    private int orderType;
    /**
     * 起点的poiid
     */
    private String startID;
    /**
     * 终点的poiid
     */
    private String endID;
    /**
     * 多点经纬度的集合  中间点
     */
    private List<MapLocation.Location> startPointList = new ArrayList<>();
    /**
     * 多点经纬度的集合 终点
     */
    private List<MapLocation.Location> endPointList = new ArrayList<>();

    /**
     * 多点经纬度的集合  当前执行
     */
    private List<MapLocation.Location> currentPointList = new ArrayList<>();

    private String driverId;

    public List<MapPositionEntity> getWaypointList() {
        return waypointList;
    }

    public void setWaypointList(List<MapPositionEntity> waypointList) {
        this.waypointList = waypointList;
    }

    public int getIsSelectedTracks() {
        return isSelectedTracks;
    }

    public void setIsSelectedTracks(int isSelectedTracks) {
        this.isSelectedTracks = isSelectedTracks;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getSelectedTracks() {
        return selectedTracks;
    }

    public void setSelectedTracks(String selectedTracks) {
        this.selectedTracks = selectedTracks;
    }

    public Integer getRideType() {
        return rideType;
    }

    public void setRideType(Integer rideType) {
        this.rideType = rideType;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    /**
     * Returns the list itself, not a copy, so adding to it changes what this request and toString
     * hold.
     */
    public List<MapLocation.Location> getStartPointList() {
        return startPointList;
    }

    /**
     * Replaces the initial empty list, and passing null makes getStartPointList return null. The
     * end and current point lists behave the same way.
     */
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

    /**
     * orderType, carShare, costTime, distance, startPoint, endPoint and startTime have setters but
     * no getters in this class. Only toString reads them here.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setCarShare(int carShare) {
        this.carShare = carShare;
    }


    public void setCostTime(Long costTime) {
        this.costTime = costTime;
    }

    /**
     * Metres as a Long, so a 12.5 km route is 12500. It stays null when never set.
     */
    public void setDistance(Long distance) {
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

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    @Override
    public String toString() {
        // Concatenates fields directly, so nulls print as null, and the three lists print through
        // their own toString. routeId, waypointList, rideType, payType, the POI ids, driverId and
        // mapType are left out.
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
