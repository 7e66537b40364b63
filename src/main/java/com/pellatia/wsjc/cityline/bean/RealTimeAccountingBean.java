/*
 * Holds running figures for one order: id, total time, price, mileage, order type, plus a renew
 * fee flag and its message. Setters and getters only store and return values, with no checks.
 */
package com.pellatia.wsjc.cityline.bean;

public class RealTimeAccountingBean {
    private String orderId;
    private int totalTime;
    private int orderPrice;
    /**
     * The int totals read 0 until set.
     */
    private int totalMile;

    /**
     * renewFeeState : 续时费是否超0元 true 超
     * renewFeeMessage : 续时费提示内容
     */
    private boolean renewFeeState=false;

    public boolean isRenewFeeState() {
        return renewFeeState;
    }

    public void setRenewFeeState(boolean renewFeeState) {
        this.renewFeeState = renewFeeState;
    }

    public String getRenewFeeMessage() {
        return renewFeeMessage;
    }

    public void setRenewFeeMessage(String renewFeeMessage) {
        this.renewFeeMessage = renewFeeMessage;
    }

    /**
     * Declared after its accessors, which Java allows; it stays null until setRenewFeeMessage is
     * called.
     */
    private String renewFeeMessage;

    /**
     * Reads 0 until setOrderType is called; nothing here limits its value.
     */
    private int orderType;

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setOrderPrice(int orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setTotalMile(int totalMile) {
        this.totalMile = totalMile;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public int getOrderPrice() {
        return orderPrice;
    }

    public int getTotalMile() {
        return totalMile;
    }
}
