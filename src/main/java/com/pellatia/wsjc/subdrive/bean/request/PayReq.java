package com.pellatia.wsjc.subdrive.bean.request;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.SubDriverRequestApi;

/**
 * Request to the designated-driving gateway.
 */
public class PayReq extends SubDriverRequestApi {

    private String orderId;
    private String couponId;
    private int payAmount;
    private int totalPayAmount;
    private int payChannel;
    private int type;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public int getTotalPayAmount() {
        return totalPayAmount;
    }

    public void setTotalPayAmount(int totalPayAmount) {
        this.totalPayAmount = totalPayAmount;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
