/*
 * Holder for a running fare snapshot: order id, elapsed time, price, mileage, order type, a
 * long-term-contract flag, and the renewal fee state with its message. All values are set and read
 * through plain accessors.
 */
package com.pellatia.wsjc.travel.bean;

/**
 * Description: <实时计费><br>
 */
public class RealTimeAccountingBean {

    /**
     * 订单号
     */
    private String orderId;
    /**
     * 总时长
     */
    private int totalTime;
    /**
     * 订单价格
     * money
     */
    private int orderPrice;

    /**
     * 行驶总里程
     */
    private int totalMile;
    /**
     * 订单类型
     */
    private int orderType;
    /**
     * 是否是长约制订单
     */
    private boolean isEnt;

    /**
     * By JavaBeans naming, this pair exposes the property ent, while field-based mapping sees the
     * name isEnt.
     */
    public boolean isEnt() {
        return isEnt;
    }

    public void setEnt(boolean ent) {
        isEnt = ent;
    }

    public boolean isRenewFeeState() {
        return renewFeeState;
    }

    public void setRenewFeeState(boolean renewFeeState) {
        this.renewFeeState = renewFeeState;
    }

    /**
     * Explicitly starts false, the same as the default, and is declared after its accessors, which
     * Java allows since field order does not affect access.
     */
    private boolean renewFeeState=false;
    /**
     * Null until set; nothing links it to renewFeeState being true.
     */
    private String renewFeeMessage;

    public String getRenewFeeMessage() {
        return renewFeeMessage;
    }

    public void setRenewFeeMessage(String renewFeeMessage) {
        this.renewFeeMessage = renewFeeMessage;
    }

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
