/*
 * Account response for a user: reward amount and balance as strings, plus a list of AccountInfo
 * entries for each money movement. It and the nested class are Serializable. Most getters turn
 * null into an empty string or an empty list, but the balance is returned as stored.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AccountBalanceInfoResp implements Serializable {
    private String rewardMoney;//奖励金额


    /**
     * 账户余额
     */
    private String accountBalance;

    private List<AccountInfo> userAccountSerialList;

    public String getRewardMoney() {
        return rewardMoney == null ? "" : rewardMoney;
    }

    public void setRewardMoney(String rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    /**
     * Returns null when the balance is missing, unlike getRewardMoney, so callers must check for
     * null before formatting it.
     */
    public String getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    /**
     * When the list is missing, returns a new empty list on each call without storing it, so
     * additions to that list are lost.
     */
    public List<AccountInfo> getUserAccountSerialList() {
        return userAccountSerialList == null ? new ArrayList<>() : userAccountSerialList;
    }

    public void setUserAccountSerialList(List<AccountInfo> userAccountSerialList) {
        this.userAccountSerialList = userAccountSerialList;
    }

    /**
     * One account movement. The amount and time stay strings as received and are not parsed;
     * paySerialType is a primitive that reads 0, neither expense (1) nor income (2), when the
     * field is absent.
     */
    public static class AccountInfo implements Serializable {
        /**
         * 明细Id
         */
        private String id;

        /**
         * 类型描述，正常直接展示描述信息
         */
        private String paySerialDesc;

        /**
         * 类型:1-支出,2-收入
         */
        private int paySerialType;

        /**
         * 创建时间
         */
        private String createTime;

        /**
         * 账户变化金额
         */
        private String payMoney;

        /**
         * Null-safe: returns an empty string when unset, as the other string getters of this class
         * do.
         */
        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPaySerialDesc() {
            return paySerialDesc == null ? "" : paySerialDesc;
        }

        public void setPaySerialDesc(String paySerialDesc) {
            this.paySerialDesc = paySerialDesc;
        }

        public int getPaySerialType() {
            return paySerialType;
        }

        public void setPaySerialType(int paySerialType) {
            this.paySerialType = paySerialType;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPayMoney() {
            return payMoney == null ? "" : payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }
    }
}
