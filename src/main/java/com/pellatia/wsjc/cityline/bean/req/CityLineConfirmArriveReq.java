/*
 * Holds a city line arrival confirmation made of the passenger order id, the arrival address text
 * and the arrival point as a MapLocation.Location, each stored by its setter unchanged.
 */
package com.pellatia.wsjc.cityline.bean.req;

import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class CityLineConfirmArriveReq extends EcarRequestApi {
    private String passengerOrderId;// 订单号
    private String arriveAddr;// 到达地点
    /**
     * The address text and the point are set separately, so nothing here keeps arriveAddr and
     * arrivePoint describing the same place.
     */
    private MapLocation.Location arrivePoint;

    public String getPassengerOrderId() {
        return passengerOrderId;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }

    public String getArriveAddr() {
        return arriveAddr;
    }

    public void setArriveAddr(String arriveAddr) {
        this.arriveAddr = arriveAddr;
    }

    public MapLocation.Location getArrivePoint() {
        return arrivePoint;
    }

    public void setArrivePoint(MapLocation.Location arrivePoint) {
        this.arrivePoint = arrivePoint;
    }
}
