package com.pellatia.wsjc.subdrive.bean;

import java.io.Serializable;

/**
 * Pushed warning that the waiting fee is about to start.
 */
public class WaitFeeWarnMqttBean implements Serializable {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
