/*
 * Holds the payment options returned after an order is created: which payment channels are
 * allowed, the available balance and two order prices. Unlike the other response beans here it
 * does not implement Serializable, so it cannot be passed where a Serializable is required.
 */
package com.pellatia.passenger_adapter.bean.resp;

/**
 * Describ:(创建订单后返回“allowPayTypes ” ,同座者信息，可用余额，可叠加红包减免后的支付金额)
 */
public class OrderPayResp {
    /**
     * allowPayType : {"wxStatus":1,"aliStatus":1}
     * balance : 10384
     * subtractBalanceOrderPrice : 7981
     * nomalOrderPrice : 10117
     */

    private AllowPayTypeEntity allowPayType;
    /**
     * The amounts are primitive ints, so a missing value reads as 0.
     */
    private int balance;
    private int subtractBalanceOrderPrice;
    private int nomalOrderPrice;

    public void setAllowPayType(AllowPayTypeEntity allowPayType) {
        this.allowPayType = allowPayType;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setSubtractBalanceOrderPrice(int subtractBalanceOrderPrice) {
        this.subtractBalanceOrderPrice = subtractBalanceOrderPrice;
    }

    public void setNomalOrderPrice(int nomalOrderPrice) {
        this.nomalOrderPrice = nomalOrderPrice;
    }

    public AllowPayTypeEntity getAllowPayType() {
        return allowPayType;
    }

    public int getBalance() {
        return balance;
    }

    public int getSubtractBalanceOrderPrice() {
        return subtractBalanceOrderPrice;
    }

    public int getNomalOrderPrice() {
        return nomalOrderPrice;
    }

    /**
     * Static nested, so it is created without an OrderPayResp instance; each channel status is an
     * int that reads 0 when unset.
     */
    public static class AllowPayTypeEntity {
        /**
         * wxStatus : 1
         * aliStatus : 1
         */

        private int wxStatus;
        private int aliStatus;

        public void setWxStatus(int wxStatus) {
            this.wxStatus = wxStatus;
        }

        public void setAliStatus(int aliStatus) {
            this.aliStatus = aliStatus;
        }

        public int getWxStatus() {
            return wxStatus;
        }

        public int getAliStatus() {
            return aliStatus;
        }
    }
}
