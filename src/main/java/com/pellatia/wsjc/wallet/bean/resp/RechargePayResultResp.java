package com.pellatia.wsjc.wallet.bean.resp;

import java.io.Serializable;

/**
 * Pushed top-up result: whom it was for and the amount paid (cents).
 */
public class RechargePayResultResp implements Serializable {
    private String userId;
    private long orderPrice;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(long orderPrice) {
        this.orderPrice = orderPrice;
    }
}
