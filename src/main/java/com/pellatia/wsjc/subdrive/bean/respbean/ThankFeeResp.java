/*
 * Holds the result of a tip eligibility check, the tip config and a failure detail string, all
 * stored as set.
 */
package com.pellatia.wsjc.subdrive.bean.respbean;

import com.pellatia.wsjc.subdrive.bean.ThankFeeConfig;

import java.io.Serializable;

public class ThankFeeResp implements Serializable {
    private ThankFeeConfig config;

    /**
     * 1:可以打赏
     * 0:不可以打赏
     * 2:可以点赞
     * 3:可以打赏(需要查看支付账户)
     */
    private Integer checkResult;
    /**
     * 1 可以打赏
     */
    private static final int CAN_THANK = 1;

    /**
     * 不满足打赏条件时会返回不可打赏原因。对应的司机工号
     */
    private String checkFailTrips;

    public ThankFeeConfig getConfig() {
        return config;
    }

    public void setConfig(ThankFeeConfig config) {
        this.config = config;
    }

    public Integer getCheckResult() {
        return checkResult;
    }

    /**
     * Compares the boxed result only after a null check, because unboxing null would throw. It
     * returns true only for 1, so 3, which also allows a tip but needs a payment account check,
     * returns false, as do 0 and 2.
     */
    public boolean isCanThank() {
        return getCheckResult() != null && getCheckResult() == CAN_THANK;
    }

    public void setCheckResult(Integer checkResult) {
        this.checkResult = checkResult;
    }

    public String getCheckFailTrips() {
        return checkFailTrips;
    }

    public void setCheckFailTrips(String checkFailTrips) {
        this.checkFailTrips = checkFailTrips;
    }
}
