package com.pellatia.passenger_adapter.bean.resp;

import java.io.Serializable;

public class PassPayRedPacketResp implements Serializable {

    private String tips;
    private Double amount;
    private String balanceFreePayStatus;

    public String getTips() {
        return tips;
    }

    public Double getAmount() {
        return amount;
    }

    public String getBalanceFreePayStatus() {
        return balanceFreePayStatus;
    }
}
