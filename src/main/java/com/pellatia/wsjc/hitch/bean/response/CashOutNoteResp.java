/*
 * Holds a car owner's list of withdrawal records. Each nested CashOutNote holds one request: id,
 * bank name, tail number, apply time, settled amount and audit status. Every string getter, and
 * the list getter, replaces null with an empty value; auditStatus is returned as stored.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 车主提现记录对象
 */
public class CashOutNoteResp implements Serializable {

    private List<CashOutNote> withdrawList;

    public List<CashOutNote> getWithdrawList() {
        // A null list gives a new empty ArrayList on each call. Items added to that list are not
        // stored, so setWithdrawList is the only way to fill the field.
        return withdrawList == null ? new ArrayList<>() : withdrawList;
    }

    public void setWithdrawList(List<CashOutNote> withdrawList) {
        this.withdrawList = withdrawList;
    }

    /**
     * One withdrawal entry; the apply time and settled amount are kept as Strings and returned as
     * "" when missing, never parsed.
     */
    public static class CashOutNote implements Serializable {
        private String id;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBankName() {
            return bankName == null ? "" : bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getTailNum() {
            return tailNum == null ? "" : tailNum;
        }

        public void setTailNum(String tailNum) {
            this.tailNum = tailNum;
        }

        public String getWithdrawApplyTime() {
            return withdrawApplyTime == null ? "" : withdrawApplyTime;
        }

        public void setWithdrawApplyTime(String withdrawApplyTime) {
            this.withdrawApplyTime = withdrawApplyTime;
        }

        private String bankName;
        private String tailNum;
        private String withdrawApplyTime;

        /**
         * Returned as stored; no status values are defined in this class, and 0 is the default.
         */
        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        private int auditStatus;

        public String getSettleAmount() {
            return settleAmount == null ? "" : settleAmount;
        }

        public void setSettleAmount(String settleAmount) {
            this.settleAmount = settleAmount;
        }

        private String settleAmount;
    }
}
