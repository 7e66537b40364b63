/*
 * Adds a vehicle id and two int fields, switchType and switchStatus, to EcarRequestApi, with plain
 * accessors and no range checks.
 */
package com.pellatia.wsjc.electric.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class ElectricSwitchReq extends EcarRequestApi {

    private String vehicleId;
    /**
     * Both int fields default to 0, so an unset type or status looks the same as an explicit 0.
     */
    private int switchType;
    private int switchStatus;

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public int getSwitchType() {
        return switchType;
    }

    public void setSwitchType(int switchType) {
        this.switchType = switchType;
    }

    public int getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(int switchStatus) {
        this.switchStatus = switchStatus;
    }
}
