package com.pellatia.cashier.bean;

import java.io.Serializable;

/**
 * The part of an order's detail that the cashier reads after a pay-later check: the order id and
 * its status (60 and above: paid).
 */
public class TravelOrderBean implements Serializable {
    private String orderId;
    private int orderStatus;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }
}
