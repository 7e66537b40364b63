/*
 * Carries the outcome of a balance payment: a result string, a unifiedOrderArg string and an
 * optional nested PassengerPayActivityVoEntity with activity details. Both classes are plain
 * serializable holders whose getters return fields as stored, with no null defaults, so the
 * strings and passengerPayActivityVo may be null.
 */
package com.pellatia.passenger_adapter.bean;

import java.io.Serializable;

public class BalancePayResp implements Serializable{

    private String payResult;
    private String unifiedOrderArg;
    /**
     * Null when no activity object was set; check it before reading its fields.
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
     * Static nested class, so it can be created and serialized without an enclosing
     * BalancePayResp.
     */
    public static class PassengerPayActivityVoEntity implements Serializable {

        /**
         * Dates stay as the strings received; nothing here parses or checks their format.
         */
        private String orderEndDate;
        private int activityAreaCode;
        /**
         * Defaults to false when never set.
         */
        private boolean hasActivity;
        private int orderActivityType;
        /**
         * Primitive int, so an unset amount reads as 0 and cannot be told apart from a real 0.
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
