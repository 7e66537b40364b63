/*
 * A serializable holder for a wallet balance reply: balance, sum and stage balances, travel count,
 * activity message, per-channel pay status, group money entries and several yes/no flags. It
 * carries data only; every getter returns the stored value unchanged and every setter overwrites
 * it. Unset ints read as 0, booleans as false, and the String and List fields as null.
 */
package com.pellatia.wsjc.wallet.export.bean;

import java.io.Serializable;
import java.util.List;

public class WalletBalanceResp implements Serializable {

    private int balance;
    private int travelCount;
    private boolean hasActivity;
    private String activityMsg;
    private int aliPayStatus;
    private int wxPayStatus;
    /**
     * Stored and returned by reference, so a caller that changes the returned list changes this
     * object's list; null until set.
     */
    private List<String> groupMoney;
    private boolean isOpenCity;
    /**
     * An int rather than a boolean, so callers test its numeric value, not its truth.
     */
    private int hasOtherMoney;
    private int sumBalance;
    private int stageBalance;
    private boolean hasDeductionAsset;

    public boolean isHasDeductionAsset() {
        return hasDeductionAsset;
    }

    public void setHasDeductionAsset(boolean hasDeductionAsset) {
        this.hasDeductionAsset = hasDeductionAsset;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getTravelCount() {
        return travelCount;
    }

    public void setTravelCount(int travelCount) {
        this.travelCount = travelCount;
    }

    public boolean isHasActivity() {
        return hasActivity;
    }

    public void setHasActivity(boolean hasActivity) {
        this.hasActivity = hasActivity;
    }

    public String getActivityMsg() {
        return activityMsg;
    }

    public void setActivityMsg(String activityMsg) {
        this.activityMsg = activityMsg;
    }

    public int getAliPayStatus() {
        return aliPayStatus;
    }

    public void setAliPayStatus(int aliPayStatus) {
        this.aliPayStatus = aliPayStatus;
    }

    public int getWxPayStatus() {
        return wxPayStatus;
    }

    public void setWxPayStatus(int wxPayStatus) {
        this.wxPayStatus = wxPayStatus;
    }

    public List<String> getGroupMoney() {
        return groupMoney;
    }

    public void setGroupMoney(List<String> groupMoney) {
        this.groupMoney = groupMoney;
    }

    /**
     * The field is named isOpenCity and the setter is setOpenCity, so JavaBeans-style tools see
     * the property as openCity.
     */
    public boolean isOpenCity() {
        return isOpenCity;
    }

    public void setOpenCity(boolean openCity) {
        isOpenCity = openCity;
    }

    public int getHasOtherMoney() {
        return hasOtherMoney;
    }

    public void setHasOtherMoney(int hasOtherMoney) {
        this.hasOtherMoney = hasOtherMoney;
    }

    public int getSumBalance() {
        return sumBalance;
    }

    public void setSumBalance(int sumBalance) {
        this.sumBalance = sumBalance;
    }

    public int getStageBalance() {
        return stageBalance;
    }

    public void setStageBalance(int stageBalance) {
        this.stageBalance = stageBalance;
    }
}
