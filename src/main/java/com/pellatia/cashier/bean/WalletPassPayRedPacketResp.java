package com.pellatia.cashier.bean;

import java.io.Serializable;

/**
 * Red packet offered for opening no-password pay: tips is the line shown beside the WeChat
 * button (empty: nothing offered).
 */
public class WalletPassPayRedPacketResp implements Serializable {
    private String tips;
    private String amount;
    private int balanceFreePayStatus;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getAmount() {
        return amount;
    }

    public int getBalanceFreePayStatus() {
        return balanceFreePayStatus;
    }
}
