package com.pellatia.wsjc.subdrive.bean.request;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.SubDriverRequestApi;

/**
 * Request to the designated-driving gateway.
 */
public class DriverInfoByIdReq extends SubDriverRequestApi {

    private String driverId;

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }
}
