/*
 * Holds one waiting-fee message for an order. It names the order, car owner and driver, and
 * carries the free wait time, a parking fee cap, the time waited, the fee so far, a seconds count
 * and a status code. Values are stored exactly as set, with no conversion or checks.
 */
package com.pellatia.wsjc.subdrive.bean;

import java.io.Serializable;

/**
 * @description: 等待费mqtt
 **/
public class WaitFeeMqttBean implements Serializable {
    private String orderId;
    private String carOwnerId;
    private String driverId;
    private int freeWaitTime;
    /**
     * Nothing here compares carOwnerFee against this cap, so any limiting happens outside the
     * bean.
     */
    private double parkingMaximumCost;

    /**
     * Kept as a String while the free wait time and seconds are ints, so arithmetic needs parsing
     * first. Its getter has no empty-string fallback, so an unset value comes back as null.
     */
    private String parkingWaitingTime;//等待时长
    private double carOwnerFee;//等待时长费用
    private int seconds;
    private int status;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCarOwnerId() {
        return carOwnerId;
    }

    public void setCarOwnerId(String carOwnerId) {
        this.carOwnerId = carOwnerId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public int getFreeWaitTime() {
        return freeWaitTime;
    }

    public void setFreeWaitTime(int freeWaitTime) {
        this.freeWaitTime = freeWaitTime;
    }

    public double getParkingMaximumCost() {
        return parkingMaximumCost;
    }

    public void setParkingMaximumCost(double parkingMaximumCost) {
        this.parkingMaximumCost = parkingMaximumCost;
    }

    public String getParkingWaitingTime() {
        return parkingWaitingTime;
    }

    public void setParkingWaitingTime(String parkingWaitingTime) {
        this.parkingWaitingTime = parkingWaitingTime;
    }

    public double getCarOwnerFee() {
        return carOwnerFee;
    }

    public void setCarOwnerFee(double carOwnerFee) {
        this.carOwnerFee = carOwnerFee;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
