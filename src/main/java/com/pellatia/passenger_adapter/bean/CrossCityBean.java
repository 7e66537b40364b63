package com.pellatia.passenger_adapter.bean;

import java.io.Serializable;

public class CrossCityBean implements Serializable {

    private String orderId;
    private String msg;

    public String getOrderId() {
        return orderId;
    }

    public String getMsg() {
        return msg;
    }
}
