package com.pellatia.cashier.bean;

import com.pellatia.common_http.RequestApi;

/**
 * Request of /passenger/bank/findChannelBank. bankCardId stays null (not sent) when no card was
 * picked yet.
 */
public class FindBindBankReq extends RequestApi {
    private String mchId;
    private String appId;
    private int payChannel;
    private Long bankCardId;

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

    public long getBankCardId() {
        return bankCardId == null ? 0 : bankCardId;
    }

    public void setBankCardId(long bankCardId) {
        this.bankCardId = bankCardId;
    }
}
