/*
 * Holds thresholds for checks when completing an order: a condition time and a zero-speed duration
 * in seconds, two distances to the end address in meters, and a count of too-early drop-off
 * prompts.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;

public class CompleteOrderParamBean implements Serializable {
    /**
     * The boxed Integer fields stay null when never set, and unboxing a null getter result into an
     * int throws NullPointerException. Check for null or supply a default before doing arithmetic
     * or comparisons with any of these five values.
     */
    private Integer continuePrompTimeForCondition;//校验环境不利时间（秒）
    private Integer prompToFartherDistanceForEndAddr;//校验不利距离范围（米）
    private Integer prompToLeaveTooEarlyTimes;//提示过早下车次数（次）
    private Integer prompToReachDistanceForStareEndAddr;//校验异常距离范围（米）
    private Integer prompToSpeedIsZeroDuration;//校验异常时间（秒）

    public Integer getPrompToReachDistanceForStareEndAddr() {
        return prompToReachDistanceForStareEndAddr;
    }

    public Integer getPrompToFartherDistanceForEndAddr() {
        return prompToFartherDistanceForEndAddr;
    }

    public Integer getContinuePrompTimeForCondition() {
        return continuePrompTimeForCondition;
    }

    public Integer getPrompToLeaveTooEarlyTimes() {
        return prompToLeaveTooEarlyTimes;
    }

    public Integer getPrompToSpeedIsZeroDuration() {
        return prompToSpeedIsZeroDuration;
    }

    public void setPrompToReachDistanceForStareEndAddr(Integer prompToReachDistanceForStareEndAddr) {
        this.prompToReachDistanceForStareEndAddr = prompToReachDistanceForStareEndAddr;
    }

    public void setPrompToFartherDistanceForEndAddr(Integer prompToFartherDistanceForEndAddr) {
        this.prompToFartherDistanceForEndAddr = prompToFartherDistanceForEndAddr;
    }

    public void setContinuePrompTimeForCondition(Integer continuePrompTimeForCondition) {
        this.continuePrompTimeForCondition = continuePrompTimeForCondition;
    }

    public void setPrompToLeaveTooEarlyTimes(Integer prompToLeaveTooEarlyTimes) {
        this.prompToLeaveTooEarlyTimes = prompToLeaveTooEarlyTimes;
    }

    public void setPrompToSpeedIsZeroDuration(Integer prompToSpeedIsZeroDuration) {
        this.prompToSpeedIsZeroDuration = prompToSpeedIsZeroDuration;
    }
}
