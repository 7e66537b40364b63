package com.pellatia.wsjc.subdrive.bean.respbean;

import java.io.Serializable;

/**
 * The id of a placed order.
 */
public class OrderIdResp implements Serializable {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
