/*
 * Pairs an order id with a tips text; unlike the sibling beans, both getters return null when
 * unset.
 */
package com.pellatia.wsjc.travel.bean;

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
