/*
 * Request payload that ties a driver id and an order id to the passenger's phone and to a phone to
 * change the binding to. Each accessor stores or returns its value unchanged, with no checks.
 */
package com.pellatia.wsjc.account.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class OrderPhoneReq extends EcarRequestApi {

    private String driverId;
    /**
     * These three fields have no access modifier, so code in this package can also set them
     * without the setters.
     */
    String orderId;
    String passengerPhone;
    String changeBindPhone;

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getChangeBindPhone() {
        return changeBindPhone;
    }

    public void setChangeBindPhone(String changeBindPhone) {
        this.changeBindPhone = changeBindPhone;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
