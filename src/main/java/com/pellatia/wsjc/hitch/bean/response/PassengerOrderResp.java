/*
 * Wraps one passenger order and one car-owner order. Both getters return a freshly built bean when
 * the field is null, so callers never receive null. That fallback is not stored, so changes made
 * to it are lost.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;

public class PassengerOrderResp implements Serializable {
    private PassengerOrderBean passengerInfo;
    private CarOwnerOrderBean carOwnerInfo;

    public PassengerOrderBean getPassengerInfo() {
        return passengerInfo == null ? new PassengerOrderBean() : passengerInfo;
    }

    public void setPassengerInfo(PassengerOrderBean passengerInfo) {
        this.passengerInfo = passengerInfo;
    }

    public CarOwnerOrderBean getCarOwnerInfo() {
        return carOwnerInfo == null ? new CarOwnerOrderBean() : carOwnerInfo;
    }

    public void setCarOwnerInfo(CarOwnerOrderBean carOwnerInfo) {
        this.carOwnerInfo = carOwnerInfo;
    }
}
