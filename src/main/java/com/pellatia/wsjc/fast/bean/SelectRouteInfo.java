package com.pellatia.wsjc.fast.bean;

import com.pellatia.map_export.entity.MapPositionEntity;

import java.io.Serializable;

/**
 * 路线选择页所需的订单信息，作为 SELECT_ROUTE_KEY 传给 FastSelectRouteActivity。
 * chanceCount 为服务端返回的剩余修改次数原文。行程页发送的
 * com.pellatia.wsjc.travel.bean.SelectRouteInfo 继承本类。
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
