/*
 * Start-point request extending EcarRequestApi. It adds an order id, a count held as a string, a
 * start address, a start POI id, an int map type and a MapPositionEntity start point. Field
 * declarations are spread among the accessors, but every field is a plain private value with a
 * matching getter and setter and no checks.
 */
package com.pellatia.passenger_adapter.bean;

import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

import java.io.Serializable;

public class StartPointReq extends EcarRequestApi implements Serializable{


    /**
     * Held as a String, so any number is passed on as text and never parsed here.
     */
    private String count;
    private String startAddr;
    private String startPoiId;
    /**
     * Defaults to 0 when never set.
     */
    private int mapType;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    private String orderId;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getStartAddr() {
        return startAddr;
    }

    public void setStartAddr(String startAddr) {
        this.startAddr = startAddr;
    }

    public MapPositionEntity getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(MapPositionEntity startPoint) {
        this.startPoint = startPoint;
    }

    public String getStartPoiId() {
        return startPoiId;
    }

    public void setStartPoiId(String startPoiId) {
        this.startPoiId = startPoiId;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    /**
     * Null until setStartPoint is called.
     */
    private MapPositionEntity startPoint;

}
