/*
 * Order creation request with an area code, start and end address texts, their two points, and a
 * third separate point.
 */
package com.pellatia.wsjc.electric.bean.req;

import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class CreateOrderReq extends EcarRequestApi {

    private String areaCode;
    private String startAddr;
    private String endAddr;
    /**
     * Address texts and points are separate fields, so the caller must keep each text consistent
     * with its point.
     */
    private MapLocation.Location startPoint;
    private MapLocation.Location endPoint;
    /**
     * This point is independent of the start and end points and is null unless setPoint is called.
     */
    private MapLocation.Location point;


    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getStartAddr() {
        return startAddr;
    }

    public void setStartAddr(String startAddr) {
        this.startAddr = startAddr;
    }

    public String getEndAddr() {
        return endAddr;
    }

    public void setEndAddr(String endAddr) {
        this.endAddr = endAddr;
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

    public MapLocation.Location getPoint() {
        return point;
    }

    public void setPoint(MapLocation.Location point) {
        this.point = point;
    }

}
