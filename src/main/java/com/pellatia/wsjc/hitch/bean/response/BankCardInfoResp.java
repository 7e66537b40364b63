/*
 * Holds one bank card binding record: the holder's details, the bank and branch, the account's
 * province and city, and integer times and counters. Every String getter except getUserId turns a
 * null field into an empty string, so display code can use the results directly. Integer fields
 * read as 0 when unset. The class implements Serializable, so the whole record can be carried
 * through Java serialization.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;

public class BankCardInfoResp implements Serializable {
    /**
     * Numeric record id, separate from the String userId.
     */
    private int id;
    private String userId;
    private String name;
    private String identityNum;
    private String reservePhone;
    private String bankCard;
    private String branchBank;
    private String bankName;
    private String accountProvince;
    private String accountCity;
    /**
     * Kept as a String, while updateTime and createTime are ints, so the two kinds of time value
     * need different handling.
     */
    private String bandBankTime;
    private int category;
    private int updateTime;
    private int createTime;
    /**
     * A counter read and written as is; nothing here increments it or checks a limit.
     */
    private int lastChangeBankCardCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Unlike the other String getters this passes null through, so callers must check it.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentityNum() {
        return identityNum == null ? "" : identityNum;
    }

    public void setIdentityNum(String identityNum) {
        this.identityNum = identityNum;
    }

    public String getReservePhone() {
        return reservePhone == null ? "" : reservePhone;
    }

    public void setReservePhone(String reservePhone) {
        this.reservePhone = reservePhone;
    }

    public String getBankCard() {
        return bankCard == null ? "" : bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBranchBank() {
        return branchBank == null ? "" : branchBank;
    }

    public void setBranchBank(String branchBank) {
        this.branchBank = branchBank;
    }

    public String getBankName() {
        return bankName == null ? "" : bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAccountProvince() {
        return accountProvince == null ? "" : accountProvince;
    }

    public void setAccountProvince(String accountProvince) {
        this.accountProvince = accountProvince;
    }

    public String getAccountCity() {
        return accountCity == null ? "" : accountCity;
    }

    public void setAccountCity(String accountCity) {
        this.accountCity = accountCity;
    }

    public String getBandBankTime() {
        return bandBankTime == null ? "" : bandBankTime;
    }

    public void setBandBankTime(String bandBankTime) {
        this.bandBankTime = bandBankTime;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    /**
     * Stored as int, so any value must fit in the range up to 2147483647.
     */
    public int getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getLastChangeBankCardCount() {
        return lastChangeBankCardCount;
    }

    public void setLastChangeBankCardCount(int lastChangeBankCardCount) {
        this.lastChangeBankCardCount = lastChangeBankCardCount;
    }
}
