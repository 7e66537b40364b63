/*
 * Response with a balance, a card-bound flag and a list of balance flow records described by the
 * inner EntCarBalanceFlowDetailVos class. Getters return fields unchanged, so the record list may
 * be null, while the int and boolean fields read as 0 and false when absent.
 */
package com.pellatia.wsjc.main.bean.resp;

import java.util.List;

public class EnterpriceBalanceRecordResp {

    private int balance; //外部企业用户余额
    private boolean bindingCard; //是否绑定卡 true-是 false-否
    private List<EntCarBalanceFlowDetailVos> entCarBalanceFlowDetailVos;

    public List<EntCarBalanceFlowDetailVos> getEntCarBalanceFlowDetailVos() {
        return entCarBalanceFlowDetailVos;
    }

    public void setEntCarBalanceFlowDetailVos(List<EntCarBalanceFlowDetailVos> entCarBalanceFlowDetailVos) {
        this.entCarBalanceFlowDetailVos = entCarBalanceFlowDetailVos;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public boolean isBindingCard() {
        return bindingCard;
    }

    public void setBindingCard(boolean bindingCard) {
        this.bindingCard = bindingCard;
    }

    /**
     * Non-static inner class, so Java code must create it from an enclosing instance, as in
     * outer.new EntCarBalanceFlowDetailVos().
     */
    public class EntCarBalanceFlowDetailVos {
        private String paySerialDesc;
        private int payMoney;
        private String createTime;
        /**
         * Primitive int like payMoney and tradeStatus, so it reads 0 when not set.
         */
        private int paySerialSource;
        private int tradeStatus;//状态：0提现中 1 提现成功 2提现失败
        private String tradeStatusMsg;
        private String withdrawalFailMsg;
        private String paySerialNum;

        public String getPaySerialDesc() {
            return paySerialDesc;
        }

        public void setPaySerialDesc(String paySerialDesc) {
            this.paySerialDesc = paySerialDesc;
        }

        public int getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(int payMoney) {
            this.payMoney = payMoney;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getPaySerialSource() {
            return paySerialSource;
        }

        public void setPaySerialSource(int paySerialSource) {
            this.paySerialSource = paySerialSource;
        }

        /**
         * Returns 0 when the value was never set, which the field comment reads as a withdrawal in
         * progress, so a missing status looks the same as a real 0.
         */
        public int getTradeStatus() {
            return tradeStatus;
        }

        public void setTradeStatus(int tradeStatus) {
            this.tradeStatus = tradeStatus;
        }

        public String getTradeStatusMsg() {
            return tradeStatusMsg;
        }

        public void setTradeStatusMsg(String tradeStatusMsg) {
            this.tradeStatusMsg = tradeStatusMsg;
        }

        public String getWithdrawalFailMsg() {
            return withdrawalFailMsg;
        }

        public void setWithdrawalFailMsg(String withdrawalFailMsg) {
            this.withdrawalFailMsg = withdrawalFailMsg;
        }

        public String getPaySerialNum() {
            return paySerialNum;
        }

        public void setPaySerialNum(String paySerialNum) {
            this.paySerialNum = paySerialNum;
        }
    }
}
