/*
 * Stores a discount text, a discount amount and a max-fee flag with no arithmetic linking them;
 * getDiscount returns null when unset, while the amount defaults to 0.0 and the flag to false.
 */
package com.pellatia.wsjc.hitch.bean;

import java.io.Serializable;

public class DiscountBean implements Serializable{
    private boolean isMaxFee;
    private String discount;
    private double discountMoney;

    public boolean isMaxFee() {
        return isMaxFee;
    }

    public void setMaxFee(boolean maxFee) {
        isMaxFee = maxFee;
    }

    public void setDiscountMoney(double discountMoney) {
        this.discountMoney = discountMoney;
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
