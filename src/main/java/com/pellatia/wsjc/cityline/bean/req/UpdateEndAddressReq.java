/*
 * Request for changing an order's destination. It carries the order id, the current start point,
 * and the new end as a POI id, address text and point, and it extends EcarRequestApi while also
 * being marked Serializable.
 */
package com.pellatia.wsjc.cityline.bean.req;

import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

import java.io.Serializable;

public class UpdateEndAddressReq extends EcarRequestApi implements Serializable {

    private MapLocation.Location startPoint;
    /**
     * The end POI id, end address and end point each have their own setter, so a caller changing
     * the destination must set all three to keep them in agreement.
     */
    private String endPoiId;// 终点poiId
    private String orderId;// 订单id
    private String endAddr;// 终点地址
    private MapLocation.Location endPoint;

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
}
