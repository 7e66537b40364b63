package com.pellatia.passenger_adapter.bean.resp;

import java.io.Serializable;

public class PassPayRedPacketResp implements Serializable {

    private String tips;
    private String amount;
    private int balanceFreePayStatus;

    public String getTips() {
        return tips;
    }

    public String getAmount() {
        return amount;
    }

    public int getBalanceFreePayStatus() {
        return balanceFreePayStatus;
    }
}
