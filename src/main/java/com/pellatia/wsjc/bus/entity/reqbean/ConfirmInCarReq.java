/*
 * Request for confirming boarding or arrival on a bus trip, naming the driver order and the
 * passenger order and carrying an address and a map point.
 */
package com.pellatia.wsjc.bus.entity.reqbean;

import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * describe:确认上车或到达请求Bean
 */
public class ConfirmInCarReq extends EcarRequestApi {

    private String driverOrderId;
    private String passengerOrderId;
    private String addr;
    /**
     * Map point for the confirmation; null until setPoint is called.
     */
    private MapLocation.Location point;
    /**
     * Plain int flag, so it reads 0 when the caller never sets it.
     */
    private int isConfirm;

    public String getDriverOrderId() {
        return driverOrderId;
    }

    public void setDriverOrderId(String driverOrderId) {
        this.driverOrderId = driverOrderId;
    }

    public String getPassengerOrderId() {
        return passengerOrderId;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public MapLocation.Location getPoint() {
        return point;
    }

    public void setPoint(MapLocation.Location point) {
        this.point = point;
    }

    public int getIsConfirm() {
        return isConfirm;
    }

    public void setIsConfirm(int isConfirm) {
        this.isConfirm = isConfirm;
    }
}
