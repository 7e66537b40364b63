package com.pellatia.wsjc.wallet.bean.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Top-up activity: its tiers and the custom amount range (cents).
 */
public class RechargeRewardBean implements Serializable {
    private String activityId;
    private Long minCustomMoney;
    private Long maxCustomMoney;
    private List<RewardListBean> rewardList;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public Long getMinCustomMoney() {
        return minCustomMoney;
    }

    public void setMinCustomMoney(Long minCustomMoney) {
        this.minCustomMoney = minCustomMoney;
    }

    public Long getMaxCustomMoney() {
        return maxCustomMoney;
    }

    public void setMaxCustomMoney(Long maxCustomMoney) {
        this.maxCustomMoney = maxCustomMoney;
    }

    public List<RewardListBean> getRewardList() {
        return rewardList;
    }

    public void setRewardList(List<RewardListBean> rewardList) {
        this.rewardList = rewardList;
    }

    public static class RewardListBean implements Serializable {
        private int id;
        private String activityId;
        private int rechargeMoney;
        private int rewardMoney;
        private int incomePeriod;

        public int getId() {
            return id;
        }

        public String getActivityId() {
            return activityId;
        }

        public int getRechargeMoney() {
            return rechargeMoney;
        }

        public int getRewardMoney() {
            return rewardMoney;
        }

        public int getIncomePeriod() {
            return incomePeriod;
        }
    }
}
