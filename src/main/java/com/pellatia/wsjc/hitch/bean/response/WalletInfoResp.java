/*
 * Serializable holder for a wallet balance and a coupon count. Unlike most of the response beans
 * here, getAccountBalance returns null unchanged when no balance was set.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;

public class WalletInfoResp implements Serializable {
    private String accountBalance;
    private int couponCount;

    public String getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }
}
