package com.pellatia.wsjc.fast.bean;

import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

import java.util.List;

/**
 * 多条路线的预估价格（/carOrder/passenger/getEstimatePrice/AfreshPlanningTracks）：订单的起终点和
 * 每条路线的 LineInfo。
 */
public class SelectRouteFeeReq extends EcarRequestApi {

    private String orderId;//订单号
    private MapLocation.Location startPoint;//起点
    private MapLocation.Location endPoint;//终点
    private List<LineInfo> lineList;//路线
    private int mapType;//地图类型
    private int orderType;//订单类型
    private int orderStatus;//订单状态

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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

    public List<LineInfo> getLineList() {
        return lineList;
    }

    public void setLineList(List<LineInfo> lineList) {
        this.lineList = lineList;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }
}
