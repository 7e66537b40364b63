package com.pellatia.wsjc.electric.bean.resp;

import java.io.Serializable;

/**
 * 押金记录; depositPrice in fen.
 */
public class ElectricDepositListResp implements Serializable {

    private String orderNo;
    private long depositPrice; //押金(分)
    private int payStatus; //13 = 已退款
    private String payTime;
    private String refundTime;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public long getDepositPrice() {
        return depositPrice;
    }

    public void setDepositPrice(long depositPrice) {
        this.depositPrice = depositPrice;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }
}
