/*
 * Gathers what is needed to place an aggregated ride order: addresses, coordinates, waypoints,
 * remarks and parallel lists of ride type ids, names and estimate ids. Passenger id and app
 * version are read from the DeviceManager singleton when the object is constructed, and the map
 * type starts as the AMAP value, so callers only override them when needed. estimateIdList and
 * rideChargingRule act as one list, because the estimate getter and setter and the charging-rule
 * getter all point both fields at the same list object.
 */
package com.pellatia.passenger_adapter.bean.req;

import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.enums.MapEnum;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.ResultRemarkBean;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 聚合叫车下单请求
 */
public class AggregationCallOrderReq extends EcarRequestApi implements Serializable {
    /**
     * Evaluated at construction, so user base info must already be available when the request is
     * created; a null from getUserBaseInfo would throw a NullPointerException here.
     */
    private String passengerId = DeviceManager.getInstance().getUserBaseInfo().getUserId();
    private long channel;//下单渠道
    private String startAddress;
    private String startPoiId;//起点的地址id
    private String endAddress;
    private String endPoiId;//终点的详细地址id
    private MapLocation.Location startPoint;
    private MapLocation.Location endPoint;
    private String endCityCode;
    private MapLocation.Location passengerPoint;
    private String startTime;//服务时间
    private Integer orderType;//订单类型
    private String passengerPhone;//乘客电话
    /**
     * Any list passed to setRideChargingRule is replaced by estimateIdList on the next call to
     * getRideChargingRule or getEstimateIdList.
     */
    private List<String> rideChargingRule;//与estimateIdList保持同步
    private List<String> rideTypeName;//车辆类型名字list
    private List<Integer> requestRideType;//车型id list
    private List<String> estimateIdList;//预估id list
    private OrderLocation orderLocation;// 起终点位置
    private ResultRemarkBean orderRemarks;
    /**
     * Like passengerId, read once at construction. A later change in DeviceManager is not
     * reflected unless setSysVersion is called.
     */
    private String sysVersion = DeviceManager.getInstance().getDeviceBaseInfo().getVersion();

    private int mapType = MapEnum.AMAP.getValue();

    private List<MapPositionEntity> waypointList;

    public List<MapPositionEntity> getWaypointList() {
        return waypointList;
    }

    public void setWaypointList(List<MapPositionEntity> waypointList) {
        this.waypointList = waypointList;
    }

    public OrderLocation getOrderLocation() {
        return orderLocation;
    }

    public void setOrderLocation(OrderLocation orderLocation) {
        this.orderLocation = orderLocation;
    }

    public ResultRemarkBean getOrderRemarks() {
        return orderRemarks;
    }

    public void setOrderRemarks(ResultRemarkBean orderRemarks) {
        this.orderRemarks = orderRemarks;
    }

    public String getSysVersion() {
        return sysVersion;
    }

    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }

    public void setRideChargingRule(List<String> rideChargingRule) {
        this.rideChargingRule = rideChargingRule;
    }

    /**
     * Creates an empty list on first access, so callers can add names directly without a null
     * check; the new list then stays in the request.
     */
    public List<String> getRideTypeName() {
        if (rideTypeName == null) {
            rideTypeName = new ArrayList<>();
        }
        return rideTypeName;
    }

    public void setRideTypeName(List<String> rideTypeName) {
        this.rideTypeName = rideTypeName;
    }

    /**
     * Uses the same lazy creation as getRideTypeName, so ride type ids and names can be appended
     * side by side.
     */
    public List<Integer> getRequestRideType() {
        if (requestRideType == null) {
            requestRideType = new ArrayList<>();
        }
        return requestRideType;
    }

    public void setRequestRideType(List<Integer> requestRideType) {
        this.requestRideType = requestRideType;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public MapLocation.Location getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(MapLocation.Location startPoint) {
        this.startPoint = startPoint;
    }

    public MapLocation.Location getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(MapLocation.Location endPoint) {
        this.endPoint = endPoint;
    }

    public String getEndCityCode() {
        return endCityCode;
    }

    public void setEndCityCode(String endCityCode) {
        this.endCityCode = endCityCode;
    }

    public MapLocation.Location getPassengerPoint() {
        return passengerPoint;
    }

    public void setPassengerPoint(MapLocation.Location passengerPoint) {
        this.passengerPoint = passengerPoint;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    /**
     * Creates the list if it is missing and also assigns it to rideChargingRule, so both getters
     * return the same object. For example, adding "e1" to the returned list makes
     * getRideChargingRule return a list holding "e1".
     */
    public List<String> getEstimateIdList() {
        if (estimateIdList == null) {
            estimateIdList = new ArrayList<>();
        }
        return rideChargingRule = estimateIdList;
    }

    /**
     * Does not create a list. If estimateIdList was never set or fetched, this returns null and
     * also sets rideChargingRule to null.
     */
    public List<String> getRideChargingRule() {
        return rideChargingRule = estimateIdList;
    }

    /**
     * Stores the same reference in both fields, including null, so setEstimateIdList(null) leaves
     * both unset.
     */
    public void setEstimateIdList(List<String> estimateIdList) {
        this.estimateIdList = estimateIdList;
        this.rideChargingRule = estimateIdList;
    }

    public long getChannel() {
        return channel;
    }

    public void setChannel(long channel) {
        this.channel = channel;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public String getStartPoiId() {
        return startPoiId;
    }

    public void setStartPoiId(String startPoiId) {
        this.startPoiId = startPoiId;
    }

    public String getEndPoiId() {
        return endPoiId;
    }

    public void setEndPoiId(String endPoiId) {
        this.endPoiId = endPoiId;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }
}
