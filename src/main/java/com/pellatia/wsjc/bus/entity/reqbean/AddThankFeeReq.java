/*
 * Request body for changing the thank fee on a passenger trip; the common request fields come from
 * EcarRequestApi.
 */
package com.pellatia.wsjc.bus.entity.reqbean;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class AddThankFeeReq extends EcarRequestApi {

    /**
     * 行程ID
     */
    private String passengerOrderId;
    /**
     * 新的感谢费
     */
    private int thankFee;

    /**
     * Gives back an empty string in place of null, so readers never see a null trip ID, while the
     * setter still stores null as given.
     */
    public String getPassengerOrderId() {
        return passengerOrderId == null ? "" : passengerOrderId;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }

    public int getThankFee() {
        return thankFee;
    }

    public void setThankFee(int thankFee) {
        this.thankFee = thankFee;
    }
}
