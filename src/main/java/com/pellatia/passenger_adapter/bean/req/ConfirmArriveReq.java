package com.pellatia.passenger_adapter.bean.req;

import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import java.io.Serializable;

public class ConfirmArriveReq extends EcarRequestApi implements Serializable {

    private String driverOrderId;
    private String passengerOrderId;
    private String addr;
    private MapLocation.Location point;

    public void setDriverOrderId(String driverOrderId) {
        this.driverOrderId = driverOrderId;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setPoint(MapLocation.Location point) {
        this.point = point;
    }
}
