package com.pellatia.passenger_adapter.bean;

import java.io.Serializable;

/**
 * 平台费 of a ride option; serviceFee is in cents, 0 when there is none.
 */
public class ServiceFeeBean implements Serializable {

    private double serviceFee;

    public double getServiceFee() {
        return serviceFee;
    }
}
