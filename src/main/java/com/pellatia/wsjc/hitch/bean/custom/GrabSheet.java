/*
 * Holds a driver's grab settings (offline payment, carpooling, pickup time threshold, pickup and
 * drop-off distances, route status and a rate) on top of the inherited car-owner order id. Every
 * setting is an int, so an unset one reads as 0, except rate, which starts at 80. Implementing
 * Cloneable lets clone() return a field-by-field copy, so a copy's settings can be changed without
 * touching the original's.
 */
package com.pellatia.wsjc.hitch.bean.custom;

import com.pellatia.wsjc.hitch.bean.request.CarOwnerCommonReq;

import java.io.Serializable;

public class GrabSheet extends CarOwnerCommonReq implements Serializable,Cloneable {

    private int paymentStatusConfig;//是否支持线下支付
    private int carShareConfig;//是否允许拼车
    private int startTimeThresholdConfig;//最晚接驾时间阈值
    private int startDistanceConfig;//接驾距离
    private int endDistanceConfig;//送达距离
    private int routeStatus;//规划轨迹

    public int getPaymentStatusConfig() {
        return paymentStatusConfig;
    }

    public void setPaymentStatusConfig(int paymentStatusConfig) {
        this.paymentStatusConfig = paymentStatusConfig;
    }

    public int getCarShareConfig() {
        return carShareConfig;
    }

    public void setCarShareConfig(int carShareConfig) {
        this.carShareConfig = carShareConfig;
    }

    public int getStartTimeThresholdConfig() {
        return startTimeThresholdConfig;
    }

    public void setStartTimeThresholdConfig(int startTimeThresholdConfig) {
        this.startTimeThresholdConfig = startTimeThresholdConfig;
    }

    public int getStartDistanceConfig() {
        return startDistanceConfig;
    }

    public void setStartDistanceConfig(int startDistanceConfig) {
        this.startDistanceConfig = startDistanceConfig;
    }

    public int getEndDistanceConfig() {
        return endDistanceConfig;
    }

    public void setEndDistanceConfig(int endDistanceConfig) {
        this.endDistanceConfig = endDistanceConfig;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getRate() {
        return rate;
    }

    /**
     * Starts at 80 rather than 0, so a sheet whose rate is never set still holds 80.
     */
    private int rate = 80;

    public int getRouteStatus() {
        return routeStatus;
    }

    public void setRouteStatus(int routeStatus) {
        this.routeStatus = routeStatus;
    }

    /**
     * Works only because the class implements Cloneable; without it super.clone() would throw
     * CloneNotSupportedException.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
