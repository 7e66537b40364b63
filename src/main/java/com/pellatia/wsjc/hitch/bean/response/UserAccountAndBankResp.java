/*
 * Serializable holder for a user's account and bank-card details and their withdrawal limits. Each
 * String getter returns an empty string instead of null, so callers can show or compare the text
 * without null checks. The int fields have no such guard and read 0 when never set. Setters store
 * what they are given with no validation.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;

public class UserAccountAndBankResp implements Serializable {
    private String name;
    private String bankName;
    private String bankCard;
    private String accountBalance;
    private int dailyWithdrawCount;
    private int lastWithdrawTimes;
    /**
     * The withdrawal bounds are kept as text, not numbers, and this class never parses them or
     * compares them with accountBalance.
     */
    private String minWithdrawMoney;
    private String maxWithdrawMoney;
    //收取费用方式
    private int poundageGatherWay;
    /**
     * Stored as a bare int with no unit or scale given here, and the class does no arithmetic with
     * it.
     */
    private int rate;
    //是否已经提现过
    private int isWithdrawDay;
    //累计提现金额
    private String dailyTotalWithdrawMoney;

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBankName() {
        return bankName==null?"":bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCard() {
        return bankCard==null?"":bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getAccountBalance() {
        return accountBalance==null?"":accountBalance;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    /**
     * Int getters return the stored value directly, so a count the response never set reads 0,
     * with no separate marker for missing.
     */
    public int getDailyWithdrawCount() {
        return dailyWithdrawCount;
    }

    public void setDailyWithdrawCount(int dailyWithdrawCount) {
        this.dailyWithdrawCount = dailyWithdrawCount;
    }

    public int getLastWithdrawTimes() {
        return lastWithdrawTimes;
    }

    public void setLastWithdrawTimes(int lastWithdrawTimes) {
        this.lastWithdrawTimes = lastWithdrawTimes;
    }

    public String getMinWithdrawMoney() {
        return minWithdrawMoney==null?"":minWithdrawMoney;
    }

    public void setMinWithdrawMoney(String minWithdrawMoney) {
        this.minWithdrawMoney = minWithdrawMoney;
    }

    public String getMaxWithdrawMoney() {
        return maxWithdrawMoney==null?"":maxWithdrawMoney;
    }

    public void setMaxWithdrawMoney(String maxWithdrawMoney) {
        this.maxWithdrawMoney = maxWithdrawMoney;
    }

    public int getPoundageGatherWay() {
        return poundageGatherWay;
    }

    public void setPoundageGatherWay(int poundageGatherWay) {
        this.poundageGatherWay = poundageGatherWay;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getIsWithdrawDay() {
        return isWithdrawDay;
    }

    public void setIsWithdrawDay(int isWithdrawDay) {
        this.isWithdrawDay = isWithdrawDay;
    }

    /**
     * As with the other String getters, an absent total comes back as an empty string, which a
     * caller cannot tell apart from a total that was sent empty.
     */
    public String getDailyTotalWithdrawMoney() {
        return dailyTotalWithdrawMoney==null?"":dailyTotalWithdrawMoney;
    }

    public void setDailyTotalWithdrawMoney(String dailyTotalWithdrawMoney) {
        this.dailyTotalWithdrawMoney = dailyTotalWithdrawMoney;
    }
}
