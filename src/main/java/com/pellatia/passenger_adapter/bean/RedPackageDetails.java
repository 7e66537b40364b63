package com.pellatia.passenger_adapter.bean;

import java.io.Serializable;

public class RedPackageDetails implements Serializable {

    private String amount;

    public String getAmount() {
        return amount;
    }
}
