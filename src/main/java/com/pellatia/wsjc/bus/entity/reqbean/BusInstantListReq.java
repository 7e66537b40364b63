/*
 * Request for the bus real-time list, carrying one passenger order ID on top of the EcarRequestApi
 * fields.
 */
package com.pellatia.wsjc.bus.entity.reqbean;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Describe:巴士实时列表接口 接口
 */
public class BusInstantListReq extends EcarRequestApi {

    private String passengerOrderId;

    public String getPassengerOrderId() {
        // Unlike AddThankFeeReq, this getter passes null through unchanged.
        return passengerOrderId;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }
}
