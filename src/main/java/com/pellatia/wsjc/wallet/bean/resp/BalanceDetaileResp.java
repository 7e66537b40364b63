/*
 * Holds one entry of a balance detail listing as plain mutable fields, each with a setter and a
 * getter, and no logic or validation between them. Identifiers and times are kept as strings
 * exactly as given. passengerId, orderPrice and serialType are ints that read 0 until set.
 */
package com.pellatia.wsjc.wallet.bean.resp;

public class BalanceDetaileResp {

    /**
     * payTime, createTime and updateTime are stored as unparsed strings, so any formatting,
     * ordering or comparison has to happen in callers.
     */
    private String payTime;
    private String createTime;
    private String accountserialId;
    private String paySerialSoureId;
    private int passengerId;
    /**
     * orderPrice is a primitive int, so an absent value cannot be told apart from a real zero.
     */
    private int orderPrice;
    private String paySerialDesc;
    private String updateTime;
    private int serialType;

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setAccountserialId(String accountserialId) {
        this.accountserialId = accountserialId;
    }

    public void setPaySerialSoureId(String paySerialSoureId) {
        this.paySerialSoureId = paySerialSoureId;
    }

    public void setPassengerId(int passengerId) {
        this.passengerId = passengerId;
    }

    public void setOrderPrice(int orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setPaySerialDesc(String paySerialDesc) {
        this.paySerialDesc = paySerialDesc;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setSerialType(int serialType) {
        this.serialType = serialType;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAccountserialId() {
        return accountserialId;
    }

    public String getPaySerialSoureId() {
        return paySerialSoureId;
    }

    public int getPassengerId() {
        return passengerId;
    }

    public int getOrderPrice() {
        return orderPrice;
    }

    public String getPaySerialDesc() {
        return paySerialDesc;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getSerialType() {
        return serialType;
    }
}
