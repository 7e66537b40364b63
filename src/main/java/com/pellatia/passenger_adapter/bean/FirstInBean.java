/*
 * Pairs a user id with an order id, and both getters return an empty string instead of null, so
 * callers get a non-null value even before either setter runs.
 */
package com.pellatia.passenger_adapter.bean;

import java.io.Serializable;

public class FirstInBean implements Serializable {
    private String userId;
    private String orderId;

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
