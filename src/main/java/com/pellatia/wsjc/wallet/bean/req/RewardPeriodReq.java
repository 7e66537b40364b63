/*
 * Request body holding an activity id, a boxed reward id and a boxed customized amount, each
 * returned exactly as stored.
 */
package com.pellatia.wsjc.wallet.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class RewardPeriodReq extends EcarRequestApi {

    private String activityId;

    private Integer rewardId;

    /**
     * A Long, so getCustomizeMoney gives null when unset, and unboxing that result would throw.
     */
    private Long customizeMoney;


    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public Integer getRewardId() {
        return rewardId;
    }

    public void setRewardId(Integer rewardId) {
        this.rewardId = rewardId;
    }

    public Long getCustomizeMoney() {
        return customizeMoney;
    }

    public void setCustomizeMoney(Long customizeMoney) {
        this.customizeMoney = customizeMoney;
    }
}
