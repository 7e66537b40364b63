package com.pellatia.cashier.bean;

import java.io.Serializable;

/**
 * What the cashier knows of the channel when it looks up the bank cards: merchant, app and pay
 * channel (4: bank card).
 */
public class FindBindBankInfo implements Serializable {
    private String mchId;
    private String appId;
    private int payChannel;

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }
}
