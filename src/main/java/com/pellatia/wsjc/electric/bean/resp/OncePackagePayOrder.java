/*
 * Pairs an order number with its pay price. The price is a long, so a missing price reads as 0.
 */
package com.pellatia.wsjc.electric.bean.resp;

public class OncePackagePayOrder {
    private String orderNo;
    private long payPrice;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public long getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(long payPrice) {
        this.payPrice = payPrice;
    }
}
