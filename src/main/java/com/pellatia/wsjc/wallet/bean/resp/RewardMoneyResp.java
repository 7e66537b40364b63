/*
 * Carries the result of a reward lookup for a recharge: whether an activity applies, the city and
 * activity ids, the reward and recharge amounts, and a message. The accessors only store and
 * return values.
 */
package com.pellatia.wsjc.wallet.bean.resp;

public class RewardMoneyResp {

    /**
     * hasActivity : true
     * passengerId : null
     * cityCode : 440100
     * activityId : 431
     * rewardMoney : 50
     * rechargeMoney : 500
     * rechargeMsg : 可得50元奖励
     */

    private boolean hasActivity;
    /**
     * Typed as Object to match the sample's null, so readers must check and cast it.
     */
    private Object passengerId;
    private String cityCode;
    /**
     * Stored as a String even though the sample shows only digits.
     */
    private String activityId;
    /**
     * Both amounts are primitive ints that read 0 when unset, which looks the same as a real zero.
     */
    private int rewardMoney;
    private int rechargeMoney;
    private String rechargeMsg;

    public boolean isHasActivity() {
        return hasActivity;
    }

    public void setHasActivity(boolean hasActivity) {
        this.hasActivity = hasActivity;
    }

    public Object getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(Object passengerId) {
        this.passengerId = passengerId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public int getRewardMoney() {
        return rewardMoney;
    }

    public void setRewardMoney(int rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    public int getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(int rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public String getRechargeMsg() {
        return rechargeMsg;
    }

    public void setRechargeMsg(String rechargeMsg) {
        this.rechargeMsg = rechargeMsg;
    }

}
