package com.pellatia.wsjc.electric.bean.resp;

import java.io.Serializable;

/**
 * 用户名下的一辆车; position is the row picked in the select pop.
 */
public class ElectricVehiclesBean implements Serializable {

    private String vehicleId;
    private String vehicleName;
    private int position;

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
