/*
 * Battery swap request for an order at a cabinet. It carries the order number, cabinet number, the
 * user's point, the cabinet's point and a city code. All fields stay null until their setters are
 * called.
 */
package com.pellatia.wsjc.electric.bean.req;

import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class ChangeBatteryReq extends EcarRequestApi {
    //订单号
    private String orderNo;

    //柜id
    private String bCabinetNo;

    //当前坐标
    private MapLocation.Location point;

    //电柜坐标
    private MapLocation.Location gbPoint;
    /**
     * Sent alongside the two points; it is not derived from either of them.
     */
    private String cityCode;

    public String getbCabinetNo() {
        return bCabinetNo;
    }

    public void setbCabinetNo(String bCabinetNo) {
        this.bCabinetNo = bCabinetNo;
    }

    public MapLocation.Location getPoint() {
        return point;
    }

    public void setPoint(MapLocation.Location point) {
        this.point = point;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public MapLocation.Location getGbPoint() {
        return gbPoint;
    }

    public void setGbPoint(MapLocation.Location gbPoint) {
        this.gbPoint = gbPoint;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
