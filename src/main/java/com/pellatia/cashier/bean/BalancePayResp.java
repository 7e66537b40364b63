/*
 * Serializable data holder for the result of a balance payment: order and payer identifiers,
 * partner and pay types, result strings, an order argument string and an optional nested activity
 * record. It only stores values through getters and setters, with no checks or conversion, so
 * callers must handle null strings and a null passengerPayActivityVo.
 */
package com.pellatia.cashier.bean;

import java.io.Serializable;

public class BalancePayResp implements Serializable {
    private String result;
    private String openId;
    private String buyerId;
    /**
     * partnerType and payType are primitives, so an instance built without setting them reads 0,
     * while the String fields read null.
     */
    private int partnerType;
    private String orderId;
    private String paySuccessInfo;
    private int payType;
    private String payResult;
    private String unifiedOrderArg;
    /**
     * Stays null until setPassengerPayActivityVo is called.
     */
    private PassengerPayActivityVoEntity passengerPayActivityVo;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public int getPartnerType() {
        return partnerType;
    }

    public void setPartnerType(int partnerType) {
        this.partnerType = partnerType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPaySuccessInfo() {
        return paySuccessInfo;
    }

    public void setPaySuccessInfo(String paySuccessInfo) {
        this.paySuccessInfo = paySuccessInfo;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPayResult() {
        return payResult;
    }

    public void setPayResult(String payResult) {
        this.payResult = payResult;
    }

    public void setUnifiedOrderArg(String unifiedOrderArg) {
        this.unifiedOrderArg = unifiedOrderArg;
    }

    public void setPassengerPayActivityVo(PassengerPayActivityVoEntity passengerPayActivityVo) {
        this.passengerPayActivityVo = passengerPayActivityVo;
    }

    public String getUnifiedOrderArg() {
        return unifiedOrderArg;
    }

    public PassengerPayActivityVoEntity getPassengerPayActivityVo() {
        return passengerPayActivityVo;
    }

    /**
     * The nested type also implements Serializable because the outer object serializes this field
     * along with itself; a non-Serializable value here would make Java serialization of a
     * BalancePayResp with a non-null record fail with NotSerializableException.
     */
    public static class PassengerPayActivityVoEntity implements Serializable {
        private String orderEndDate;
        private int activityAreaCode;
        private boolean hasActivity;
        private int orderActivityType;
        /**
         * An int, so it reads 0 when never set, which cannot be told apart from an explicit 0.
         */
        private int activityMoney;
        private String payDate;

        public void setOrderEndDate(String orderEndDate) {
            this.orderEndDate = orderEndDate;
        }

        public void setActivityAreaCode(int activityAreaCode) {
            this.activityAreaCode = activityAreaCode;
        }

        public void setHasActivity(boolean hasActivity) {
            this.hasActivity = hasActivity;
        }

        public void setOrderActivityType(int orderActivityType) {
            this.orderActivityType = orderActivityType;
        }

        public void setActivityMoney(int activityMoney) {
            this.activityMoney = activityMoney;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }

        public String getOrderEndDate() {
            return orderEndDate;
        }

        public int getActivityAreaCode() {
            return activityAreaCode;
        }

        /**
         * This getter keeps the field name after the is prefix and returns false until
         * setHasActivity is called on a new instance.
         */
        public boolean isHasActivity() {
            return hasActivity;
        }

        public int getOrderActivityType() {
            return orderActivityType;
        }

        public int getActivityMoney() {
            return activityMoney;
        }

        public String getPayDate() {
            return payDate;
        }
    }
}
