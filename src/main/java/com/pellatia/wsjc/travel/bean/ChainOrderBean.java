package com.pellatia.wsjc.travel.bean;

/**
 * Payload of the "/chainOrder/update" push: the order whose relay state changed.
 */
public class ChainOrderBean {

    private String orderId;//	订单号

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
