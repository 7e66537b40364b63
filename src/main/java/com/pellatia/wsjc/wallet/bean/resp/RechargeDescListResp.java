/*
 * Models a recharge description response: a list of recharge entries, a list of rules, a free-text
 * description, a reward id and a reward amount. The two nested item classes and the rule's nested
 * answer-code class are static, so they can be created without an outer instance. The accessors
 * only store and return values. None of them check for null or copy lists.
 */
package com.pellatia.wsjc.wallet.bean.resp;

import java.util.List;

public class RechargeDescListResp {
    /**
     * Either list is null if it was never set, so callers must check before iterating.
     */
    private List<RechargeDescListBean> rechargeDescList;
    private List<RuleListBean> ruleList;
    private String customizeDesc;
    /**
     * rewardId is boxed and can be null. rewardMoney is a primitive long that reads 0 when never
     * set, so an unset amount and a zero amount look the same.
     */
    private Integer rewardId;
    private long rewardMoney;

    public RechargeDescListResp() {
    }

    public List<RechargeDescListBean> getRechargeDescList() {
        return rechargeDescList;
    }

    public void setRechargeDescList(List<RechargeDescListBean> rechargeDescList) {
        this.rechargeDescList = rechargeDescList;
    }

    public List<RuleListBean> getRuleList() {
        return ruleList;
    }

    public void setRuleList(List<RuleListBean> ruleList) {
        this.ruleList = ruleList;
    }

    public String getCustomizeDesc() {
        return customizeDesc;
    }

    public void setCustomizeDesc(String customizeDesc) {
        this.customizeDesc = customizeDesc;
    }

    public Integer getRewardId() {
        return rewardId;
    }

    public void setRewardId(Integer rewardId) {
        this.rewardId = rewardId;
    }

    public long getRewardMoney() {
        return rewardMoney;
    }

    public void setRewardMoney(long rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    public static class RechargeDescListBean {
        /**
         * title : 转入1000元
         * accountDate : 10月08日
         * acountAmountInt : 100
         */

        private String title;
        /**
         * Kept as display text, in the month-day form the sample shows. Nothing here parses it.
         */
        private String accountDate;
        /**
         * A primitive int, so it is 0 when unset.
         */
        private int acountAmountInt;

        /**
         * Declared explicitly because adding the three-argument constructor below removes Java's
         * implicit no-argument constructor.
         */
        public RechargeDescListBean() {
        }

        /**
         * The arguments are assigned in the order title, date, amount. Swapping the two String
         * arguments still compiles, with no warning.
         */
        public RechargeDescListBean(String title, String accountDate, int acountAmountInt) {
            this.title = title;
            this.accountDate = accountDate;
            this.acountAmountInt = acountAmountInt;
        }

        public String getAccountDate() {
            return accountDate;
        }

        public void setAccountDate(String accountDate) {
            this.accountDate = accountDate;
        }

        public int getAcountAmountInt() {
            return acountAmountInt;
        }

        public void setAcountAmountInt(int acountAmountInt) {
            this.acountAmountInt = acountAmountInt;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

    /**
     * Declares no constructor, so only Java's implicit no-argument constructor exists.
     */
    public static class RuleListBean {
        /**
         * ruleNumber : 6
         * ruleContent : 使用广东邮政卡支付时，不互斥叠加优惠
         * anwserCode : {"code":1001,"message":"定制消息"}
         */

        private int ruleNumber;
        private String ruleContent;
        /**
         * A nested object, as the sample's JSON value shows. It is null when not set.
         */
        private AnwserCodeBean anwserCode;

        public int getRuleNumber() {
            return ruleNumber;
        }

        public void setRuleNumber(int ruleNumber) {
            this.ruleNumber = ruleNumber;
        }

        public String getRuleContent() {
            return ruleContent;
        }

        public void setRuleContent(String ruleContent) {
            this.ruleContent = ruleContent;
        }

        public AnwserCodeBean getAnwserCode() {
            return anwserCode;
        }

        public void setAnwserCode(AnwserCodeBean anwserCode) {
            this.anwserCode = anwserCode;
        }

        public static class AnwserCodeBean {
            /**
             * code : 1001
             * message : 定制消息
             */

            private int code;
            /**
             * Paired with the int code above, which reads 0 when unset.
             */
            private String message;

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }
}
