/*
 * Carries the data for changing an order's destination: an order id, a display address, a map
 * location and a point-of-interest id, each kept as a plain field with a getter and setter.
 */
package com.pellatia.wsjc.fast.bean;

import com.pellatia.map_export.entity.MapLocation.Location;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

import java.io.Serializable;

/**
 * Declares Serializable, and the fields are reached only through these accessors.
 */
public class UpdateEndAddressReq extends EcarRequestApi implements Serializable {
    private String orderId;
    private String endAddr;
    /**
     * Stored by reference, so a caller that changes the Location after setting it also changes
     * this request.
     */
    private Location endPoint;
    private String endPoiId;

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

    public Location getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(Location endPoint) {
        this.endPoint = endPoint;
    }
}
