package com.pellatia.cashier.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * One bound bank card, or the answer of the channel lookup: bindUrl set means the phone must be
 * verified on a web page first. Money fields and merchant/app ids are copied in from the pay
 * channel the cashier selected; isNotEnough marks a card the last payment found short of funds.
 */
public class BindBankListBean implements Serializable {
    private String bankName;
    private String bankCard;
    private String bankCardId;
    private String bindUrl;
    private Integer payChannel;
    private String mchId;
    private String appId;
    private boolean isNotEnough;
    private int payDiscountMoney;
    private int realPayMoney;

    public String getBankName() {
        return bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    /**
     * Last four characters in the label text, so "6222021234567890" gives 银行卡尾号(7890). Shorter
     * input is returned as is.
     */
    public String getTextBankCard() {
        if (!TextUtils.isEmpty(this.bankCard) && (this.bankCard.length() >= 4)) {
            return "银行卡尾号(" + this.bankCard.substring(this.bankCard.length() - 4) + ")";
        }
        return this.bankCard;
    }

    public String getBankCardId() {
        return bankCardId;
    }

    public String getBindUrl() {
        return bindUrl;
    }

    public int getPayChannel() {
        return payChannel == null ? 0 : payChannel;
    }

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

    public boolean isNotEnough() {
        return isNotEnough;
    }

    public void setNotEnough(boolean notEnough) {
        isNotEnough = notEnough;
    }

    public int getPayDiscountMoney() {
        return payDiscountMoney;
    }

    public void setPayDiscountMoney(int payDiscountMoney) {
        this.payDiscountMoney = payDiscountMoney;
    }

    public int getRealPayMoney() {
        return realPayMoney;
    }

    public void setRealPayMoney(int realPayMoney) {
        this.realPayMoney = realPayMoney;
    }
}
