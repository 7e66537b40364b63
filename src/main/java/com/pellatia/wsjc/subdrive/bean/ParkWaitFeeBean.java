/*
 * Holds one order's parking wait-fee figures: free wait time, time already waited, estimated fee
 * and a fee status code. All are ints stored as set, with no conversion. Unlike the other beans
 * here it does not implement Serializable, so it cannot be passed where a Serializable is
 * required.
 */
package com.pellatia.wsjc.subdrive.bean;

/**
 * @description: 停车等待费信息
 **/
public class ParkWaitFeeBean {
    private String orderId;
    private int freeWaitTime;
    private int haveWaitTime;//等待时长
    private int estimateFee;
    private int feeStatus;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getFreeWaitTime() {
        return freeWaitTime;
    }

    public void setFreeWaitTime(int freeWaitTime) {
        this.freeWaitTime = freeWaitTime;
    }

    public int getHaveWaitTime() {
        return haveWaitTime;
    }

    public void setHaveWaitTime(int haveWaitTime) {
        this.haveWaitTime = haveWaitTime;
    }

    public int getEstimateFee() {
        return estimateFee;
    }

    public void setEstimateFee(int estimateFee) {
        this.estimateFee = estimateFee;
    }

    public int getFeeStatus() {
        return feeStatus;
    }

    public void setFeeStatus(int feeStatus) {
        this.feeStatus = feeStatus;
    }
}
