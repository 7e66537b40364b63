/*
 * Serializable record of one enterprise order: id, type and attribute, order and trip status with
 * their texts, car-use and creation times, start and end addresses, busCarMeal and flight number.
 * Every String getter turns a null field into an empty string, so display code needs no null
 * checks. Setters store values unchanged, including null, so the substitution happens only on
 * read. The two int status fields are 0 until set.
 */
package com.pellatia.wsjc.main.bean;

import java.io.Serializable;

public class EnterPriseOrderBean implements Serializable {
    private String orderId;
    private String orderType;//订单类型
    private String orderTypeDesc;
    /**
     * Numeric order status, paired with orderStatusDesc; the two are set separately, so nothing
     * here keeps the code and its text in step.
     */
    private int orderStatus;
    private String orderStatusDesc;
    private String useCarTime;
    private String startAddr;
    private String endAddr;
    private String busCarMeal;
    private String flightNo;
    private String orderAttribute;//订单属性（用车方式）
    private String createTime;
    /**
     * Trip status code with its own text in tripStatusDesc; as with the order status, the pair is
     * only as consistent as the caller sets it.
     */
    private int tripStatus;
    private String tripStatusDesc;

    public int getTripStatus() {
        return tripStatus;
    }

    public void setTripStatus(int tripStatus) {
        this.tripStatus = tripStatus;
    }

    public String getTripStatusDesc() {
        // Example: after setTripStatusDesc(null), getTripStatusDesc() returns an empty string
        // rather than null.
        return tripStatusDesc == null ? "" : tripStatusDesc;
    }

    public void setTripStatusDesc(String tripStatusDesc) {
        this.tripStatusDesc = tripStatusDesc;
    }

    public String getOrderId() {
        // An order with no id reads as an empty string, so test it with an emptiness check, not a
        // null check.
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderType() {
        return orderType == null ? "" : orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderTypeDesc() {
        return orderTypeDesc == null ? "" : orderTypeDesc;
    }

    public void setOrderTypeDesc(String orderTypeDesc) {
        this.orderTypeDesc = orderTypeDesc;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc == null ? "" : orderStatusDesc;
    }

    public void setOrderStatusDesc(String orderStatusDesc) {
        this.orderStatusDesc = orderStatusDesc;
    }

    public String getUseCarTime() {
        return useCarTime == null ? "" : useCarTime;
    }

    public void setUseCarTime(String useCarTime) {
        this.useCarTime = useCarTime;
    }

    public String getStartAddr() {
        return startAddr == null ? "" : startAddr;
    }

    public void setStartAddr(String startAddr) {
        this.startAddr = startAddr;
    }

    public String getEndAddr() {
        return endAddr == null ? "" : endAddr;
    }

    public void setEndAddr(String endAddr) {
        this.endAddr = endAddr;
    }

    public String getBusCarMeal() {
        return busCarMeal == null ? "" : busCarMeal;
    }

    public void setBusCarMeal(String busCarMeal) {
        this.busCarMeal = busCarMeal;
    }

    public String getFlightNo() {
        return flightNo == null ? "" : flightNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public String getOrderAttribute() {
        return orderAttribute == null ? "" : orderAttribute;
    }

    public void setOrderAttribute(String orderAttribute) {
        this.orderAttribute = orderAttribute;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
