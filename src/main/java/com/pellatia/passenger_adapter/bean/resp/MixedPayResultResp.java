/*
 * Extends BalancePayResp with the results of a mixed payment: a message, a balance limit, a mix
 * type and the two amounts split between third-party and balance payment. All added members are
 * plain fields with accessors.
 */
package com.pellatia.passenger_adapter.bean.resp;

import com.pellatia.cashier.bean.BalancePayResp;

import java.io.Serializable;

public class MixedPayResultResp extends BalancePayResp implements Serializable {
    private String msg;
    private int balanceLimit;
    private int mixPayType;
    /**
     * Amounts are doubles, unlike the int balanceLimit, so sums of the two parts are subject to
     * floating-point rounding.
     */
    private double thridPayMoney;
    private double balancePayMoney;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getBalanceLimit() {
        return balanceLimit;
    }

    public void setBalanceLimit(int balanceLimit) {
        this.balanceLimit = balanceLimit;
    }

    public int getMixPayType() {
        return mixPayType;
    }

    public void setMixPayType(int mixPayType) {
        this.mixPayType = mixPayType;
    }

    public double getThridPayMoney() {
        return thridPayMoney;
    }

    public void setThridPayMoney(double thridPayMoney) {
        this.thridPayMoney = thridPayMoney;
    }

    public double getBalancePayMoney() {
        return balancePayMoney;
    }

    public void setBalancePayMoney(double balancePayMoney) {
        this.balancePayMoney = balancePayMoney;
    }
}
