package com.pellatia.wsjc.travel.bean;

import com.pellatia.map_export.entity.MapPositionEntity;

import java.io.Serializable;

/**
 * What the route selection page needs about the order, passed to it as a Serializable extra
 * (SELECT_ROUTE_KEY). chanceCount is the remaining change count as the server's raw text.
 */
public class SelectRouteInfo implements Serializable {

    private String startAddress;//	起点名称
    private String endAddress;//	终点名称
    private MapPositionEntity mapPositionStart;//	起点
    private MapPositionEntity mapPoiMsgEnd;//	终点
    private String orderId;//	订单号
    private String chanceCount;//	剩余修改次数
    private int orderStatus;//	订单状态
    private int orderType;//	订单类型
    private int mapState;//	地图状态
    private String areaCode;//	当前城市编码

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

    public MapPositionEntity getMapPositionStart() {
        return mapPositionStart;
    }

    public void setMapPositionStart(MapPositionEntity mapPositionStart) {
        this.mapPositionStart = mapPositionStart;
    }

    public MapPositionEntity getMapPoiMsgEnd() {
        return mapPoiMsgEnd;
    }

    public void setMapPoiMsgEnd(MapPositionEntity mapPoiMsgEnd) {
        this.mapPoiMsgEnd = mapPoiMsgEnd;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getChanceCount() {
        return chanceCount;
    }

    public void setChanceCount(String chanceCount) {
        this.chanceCount = chanceCount;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getMapState() {
        return mapState;
    }

    public void setMapState(int mapState) {
        this.mapState = mapState;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
