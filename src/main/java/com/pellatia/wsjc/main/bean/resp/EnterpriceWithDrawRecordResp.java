/*
 * Describes one withdrawal record as a plain serializable bean: amount, numeric trade status, a
 * status label, creation time, trade number and an amount text. All of these are set and read
 * independently.
 */
package com.pellatia.wsjc.main.bean.resp;

import java.io.Serializable;

public class EnterpriceWithDrawRecordResp implements Serializable {
    private int money;
    /**
     * The numeric status and settleStateName are separate fields. Changing one does not update the
     * other, so whoever fills the bean must keep them consistent.
     */
    private int tradeStatus;
    private String settleStateName;
    /**
     * Kept as a string exactly as supplied; no date parsing or formatting happens here.
     */
    private String createTime;
    private String tradeNo;
    private String withDrawAmountDoc;

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(int tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public String getSettleStateName() {
        return settleStateName;
    }

    public void setSettleStateName(String settleStateName) {
        this.settleStateName = settleStateName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getWithDrawAmountDoc() {
        return withDrawAmountDoc;
    }

    public void setWithDrawAmountDoc(String withDrawAmountDoc) {
        this.withDrawAmountDoc = withDrawAmountDoc;
    }
}
