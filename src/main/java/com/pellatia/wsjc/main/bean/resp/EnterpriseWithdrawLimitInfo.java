package com.pellatia.wsjc.main.bean.resp;

import java.io.Serializable;

/**
 * When withdrawals are allowed for an account type.
 */
public class EnterpriseWithdrawLimitInfo implements Serializable {
    private String withdrawCircle;  // 提现周期
    private String withdrawStartTime;  // 开始时间
    private String withdrawEndTime;  // 结束时间

    public String getWithdrawCircle() {
        return withdrawCircle;
    }

    public void setWithdrawCircle(String withdrawCircle) {
        this.withdrawCircle = withdrawCircle;
    }

    public String getWithdrawStartTime() {
        return withdrawStartTime;
    }

    public void setWithdrawStartTime(String withdrawStartTime) {
        this.withdrawStartTime = withdrawStartTime;
    }

    public String getWithdrawEndTime() {
        return withdrawEndTime;
    }

    public void setWithdrawEndTime(String withdrawEndTime) {
        this.withdrawEndTime = withdrawEndTime;
    }
}
