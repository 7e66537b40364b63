/*
 * Plain holder that pairs an order id with a tips string, each read and written through its own
 * accessor with no checks.
 */
package com.pellatia.wsjc.cityline.bean;

public class SecurityBean {

    private String orderId;
    private String tips;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
