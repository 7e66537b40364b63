/*
 * Holds the progress of one withdrawal: amount, bank name, bank account text, and an ordered list
 * of process steps. Each nested CashOutRate step holds its description, handling time, tips and a
 * 0/1 status. Every string getter and the list getter turn null into an empty value, so a progress
 * view can iterate and show the steps without null checks.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CashOutRateResp implements Serializable {
    /**
     * 提现金额
     */
    private String money;
    /**
     * 银行卡名称
     */
    private String bankName;
    /**
     * 银行卡尾号
     */
    private String bankAccount;

    /**
     * 提现流程
     */
    private List<CashOutRate> processList;


    public String getMoney() {
        return money == null ? "" : money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getBankName() {
        return bankName == null ? "" : bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccount() {
        return bankAccount == null ? "" : bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public List<CashOutRate> getProcessList() {
        // When no steps are set, this returns a new empty list each time, so nothing added to it
        // is kept; steps come back in the order stored.
        return processList == null ? new ArrayList<>() : processList;
    }

    public void setProcessList(List<CashOutRate> processList) {
        this.processList = processList;
    }


    /**
     * One step of the withdrawal process; its three text fields each read as "" when missing.
     */
    public static class CashOutRate implements Serializable {

        private String processDesc;
        private String handleTime;
        private String tips;

        public String getProcessDesc() {
            return processDesc == null ? "" : processDesc;
        }

        public void setProcessDesc(String processDesc) {
            this.processDesc = processDesc;
        }

        public String getHandleTime() {
            return handleTime == null ? "" : handleTime;
        }

        public void setHandleTime(String handleTime) {
            this.handleTime = handleTime;
        }

        public String getTips() {
            return tips == null ? "" : tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        /**
         * Returned as stored; a step that was never set reads 0, the same as a pending step.
         */
        public int getProcessStatus() {
            return processStatus;
        }

        public void setProcessStatus(int processStatus) {
            this.processStatus = processStatus;
        }

        //  0 待处理 1已处理
        private int processStatus;
    }
}
