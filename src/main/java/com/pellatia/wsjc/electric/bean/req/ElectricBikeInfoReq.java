/*
 * Carries a car name and a vehicle id as strings on top of EcarRequestApi. Each has a plain getter
 * and setter with no checks, so either may stay null.
 */
package com.pellatia.wsjc.electric.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class ElectricBikeInfoReq extends EcarRequestApi {

    private String carName;
    private String vehicleId;

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
