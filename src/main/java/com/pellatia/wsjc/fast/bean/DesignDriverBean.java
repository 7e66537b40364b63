/*
 * Serializable driver record with an id, name, order count, avatar URL, car plate, colour, brand
 * and series, plus a status, ride type and ride type text. Every String getter returns an empty
 * string for a null field, so views can show any of them directly. status, orderNum and rideType
 * are ints that read 0 when absent.
 */
package com.pellatia.wsjc.fast.bean;

import java.io.Serializable;

public class DesignDriverBean implements Serializable {
    private String driverId;
    private String driverName;
    private int orderNum;
    private String headUrl;
    private String carNum;
    private String carColor;
    private String carTrademark;
    private String carTrademarkSeries;

    /**
     * status and rideType are only stored and returned; their values are not interpreted anywhere
     * here.
     */
    private int status;
    private int rideType;
    private String rideTypeStr;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDriverId() {
        return driverId == null ? "" : driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName == null ? "" : driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getHeadUrl() {
        return headUrl == null ? "" : headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getCarNum() {
        return carNum == null ? "" : carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getCarColor() {
        return carColor == null ? "" : carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getCarTrademark() {
        return carTrademark == null ? "" : carTrademark;
    }

    public void setCarTrademark(String carTrademark) {
        this.carTrademark = carTrademark;
    }

    public String getCarTrademarkSeries() {
        return carTrademarkSeries == null ? "" : carTrademarkSeries;
    }

    public void setCarTrademarkSeries(String carTrademarkSeries) {
        this.carTrademarkSeries = carTrademarkSeries;
    }

    public int getRideType() {
        return rideType;
    }

    public void setRideType(int rideType) {
        this.rideType = rideType;
    }

    /**
     * rideTypeStr is held separately from rideType, and this class does not keep the two in step,
     * so setting one leaves the other unchanged.
     */
    public String getRideTypeStr() {
        return rideTypeStr == null ? "" : rideTypeStr;
    }

    public void setRideTypeStr(String rideTypeStr) {
        this.rideTypeStr = rideTypeStr;
    }
}
