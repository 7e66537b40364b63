package com.pellatia.wsjc.wallet.bean.resp;

import java.io.Serializable;

/**
 * Answer of a top-up order: the order whose payment result is polled.
 */
public class PayResultResp implements Serializable {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
