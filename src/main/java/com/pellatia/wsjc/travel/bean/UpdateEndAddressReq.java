/*
 * A serializable request extending EcarRequestApi that carries an order id with a new start point,
 * end point, end address name, end POI id and waypoints. Getters return fields as stored, so unset
 * values come back as null.
 */
package com.pellatia.wsjc.travel.bean;

import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

import java.io.Serializable;
import java.util.List;

/**
    修改目的地请求参数
 */
public class UpdateEndAddressReq extends EcarRequestApi implements Serializable {

    /**
     * Start and end points share the MapLocation.Location type while waypoints use
     * MapPositionEntity, and serializing this request needs those types to be serializable.
     */
    private MapLocation.Location startPoint;
    private String                endPoiId;
    private String orderId; //订单id
    private String endAddr; //终点地址名称
    private MapLocation.Location endPoint;//终点坐标
    private List<MapPositionEntity>    waypointList;//途经点

    public MapLocation.Location getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(MapLocation.Location startPoint) {
        this.startPoint = startPoint;
    }

    public String getEndPoiId() {
        return endPoiId;
    }

    public void setEndPoiId(String endPoiId) {
        this.endPoiId = endPoiId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getEndAddr() {
        return endAddr;
    }

    public void setEndAddr(String endAddr) {
        this.endAddr = endAddr;
    }

    public MapLocation.Location getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(MapLocation.Location endPoint) {
        this.endPoint = endPoint;
    }
    public List<MapPositionEntity> getWaypointList() {
        // Returns the stored list itself, so changes made through it alter this request.
        return waypointList;
    }

    public void setWaypointList(List<MapPositionEntity> waypointList) {
        this.waypointList = waypointList;
    }
}
