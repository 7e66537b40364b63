/*
 * Carries the server's answer about a passenger's current order situation: the latest order's
 * creation time, type and id, how many orders are running, whether the dispatch limit has been
 * reached, and the hint text for each case. It is a serializable bean with no logic beyond plain
 * getters and setters.
 */
package com.pellatia.passenger_base_adapter.bean.resp;

import java.io.Serializable;

public class OrderHintResp implements Serializable {
    private String createTime;      //创建时间
    private int orderType;          //订单类型
    private String orderId;
    /**
     * Plain int, so it reads 0 until it is set.
     */
    private int runningOrderSize;  //正在执行的订单数量
    private boolean isDispatchLimit; //是否达到订单上限
    private String runningOrderHint;
    private String dispatchLimitHint; //派单上限提示语

    /**
     * This pair and isIsDispatchLimit/setIsDispatchLimit read and write the same field, so a value
     * set through either name is seen through both.
     */
    public boolean isDispatchLimit() {
        return isDispatchLimit;
    }

    public void setDispatchLimit(boolean dispatchLimit) {
        isDispatchLimit = dispatchLimit;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getRunningOrderSize() {
        return runningOrderSize;
    }

    public void setRunningOrderSize(int runningOrderSize) {
        this.runningOrderSize = runningOrderSize;
    }

    public boolean isIsDispatchLimit() {
        return isDispatchLimit;
    }

    public void setIsDispatchLimit(boolean isDispatchLimit) {
        this.isDispatchLimit = isDispatchLimit;
    }

    public String getRunningOrderHint() {
        return runningOrderHint;
    }

    public void setRunningOrderHint(String runningOrderHint) {
        this.runningOrderHint = runningOrderHint;
    }

    public String getDispatchLimitHint() {
        return dispatchLimitHint;
    }

    public void setDispatchLimitHint(String dispatchLimitHint) {
        this.dispatchLimitHint = dispatchLimitHint;
    }
}
