/*
 * Carries the data of a system cancellation: order type, order id, a cancel reason remark and an
 * order status. Unset ints read as 0 and unset strings as null. Unlike most beans around it, this
 * class does not implement Serializable.
 */
package com.pellatia.passenger_adapter.bean;

public class SystemCancleResp {

    private int orderType;
    private String orderId;
    private String cancelReasonRemark;
    private int orderStatus;

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setCancelReasonRemark(String cancelReasonRemark) {
        this.cancelReasonRemark = cancelReasonRemark;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCancelReasonRemark() {
        return cancelReasonRemark;
    }

    public int getOrderStatus() {
        return orderStatus;
    }
}
