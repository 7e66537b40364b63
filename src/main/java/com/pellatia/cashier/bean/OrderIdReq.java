package com.pellatia.cashier.bean;

import com.pellatia.common_http.RequestApi;

/**
 * Request that names one order, e.g. for /carOrder/passenger/orderDetail.
 */
public class OrderIdReq extends RequestApi {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
