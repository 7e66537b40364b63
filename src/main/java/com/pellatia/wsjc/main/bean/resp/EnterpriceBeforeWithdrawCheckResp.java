/*
 * Carries the result of a pre-withdrawal check: the requested amount, a fee, a fee type and ratio,
 * the amount received and a description. Each value sits in its own field with plain get and set
 * access, and nothing is computed here. The class implements Serializable, so instances can go
 * through Java serialization as one object.
 */
package com.pellatia.wsjc.main.bean.resp;

import java.io.Serializable;

public class EnterpriceBeforeWithdrawCheckResp implements Serializable {
    /**
     * Held as long, while poundage and receivedMoney are int. No conversion or check ties the
     * three together, so receivedMoney is not derived here from money minus poundage.
     */
    private long money;
    private int poundage;
    private String describe;
    private int withdrawFeeType;
    /**
     * Stored as a raw double with no range check, and the class never applies it to money.
     */
    private double withdrawFeeRatio;
    private int receivedMoney;

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public int getPoundage() {
        return poundage;
    }

    public void setPoundage(int poundage) {
        this.poundage = poundage;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getWithdrawFeeType() {
        return withdrawFeeType;
    }

    public void setWithdrawFeeType(int withdrawFeeType) {
        this.withdrawFeeType = withdrawFeeType;
    }

    public double getWithdrawFeeRatio() {
        return withdrawFeeRatio;
    }

    public void setWithdrawFeeRatio(double withdrawFeeRatio) {
        this.withdrawFeeRatio = withdrawFeeRatio;
    }

    public int getReceivedMoney() {
        return receivedMoney;
    }

    public void setReceivedMoney(int receivedMoney) {
        this.receivedMoney = receivedMoney;
    }
}
