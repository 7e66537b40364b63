/*
 * Carries the result of a balance payment request: a result string, a unifiedOrderArg string, and
 * an optional nested record about a payment activity. The outer class and its nested entity both
 * implement Serializable, so the whole object can go through Java serialization as one graph.
 */
package com.pellatia.wsjc.wallet.bean.resp;

import java.io.Serializable;

public class BalancePayResp implements Serializable {

    private String payResult;
    private String unifiedOrderArg;
    /**
     * May be null when no activity record has been set, so check it before reading its fields.
     */
    private PassengerPayActivityVoEntity passengerPayActivityVo;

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
     * Static nested, so it holds no hidden reference to an enclosing BalancePayResp and can be
     * built and serialized on its own. It must stay Serializable, or serializing the outer object
     * throws NotSerializableException whenever this field is set.
     */
    public static class PassengerPayActivityVoEntity implements Serializable {

        private String orderEndDate;
        private int activityAreaCode;
        /**
         * Read through isHasActivity and false until set, just as the int fields here read 0 until
         * their setters run.
         */
        private boolean hasActivity;
        private int orderActivityType;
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
