/*
 * Describes a search for nearby drivers with a map type, a city code, start and end addresses with
 * their coordinates, the requested ride types and an order id.
 */
package com.pellatia.wsjc.fast.bean.req;

import com.pellatia.map_export.entity.MapLocation.Location;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class NearDriverReq extends EcarRequestApi {
    /**
     * Primitive int, so it reads as 0 when never set, while the boxed and reference fields below
     * default to null.
     */
    private int mapType;
    private String areaCode;//城市编码
    private String startAddress;//出发地地址
    private String endAddress;//目的地地址
    private Location startPoint;//出发地经纬度
    private Location endPoint;//目的地经纬度
    /**
     * Stored as the caller's own array, and the getter hands back that same array, so changes on
     * either side are shared; entries are boxed Integer and may be null.
     */
    private Integer[] requestRideType;//请求的用车类型
    private String orderId;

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

    public Location getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(Location startPoint) {
        this.startPoint = startPoint;
    }

    public Location getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(Location endPoint) {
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
