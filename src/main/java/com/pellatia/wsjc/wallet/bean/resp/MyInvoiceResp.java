/*
 * Holds one order row in an invoice list: route addresses, order and invoice amounts, status
 * fields, a selection flag and a display month. The month label is either set directly or derived
 * by setTime, which turns a time string into milliseconds through TimeUtils and keeps only the
 * month number.
 */
package com.pellatia.wsjc.wallet.bean.resp;

import com.pellatia.wsutils.TimeUtils;

import java.io.Serializable;

public class MyInvoiceResp implements Serializable {


    /**
     * Starts as false so isIscheck can unbox it. After setIscheck(null), isIscheck throws
     * NullPointerException, while getIscheck returns null.
     */
    private Boolean ischeck = false;

    private String orderTypeDesc;
    private String rideTypeDesc;


    public String getOrderTypeDesc() {
        return orderTypeDesc;
    }

    public void setOrderTypeDesc(String orderTypeDesc) {
        this.orderTypeDesc = orderTypeDesc;
    }

    public String getRideTypeDesc() {
        return rideTypeDesc;
    }

    public void setRideTypeDesc(String rideTypeDesc) {
        this.rideTypeDesc = rideTypeDesc;
    }

    public Boolean getIscheck() {
        return ischeck;
    }

    public void setIscheck(Boolean ischeck) {
        this.ischeck = ischeck;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    private String month;
    private String createTime;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setTime(String time) {
        // Converts the text to milliseconds with TimeUtils.dateToMs, then takes the month number
        // of that instant with TimeUtils.getMonth.
        long curtime = TimeUtils.dateToMs(time);
        String month = String.valueOf(TimeUtils.getMonth(curtime));
        // Appends the character 月 to the number, so a month value of 3 gives "3月". The local month
        // shadows the field, which is why the assignment uses this. createTime is left untouched.
        this.month = month + "月";
    }

    private String driverAccountCategory;

    private String endAddr;

    /**
     * invoiceMoney is a primitive int while orderPrice is a boxed Long, so only getOrderPrice can
     * return null.
     */
    private int invoiceMoney;

    private int orderAareaCode;

    private String orderId;

    private Long orderPrice;

    private String orderStatusRemark;

    private int orderType;

    private String startAddr;

    /**
     * status and appealStatus are plain ints stored without range checks, and they read 0 until
     * set.
     */
    private int status;

    private int appealStatus;

    public String getDriverAccountCategory() {
        return driverAccountCategory;
    }

    public void setDriverAccountCategory(String driverAccountCategory) {
        this.driverAccountCategory = driverAccountCategory;
    }

    public String getEndAddr() {
        return endAddr;
    }

    public void setEndAddr(String endAddr) {
        this.endAddr = endAddr;
    }

    public int getInvoiceMoney() {
        return invoiceMoney;
    }

    public void setInvoiceMoney(int invoiceMoney) {
        this.invoiceMoney = invoiceMoney;
    }

    public int getOrderAareaCode() {
        return orderAareaCode;
    }

    public void setOrderAareaCode(int orderAareaCode) {
        this.orderAareaCode = orderAareaCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Long getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(Long orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getOrderStatusRemark() {
        return orderStatusRemark;
    }

    public void setOrderStatusRemark(String orderStatusRemark) {
        this.orderStatusRemark = orderStatusRemark;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getStartAddr() {
        return startAddr;
    }

    public void setStartAddr(String startAddr) {
        this.startAddr = startAddr;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAppealStatus() {
        return appealStatus;
    }

    public void setAppealStatus(int appealStatus) {
        this.appealStatus = appealStatus;
    }
}
