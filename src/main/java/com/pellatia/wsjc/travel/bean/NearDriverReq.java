/*
 * Request for nearby drivers around a trip, carrying the map type, city area code, pickup and
 * drop-off names and points, an order id and the range of ride types to query. It adds these
 * fields to EcarRequestApi and stores each value exactly as set.
 */
package com.pellatia.wsjc.travel.bean;

import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class NearDriverReq extends EcarRequestApi {

    /**
     * 地图类型
     */
    private int mapType;
    /**
     * 城市行政编码
     */
    private String areaCode;
    /**
     * 上车位置名称
     */
    private String startAddress;
    /**
     * 下车位置名称
     */
    private String endAddress;
    /**
     * 上车点
     */
    private MapLocation.Location startPoint;

    /**
     * 下车点
     */
    private MapLocation.Location endPoint;
    /**
     * 订单ID
     */
    private String orderId;
    /**
     * The array is kept by reference and stays null until set.
     */
    private Integer[] requestRideType; //叫车类型范围

    /**
     * Primitive int with no initializer, so it is 0 unless setMapType is called. CityFenceReq and
     * QueryPoiReq instead fill their map type from DeviceManager at construction.
     */
    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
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

    /**
     * Both points are held by reference and are null until set; nothing here checks that they
     * differ or that they match the address names.
     */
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

    public Integer[] getRequestRideType() {
        return requestRideType;
    }

    public void setRequestRideType(Integer[] requestRideType) {
        this.requestRideType = requestRideType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
