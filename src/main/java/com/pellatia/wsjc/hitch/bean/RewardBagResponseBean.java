/*
 * Response payload that adds an H5 address, two long time values and a list of RewardBagBean
 * entries to whatever it inherits from HitchRequestApi. Both long values read 0 until set.
 */
package com.pellatia.wsjc.hitch.bean;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

import java.util.List;

public class RewardBagResponseBean extends HitchRequestApi {
    private String h5Url;
    private long orderCreateTime;
    private long currentTime; //当前时间
    private List<RewardBagBean> rewardBag;

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public long getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(long orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }


    public List<RewardBagBean> getRewardBag() {
        return rewardBag;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getRewardBag. A null argument is kept and returned as null.
     */
    public void setRewardBag(List<RewardBagBean> sendRewardBag) {
        this.rewardBag = sendRewardBag;
    }
}
