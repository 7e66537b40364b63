package com.pellatia.passenger_adapter.bean;

import java.io.Serializable;

public class ServiceFeeBean implements Serializable {

    private String serviceFee;

    public String getServiceFee() {
        return serviceFee;
    }
}
